/*
 * The scheduler's state lives in default shared preferences. setReminder reads
 * time_interval_position_string and writes notification_status. onReceive reads
 * select_mantra_string and running_mantra_string, advances notificationCounter_string and stores
 * runningmantraprogress_string, then calls cancelReminder once the count is reached. setReminder
 * and cancelReminder both build the same PendingIntent, so a cancel matches the alarm that
 * setReminder made.
 */
package brarera.hanumanchalisa;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

/**
 * Sends the running mantra as a notification at the interval chosen in the mantra dialog: the
 * first two minutes after setReminder, then one every interval until the mantra's count is sent.
 * The repeating alarm comes back to this class as a broadcast receiver.
 */
public class NotificationScheduler extends BroadcastReceiver {
    /**
     * AlarmPlayingService and NotificationScheduler_quote also post on this channel id.
     */
    static final String CHANNEL_ID = "mantra_jaap";
    /**
     * Every firing posts under this one id, so each notification replaces the one before it.
     */
    static final int NOTIFICATION_ID = 2100;

    public void setReminder(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so notification_status is 1 before the alarm is set.
        preferences.edit().putInt("notification_status", 1).commit();
        // Default position 2 picks intervalMinutes[2] = 15, which gives 15 * 60000 = 900000 ms. A
        // stored position outside 0 to 4 would throw ArrayIndexOutOfBoundsException.
        long interval = MantraConfig.intervalMinutes[preferences.getInt("time_interval_position_string", 2)] * 60000L;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first broadcast comes 120000 ms from now, and after that one comes every interval.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * 60000L, interval, pendingIntent(context));
    }

    public void cancelReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm matches the scheduled one because pendingIntent builds the same broadcast
        // intent with request code 0.
        alarmManager.cancel(pendingIntent(context));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("notification_status", 0).commit();
    }

    /**
     * setReminder and cancelReminder both call this. Only the same component and request code make
     * cancel find the repeating alarm.
     */
    private static PendingIntent pendingIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationScheduler.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String mantra = preferences.getString("running_mantra_string", "");
        // The spinner index picks the count: index 3 gives 108 notifications.
        int total = MantraConfig.mantraDurations[preferences.getInt("select_mantra_string", 0)];
        // The counter is read from preferences and written back on each broadcast. For example, a
        // stored 10 becomes 11.
        int sent = preferences.getInt("notificationCounter_string", 0) + 1;
        // With total 21, this gives "11 / 21   " followed by the mantra name.
        String progress = sent + " / " + total + "   " + mantra;
        preferences.edit().putInt("notificationCounter_string", sent).putString("runningmantraprogress_string", progress).commit();

        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.setAction("open_action");
        openIntent.putExtra("notification_id", NOTIFICATION_ID);
        // These extras ride on the tap intent, so MainActivity can tell that it was opened from
        // this notification.
        openIntent.putExtra("mainactivity", "open_notification_dialog");
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        post(context, CHANNEL_ID, NOTIFICATION_ID, mantra, progress,
                PendingIntent.getActivity(context, NOTIFICATION_ID, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // With total 11, the 11th notification is still posted and then the alarm is cancelled.
        // Using >= means a counter already past total also stops it.
        if (sent >= total) {
            cancelReminder(context);
        }
    }

    static void post(Context context, String channelId, int id, String title, String text, PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating the same channel id again on each
        // post re-registers it rather than making a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "Hanuman Chalisa", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setAutoCancel removes the notification when it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(app.res.DrawableIds.notificationIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
