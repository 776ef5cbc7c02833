/*
 * Drives the chant-reminder feature from the main screen's bottom button through to the alarm
 * receiver and its notification. The dialog writes its state to default shared preferences and
 * schedules repeating alarms; NotificationScheduler.onReceive reads that state, posts a count
 * notification and cancels the alarm after the last one. The tests check these effects through the
 * shadow alarm and notification managers and the stored keys. POST_NOTIFICATIONS is granted at the
 * start of every test except the refusal test, where the dialog only asks for it.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * JUnit builds a new instance for each test, so these are fetched again from the application
     * Robolectric sets up for that test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(AlarmManager.class));

    private Dialog openDialog(MainActivity activity) {
        activity.findViewById(app.res.ResourceIds.bottom_button_2).performClick();
        // Twenty main-looper tasks let the posted show work run, and the latest dialog is then the
        // one this click opened.
        Harness.step(20);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean shown(Dialog dialog, int id) {
        // Only VISIBLE counts, so both INVISIBLE and GONE read as not shown.
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startThenStopFromDialog() {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity activity = MainActivityTest.launch();
        Dialog dialog = openDialog(activity);
        assertTrue(dialog.isShowing() && shown(dialog, R.id.rate_now) && !shown(dialog, R.id.cancel_now));
        // Taken before the click, so the trigger time must be at least two minutes after the tap:
        // 2 × 60000 ms added to this value.
        long before = System.currentTimeMillis();
        dialog.findViewById(R.id.rate_now).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(15 * 60000L, alarm.getIntervalMs()); // array_spinner2 default position 2
        assertTrue(alarm.getTriggerAtMs() >= before + 2 * 60000L);
        // The getInt default is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertEquals(1, prefs.getInt("notification_status", 0));
        assertEquals("Mantra 1", prefs.getString("running_mantra_string", null));
        assertEquals("जाप नोटिफिकेशन के माध्यम से जल्द ही शुरू होगा",
                ((TextView) dialog.findViewById(R.id.msg_display)).getText().toString());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());

        dialog = openDialog(activity); // opens on the running panel
        assertTrue(shown(dialog, R.id.cancel_now) && !shown(dialog, R.id.rate_now));
        dialog.findViewById(R.id.cancel_now).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Default 1 here, so this passes only if the cancel really wrote 0.
        assertEquals(0, prefs.getInt("notification_status", 1));
        dialog.dismiss();
        assertTrue(shown(openDialog(activity), R.id.rate_now));
    }

    @Test
    public void receiverPostsCountsAndStopsAfterLast() throws Exception {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // commit writes at once, so the receiver below reads these values.
        prefs.edit().putString("running_mantra_string", "Mantra 1").putInt("select_mantra_string", 0).commit();
        new NotificationScheduler().setReminder(context);
        NotificationScheduler receiver = new NotificationScheduler();
        // Called directly, as the alarm would, so no real time has to pass.
        receiver.onReceive(context, new Intent(context, NotificationScheduler.class));

        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The first delivery counts 1 of 11, and the counter key is written as 1.
        assertEquals("1 / 11   Mantra 1", shadowOf(posted).getContentText().toString());
        assertEquals(1, prefs.getInt("notificationCounter_string", 0));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Setting the counter to 10 makes the next delivery the eleventh of eleven, the last,
        // which must cancel the alarm and reset the status.
        prefs.edit().putInt("notificationCounter_string", 10).commit();
        receiver.onReceive(context, new Intent(context, NotificationScheduler.class));
        assertEquals("11 / 11   Mantra 1", prefs.getString("runningmantraprogress_string", ""));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, prefs.getInt("notification_status", 1));

        // The tap opens the dialog and takes the notification away.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The saved intent is the one the notification's PendingIntent would send.
        Harness.start(MainActivity.class, tap);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void quoteCheckboxSchedulesAndCancels() {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Dialog dialog = openDialog(MainActivityTest.launch());
        CheckBox quote = dialog.findViewById(R.id.checkboxquote);
        // Each click flips the box; checked schedules a daily alarm and unchecked cancels it.
        quote.performClick();
        assertEquals(1, prefs.getInt("quote_checkbox", 0));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().getIntervalMs());
        quote.performClick();
        assertEquals(0, prefs.getInt("quote_checkbox", 1));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void refusedPermissionStartsNothing() {
        MainActivity activity = MainActivityTest.launch();
        Dialog dialog = openDialog(activity);
        // With no permission granted, the tap asks for it and shows a toast instead of scheduling.
        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("kindly grant notification permission", ShadowToast.getTextOfLatestToast());
        CheckBox quote = dialog.findViewById(R.id.checkboxquote);
        quote.performClick();
        assertFalse(quote.isChecked());
        assertNull(alarms.getNextScheduledAlarm());
        // The default is 0, so this holds whether the key is missing or written as 0.
        assertEquals(0, prefs.getInt("notification_status", 0));
    }
}
