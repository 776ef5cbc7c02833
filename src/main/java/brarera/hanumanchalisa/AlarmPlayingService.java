package brarera.hanumanchalisa;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays the chant when the daily alarm of the settings screen goes off, with a notification whose
 * tap opens MainActivity to stop this service and play on from where it reached.
 */
public class AlarmPlayingService extends Service {
    static final int NOTIFICATION_ID = 2300;
    private static MediaPlayer player;

    /**
     * The position in ms that the alarm's player has reached, or 0 when none plays.
     */
    public static int getAlarmId() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (player == null) {
            player = MediaPlayer.create(this, app.res.AudioIds.main_audio);
            player.start();
        }
        Intent openIntent = new Intent(this, MainActivity.class);
        openIntent.putExtra("KEY001", "StopAlarm");
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationScheduler.post(this, NotificationScheduler.CHANNEL_ID, NOTIFICATION_ID,
                getString(app.res.StringIds.appName), "Tap to stop the alarm and go on playing",
                PendingIntent.getActivity(this, NOTIFICATION_ID, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the daily alarm that the settings screen schedules.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.startService(new Intent(context, AlarmPlayingService.class));
        }
    }
}
