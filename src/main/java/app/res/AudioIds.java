/*
 * Alias for the id of the raw audio main_audio, which AlarmPlayingService plays.
 */
package app.res;

public abstract class AudioIds {
  public static int main_audio = brarera.hanumanchalisa.R.raw.main_audio;
}
