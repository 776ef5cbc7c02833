/*
 * Aliases for view ids in the generated R class. The names differ from the ids: verseTextOne is
 * DayText and verseTextTwo is DateText.
 */
package res;

public abstract class ViewIds {
  public static int verseTextOne = brarera.hanumanchalisa.R.id.DayText;
  public static int verseTextTwo = brarera.hanumanchalisa.R.id.DateText;
  public static int chantTextOne = brarera.hanumanchalisa.R.id.ChantTextOne;
  public static int chantTextTwo = brarera.hanumanchalisa.R.id.ChantTextTwo;
  public static int elapsedText = brarera.hanumanchalisa.R.id.ElapsedText;
  public static int hiddenLabel = brarera.hanumanchalisa.R.id.HiddenLabel;
}
