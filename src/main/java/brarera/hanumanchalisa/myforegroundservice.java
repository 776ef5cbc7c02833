/*
 * Runs as a started foreground service that posts a low-importance notification, which reopens
 * MainActivity when tapped. onStartCommand builds the tap intent and the notification, registers
 * the channel on API 26 and later, then promotes the service with startForeground. onDestroy
 * removes the notification again, and binding is not offered because onBind returns null.
 */
package brarera.hanumanchalisa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class myforegroundservice extends Service {
    private boolean started = false;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForegroundNotification();
    }

    //function to stop foreground notification
    private void stopForegroundNotification() {
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is reused rather than
        // a new one being stacked.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag on every PendingIntent, so the immutable
        // flag is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        else {

            pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, 0);
        }
        // The builder's channel id must match the one registered below, or the notification is not
        // shown on API 26 and later.
        String NOTIFICATION_CHANNEL_ID = "some_channel_id";

        final Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(app.res.DrawableIds.notificationIcon)
                .setContentTitle(getString(app.res.StringIds.appName))
                .setContentText("(App by Northwind Labs)")
                .setTicker(getString(app.res.StringIds.appName))
                .setContentIntent(pendingIntent)
                .build();

        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "some_channel_id";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Hanuman Chalisa",
                    NotificationManager.IMPORTANCE_LOW);

            channel.setDescription("Northwind Labs");

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not duplicate it, so each start can
            // call this again.
            notificationManager.createNotificationChannel(channel);

        }

        startForeground(1980, notification);
        // If the system kills the process, the service is not restarted until something starts it
        // again.
        return START_NOT_STICKY;
    }

}
