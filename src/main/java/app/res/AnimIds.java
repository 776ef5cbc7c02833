/*
 * Static aliases for animation resource ids. Each field copies one id from the generated R class
 * of brarera.hanumanchalisa, so code in other packages can name the animations through app.res.
 * The class is abstract and holds only these fields.
 */
package app.res;

public abstract class AnimIds {
  public static int bell = brarera.hanumanchalisa.R.anim.bell;
  public static int blink = brarera.hanumanchalisa.R.anim.blink;
  public static int bounce = brarera.hanumanchalisa.R.anim.bounce;
  /**
   * The camel-case alias names the resource button_click; the field names do not always match the
   * resource names.
   */
  public static int buttonClick = brarera.hanumanchalisa.R.anim.button_click;
  public static int button_fade = brarera.hanumanchalisa.R.anim.button_fade;
  public static int click = brarera.hanumanchalisa.R.anim.click;
  public static int flip = brarera.hanumanchalisa.R.anim.flip;
  public static int flowerPulse = brarera.hanumanchalisa.R.anim.flower_pulse;
  public static int highlight = brarera.hanumanchalisa.R.anim.highlight;
  public static int imageSelect = brarera.hanumanchalisa.R.anim.image_select;
  public static int mode = brarera.hanumanchalisa.R.anim.mode;
  public static int repeat = brarera.hanumanchalisa.R.anim.repeat;
  public static int select = brarera.hanumanchalisa.R.anim.select;
  public static int toggle = brarera.hanumanchalisa.R.anim.toggle;
}
