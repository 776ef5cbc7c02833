/*
 * Static aliases for dimension resource ids. Each field takes the id of the resource of the same
 * name from the generated R class. The values are resource ids, not sizes, so turning one into
 * pixels needs a Resources lookup. The class is abstract and holds only fields.
 */
package app.res;

public abstract class DimenIds {
  public static int bottomMargin = brarera.hanumanchalisa.R.dimen.bottomMargin;
  public static int bottomOffset = brarera.hanumanchalisa.R.dimen.bottomOffset;
  public static int dimenLarge = brarera.hanumanchalisa.R.dimen.dimenLarge;
  public static int dimenSmall = brarera.hanumanchalisa.R.dimen.dimenSmall;
  public static int edgeMarginEnd = brarera.hanumanchalisa.R.dimen.edgeMarginEnd;
  public static int edgeMarginStart = brarera.hanumanchalisa.R.dimen.edgeMarginStart;
  /**
   * Width and height come as separate resources, here and for the prev and side buttons below, so
   * each side of a button can be sized on its own.
   */
  public static int flowerButtonHeight = brarera.hanumanchalisa.R.dimen.flowerButtonHeight;
  public static int flowerButtonWidth = brarera.hanumanchalisa.R.dimen.flowerButtonWidth;
  public static int lampBottomMargin = brarera.hanumanchalisa.R.dimen.lampBottomMargin;
  public static int leftButtonSpacing = brarera.hanumanchalisa.R.dimen.leftButtonSpacing;
  public static int menuButtonMargin = brarera.hanumanchalisa.R.dimen.menuButtonMargin;
  public static int menuButtonWidth = brarera.hanumanchalisa.R.dimen.menuButtonWidth;
  public static int prevButtonHeight = brarera.hanumanchalisa.R.dimen.prevButtonHeight;
  public static int prevButtonWidth = brarera.hanumanchalisa.R.dimen.prevButtonWidth;
  public static int sideButtonHeight = brarera.hanumanchalisa.R.dimen.sideButtonHeight;
  /**
   * The side buttons have a margin, a spacing and a slide offset as separate resources, so their
   * layout and their animated shift can change independently.
   */
  public static int sideButtonMargin = brarera.hanumanchalisa.R.dimen.sideButtonMargin;
  public static int sideButtonSpacing = brarera.hanumanchalisa.R.dimen.sideButtonSpacing;
  public static int sideButtonWidth = brarera.hanumanchalisa.R.dimen.sideButtonWidth;
  public static int sideSlideOffset = brarera.hanumanchalisa.R.dimen.sideSlideOffset;
  public static int spacingSmall = brarera.hanumanchalisa.R.dimen.spacingSmall;
  public static int toggleWidth = brarera.hanumanchalisa.R.dimen.toggleWidth;
}
