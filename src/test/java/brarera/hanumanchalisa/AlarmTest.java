/*
 * Robolectric tests of the daily alarm. The first test drives the settings screen through saving
 * on, saving off and backing out, and checks the result extras and the scheduled alarm. The second
 * sends the alarm broadcast, runs the service, and follows the notification's tap intent into
 * MainActivity, which must stop the service and keep playing.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TimePicker;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records each setRepeating and cancel call, so the tests can inspect scheduled
     * alarms without waiting.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(AlarmManager.class));

    private settings openSettings() {
        // key103 = 3 is sent in so the test can check that it comes back as key3.
        Intent intent = new Intent(context, settings.class).putExtra("key103", 3);
        return Robolectric.buildActivity(settings.class, intent).setup().get();
    }

    @Test
    public void settingsReturnsChoiceAndSetsOrCancelsAlarm() {
        settings screen = openSettings();
        TimePicker picker = screen.findViewById(R.id.alarmTimePicker);
        picker.setHour(6);
        picker.setMinute(30);
        // Preferences are empty at first, so the checkbox starts off and this click turns it on.
        screen.findViewById(R.id.alarmOnCheck).performClick();
        screen.findViewById(R.id.saveButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(6, result.getIntExtra("key1", 0));
        assertEquals(30, result.getIntExtra("key2", 0));
        assertEquals(3, result.getIntExtra("key3", 0));
        assertTrue(result.getBooleanExtra("key4", false));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // 06:30 is compared as minutes of the day, 6 * 60 + 30 = 390, whatever date was chosen.
        assertEquals(6 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(screen.isFinishing());

        // Preferences last across activities within the test, so this screen starts at 06:30, on.
        screen = openSettings(); // shows the kept choice; switching it off cancels
        assertEquals(6, ((TimePicker) screen.findViewById(R.id.alarmTimePicker)).getHour());
        // The checkbox was restored on, so this click turns it off, and saving cancels the alarm.
        screen.findViewById(R.id.alarmOnCheck).performClick();
        screen.findViewById(R.id.saveButton).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        screen = openSettings();
        // Leaving without save never calls setResult.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void alarmPlaysUntilTappedThenAppPlaysOn() {
        // Every MediaPlayer source reports a duration of Harness.AUDIO_MS, so MediaPlayer.create
        // succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Harness.AUDIO_MS, 0));
        // Calling the receiver directly only records startService; the service itself is built
        // below from that intent.
        new AlarmPlayingService.AlarmReceiver().onReceive(context, new Intent());
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(AlarmPlayingService.class.getName(), start.getComponent().getClassName());
        ServiceController<AlarmPlayingService> service =
                Robolectric.buildService(AlarmPlayingService.class, start).create().startCommand(0, 1);
        // The shadow player's position follows the system clock, so 2000 ms of clock becomes a
        // 2000 ms position.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        assertEquals(2000, AlarmPlayingService.getAlarmId());

        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The saved intent is the one that tapping the notification would deliver.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("StopAlarm", tap.getStringExtra("KEY001"));
        MainActivity activity = Harness.start(MainActivity.class, tap);
        assertEquals(AlarmPlayingService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.musicToggle.isChecked());
        assertEquals("Pause", activity.playLabel.getText().toString());
        assertTrue(activity.mainPlayer.isPlaying());
        assertTrue(activity.mainPlayer.getCurrentPosition() >= 2500);

        service.get().onDestroy(); // what stopService ends in (destroy() would idle the looper)
        // onDestroy sets the player to null, so getAlarmId falls back to 0.
        assertEquals(0, AlarmPlayingService.getAlarmId());
    }
}
