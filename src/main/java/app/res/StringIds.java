/*
 * Static aliases for string resource ids from the generated R class. The line and page-title
 * fields repeat ids held by the initialText and tabTitle fields, so either name gives the same
 * string.
 */
package app.res;

public abstract class StringIds {
  public static int appName = brarera.hanumanchalisa.R.string.appName;
  public static int tabTitle1 = brarera.hanumanchalisa.R.string.tabTitle1;
  public static int tabTitle2 = brarera.hanumanchalisa.R.string.tabTitle2;
  public static int tabTitle3 = brarera.hanumanchalisa.R.string.tabTitle3;
  public static int tabTitle4 = brarera.hanumanchalisa.R.string.tabTitle4;
  public static int tabTitle5 = brarera.hanumanchalisa.R.string.tabTitle5;
  public static int initialTextOne = brarera.hanumanchalisa.R.string.initialTextOne;
  public static int initialTextTwo = brarera.hanumanchalisa.R.string.initialTextTwo;
  public static int initialTextThree = brarera.hanumanchalisa.R.string.initialTextThree;
  public static int initialTextFour = brarera.hanumanchalisa.R.string.initialTextFour;
  /**
   * lineOne to lineFour hold the same ids as initialTextOne to initialTextFour, in the same order.
   */
  public static int lineOne = brarera.hanumanchalisa.R.string.initialTextOne;
  public static int lineTwo = brarera.hanumanchalisa.R.string.initialTextTwo;
  public static int lineThree = brarera.hanumanchalisa.R.string.initialTextThree;
  public static int lineFour = brarera.hanumanchalisa.R.string.initialTextFour;
  /**
   * pageTitleOne to pageTitleFive hold the same ids as tabTitle1 to tabTitle5, in the same order.
   */
  public static int pageTitleOne = brarera.hanumanchalisa.R.string.tabTitle1;
  public static int pageTitleTwo = brarera.hanumanchalisa.R.string.tabTitle2;
  public static int pageTitleThree = brarera.hanumanchalisa.R.string.tabTitle3;
  public static int pageTitleFour = brarera.hanumanchalisa.R.string.tabTitle4;
  public static int pageTitleFive = brarera.hanumanchalisa.R.string.tabTitle5;
}
