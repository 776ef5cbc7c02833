/*
 * Static aliases for layout resource ids from the generated R class. Some layouts have two names
 * here: the page fields name the pages by position, and four of them repeat an id that a named
 * field above already holds.
 */
package app.res;

public abstract class LayoutIds {
  public static int aboutApp = brarera.hanumanchalisa.R.layout.about_app;
  public static int activityDailyImage = brarera.hanumanchalisa.R.layout.activity_daily_image;
  public static int activity_js = brarera.hanumanchalisa.R.layout.activity_js;
  public static int activity_main = brarera.hanumanchalisa.R.layout.activity_main;
  public static int alarm_page = brarera.hanumanchalisa.R.layout.alarm_page;
  public static int chant_page = brarera.hanumanchalisa.R.layout.chant_page;
  public static int englishLyrics = brarera.hanumanchalisa.R.layout.english_lyrics;
  public static int exitDialog = brarera.hanumanchalisa.R.layout.exit_dialog;
  public static int hindilyrics = brarera.hanumanchalisa.R.layout.hindilyrics;
  public static int hindilyricsmore = brarera.hanumanchalisa.R.layout.hindilyricsmore;
  public static int mantraCountDialog = brarera.hanumanchalisa.R.layout.mantra_count_dialog;
  public static int menu_page = brarera.hanumanchalisa.R.layout.menu_page;
  /**
   * pageOne holds the same id as menu_page, pageThree the same as activity_js, pageFour chant_page
   * and pageFive alarm_page. Code reads the same layout through either name.
   */
  public static int pageOne = brarera.hanumanchalisa.R.layout.menu_page;
  /**
   * list_page has no other alias in this class, so pageTwo is the only way this class names it.
   */
  public static int pageTwo = brarera.hanumanchalisa.R.layout.list_page;
  public static int pageThree = brarera.hanumanchalisa.R.layout.activity_js;
  public static int pageFour = brarera.hanumanchalisa.R.layout.chant_page;
  public static int pageFive = brarera.hanumanchalisa.R.layout.alarm_page;
}
