/*
 * Holds mutable static resource IDs, one read from the app's generated R class.
 */
package app.res;

public abstract class MiscResourceIds {
  public static int resId2132082695 = 2132082695;

  public static int remote_config_defaults = brarera.hanumanchalisa.R.xml.remote_config_defaults;
}
