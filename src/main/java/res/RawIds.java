/*
 * Aliases for the raw sound resources bell and shankh in the generated R class.
 */
package res;

public abstract class RawIds {
  public static int bell = brarera.hanumanchalisa.R.raw.bell;
  public static int shankh = brarera.hanumanchalisa.R.raw.shankh;
}
