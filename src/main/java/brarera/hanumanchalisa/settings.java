/*
 * onCreate restores the saved alarm from default preferences, with 05:00 and off when nothing was
 * saved. Changes to the picker or the checkbox only refresh the label. Only the save button stores
 * the choice, schedules or cancels the AlarmReceiver broadcast, and sets the result. The key3
 * extra passes through the caller's key103 extra unchanged.
 */
package brarera.hanumanchalisa;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The daily alarm: its time and whether it is on. Saving keeps the choice, sets or cancels the
 * alarm, and returns key1 (hour), key2 (minute), key3 and key4 (on) to MainActivity.
 */
public class settings extends Activity {
    TimePicker timePicker;
    CheckBox alarmCheck;
    TextView alarmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        timePicker = findViewById(R.id.alarmTimePicker);
        alarmCheck = findViewById(R.id.alarmOnCheck);
        alarmText = findViewById(R.id.alarmTimeText);
        // The 24-hour view makes getHour return 0 to 23, the range that Calendar.HOUR_OF_DAY
        // expects in save.
        timePicker.setIs24HourView(true);
        timePicker.setHour(preferences.getInt("alarm_hour", 5));
        timePicker.setMinute(preferences.getInt("alarm_minute", 0));
        alarmCheck.setChecked(preferences.getBoolean("alarm_on", false));
        showAlarm();
        // Listeners only refresh the label; nothing is stored until save.
        timePicker.setOnTimeChangedListener((view, hour, minute) -> showAlarm());
        alarmCheck.setOnCheckedChangeListener((view, checked) -> showAlarm());
        Button saveButton = findViewById(R.id.saveButton);
        saveButton.setOnClickListener(v -> save());
    }

    private void showAlarm() {
        // %02d pads the numbers, so 6 and 5 show as "Alarm 06:05 on".
        alarmText.setText(String.format("Alarm %02d:%02d %s", timePicker.getHour(), timePicker.getMinute(),
                alarmCheck.isChecked() ? "on" : "off"));
    }

    private void save() {
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        boolean on = alarmCheck.isChecked();
        // The preferences are committed first, so the screen shows this choice next time even if
        // scheduling fails.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("alarm_hour", hour).putInt("alarm_minute", minute).putBoolean("alarm_on", on).commit();

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The request code 0 and the AlarmReceiver target are the same on every save, so the
        // cancel below matches an alarm set by an earlier save.
        PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmPlayingService.AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (on) {
            Calendar next = Calendar.getInstance();
            next.set(Calendar.HOUR_OF_DAY, hour);
            next.set(Calendar.MINUTE, minute);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            // If it is 07:00 and the alarm is 06:30, the time has passed and the alarm moves to
            // tomorrow at 06:30. An exactly equal time also moves a day, because the check is not
            // after.
            if (!next.after(Calendar.getInstance())) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            // After the first trigger, the alarm repeats every INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
        } else {
            alarmManager.cancel(alarm);
        }

        Intent result = new Intent();
        result.putExtra("key1", hour);
        result.putExtra("key2", minute);
        // key103 is echoed back as key3, and is 0 when the caller did not send it.
        result.putExtra("key3", getIntent().getIntExtra("key103", 0));
        result.putExtra("key4", on);
        // The result is set only here; leaving with back gives RESULT_CANCELED.
        setResult(RESULT_OK, result);
        finish();
    }
}
