package brarera.hanumanchalisa;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

/**
 * Sends one of the app's own lyric lines as a notification once a day while the quote checkbox of
 * the mantra dialog is checked. The daily alarm comes back to this class as a broadcast receiver.
 */
public class NotificationScheduler_quote extends BroadcastReceiver {
    static final int NOTIFICATION_ID = 2200;

    public void setReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent(context));
    }

    public void cancelReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context));
    }

    private static PendingIntent pendingIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationScheduler_quote.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // verseLine1 to verseLine92 are the lyric lines of the player page.
        int line = context.getResources().getIdentifier("verseLine" + (new Random().nextInt(92) + 1), "string", context.getPackageName());
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationScheduler.post(context, NotificationScheduler.CHANNEL_ID, NOTIFICATION_ID,
                context.getString(app.res.StringIds.appName), context.getString(line),
                PendingIntent.getActivity(context, NOTIFICATION_ID, openIntent, PendingIntent.FLAG_IMMUTABLE));
    }
}
