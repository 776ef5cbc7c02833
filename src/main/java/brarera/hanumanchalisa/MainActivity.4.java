package brarera.hanumanchalisa;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {
  static int       playbackPosition;
  public static int pageNumber;
  public static int chantStep;
  public static int rotationCount;
  TextView         countText;
  Handler          handler;
  public Dialog    infoDialog;
  TextView         chantTextMain;
  TextView         mantraTextView;
  TextView         intervalDescription;
  Button           hindiLyricsButton;
  TextView         messageText;
  String           alarmTime;           //  mantra chosen in the dialog spinner
  TextView         dateText;
  TextView         alarmTimeText2;
  Button           dailyImageButton;
  Button           shareAppButton;      //  dialog button: start the notification jaap
  Animation        clickAnimation;
  Button           rateButton;          //  dialog button: stop the notification jaap
  LinearLayout     buttonBar;
  Button           repeatOneButton;
  LinearLayout     counterBar;
  Button           alarmButton;
  CheckBox         alarmCheck;
  Button           ramnaamButton;
  Button           limitButton3;
  public int       elapsedSeconds;
  public int       elapsedMinutes;
  public int       totalSeconds;
  public int       totalMinutes;
  private FirebaseAnalytics analytics;
  Animation        fadeAnimation;
  Animation        bounceAnimation;
  TextView         elapsedText;
  TextView         hiddenLabel;
  SharedPreferences preferences;
  Button           bottomButton2;
  int              pageValue;
  MantraCounter    mantraCounter;
  Animation        alphaAnim;
  int              chantStepValue;
  public Intent    alarmIntent;
  int              flagL = 0;
  String           highlightColor1 = "#800080";
  int              rotationValue = 1;
  int              levelCount;
  int              defaultMode;         //  count limit for the first level buttons
  int              limitLevel2;
  int              limitLevel3;
  MediaPlayer      mainPlayer;
  MediaPlayer      backupPlayer;
  public int       repeatMode;          //  total count shown after the current count
  public int       sessionCurrentPass;
  public int       currentRound;
  public int       sessionPassCount;
  public int       currentCount;
  public int       completedCount;
  public int       sessionTotalTicks;
  int              loopCount;
  Animation[]      fadeAnimations;
  public int       frameSlot;
  int              dayCountLabel;
  int              hrCountLabel;
  public String    elapsedSecondsText;
  public String    elapsedMinutesText;
  public String    totalSecondsText;
  public String    totalMinutesText;
  int              roundDuration;       //  length of one round in milliseconds
  int              totalDuration;       //  total length in milliseconds
  private boolean  activeTimers;
  private int      selectedInterval;

  // ============================================================
  // MANTRA NOTIFICATION DIALOG
  // ============================================================
  /**
   * Opens the mantra notification dialog when the bottom button is tapped
   * and wires up its checkbox, spinners and start/stop buttons.
   */
  public void setupMantraButton() {
    // Every tap rebuilds the dialog wiring. Preferences are re-read and listeners are re-attached
    // on each opening.
    bottomButton2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //  play click animation
        bottomButton2.startAnimation(clickAnimation);
        //  analytics: log notification dialog opened
        Bundle analyticsParams57 = new Bundle();
        analyticsParams57.putString("Mantra_notification_dialog", "Mantra_notification_dialog");
        analytics.logEvent("Mantra_notification_dialog", analyticsParams57);

        //  open the info dialog and populate it
        showInfoDialog();
        // All dialog views are looked up right after showInfoDialog, so the dialog's content must
        // already be set by then.
        mantraTextView=infoDialog.findViewById(R.id.textViewShareContent);
        mantraTextView.setText("जपिये नाम कहीं भी कभी भी");

        //  panels take a quarter of the screen height
        double realHeightValue = getRealHeight();
        buttonBar=(LinearLayout) infoDialog.findViewById(R.id.mcounter);
        // Both panels get a quarter of the real screen height, truncated to whole pixels. For
        // example, a height of 2000 gives 500.
        int panelHeightValue = (int) (realHeightValue * 0.25);
        buttonBar.getLayoutParams().height = panelHeightValue;
        buttonBar.requestLayout();
        counterBar=(LinearLayout) infoDialog.findViewById(R.id.counter);
        counterBar.getLayoutParams().height = panelHeightValue;
        counterBar.requestLayout();

        alarmCheck=(CheckBox) infoDialog.findViewById(R.id.checkboxquote);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // A missing key reads as 0 and shows the box unchecked. Any non-zero value shows it
        // checked.
        int quoteAlarmEnabled = preferences.getInt("quote_checkbox",0);
        if(quoteAlarmEnabled==0){
          alarmCheck.setChecked(false);
        } else {
          alarmCheck.setChecked(true);
        }

        alarmCheck.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // When this returns false, the click is undone by unchecking the box. The preference
            // and the reminder are left untouched.
            boolean hasNotPermission = checkNotificationPermission("notification_lyrics_button");

            if (hasNotPermission) {
              if(alarmCheck.isChecked()){
                Bundle analyticsParams57 = new Bundle();
                analyticsParams57.putString("Mantra_Suvichar_started", "Mantra_Suvichar_started");
                analytics.logEvent("Mantra_Suvichar_started", analyticsParams57);
                // commit writes synchronously, so the stored flag is already updated when the
                // reminder is scheduled below.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("quote_checkbox", 1); ed.commit();
                NotificationScheduler_quote alarm = new NotificationScheduler_quote();
                alarm.setReminder(MainActivity.this);
              } else {
                Bundle analyticsParams57 = new Bundle();
                analyticsParams57.putString("Mantra_Suvichar_stopped", "Mantra_Suvichar_stopped");
                analytics.logEvent("Mantra_Suvichar_stopped", analyticsParams57);
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("quote_checkbox", 0); ed.commit();
                NotificationScheduler_quote alarm = new NotificationScheduler_quote();
                alarm.cancelReminder(MainActivity.this);
              }
            } else {
              alarmCheck.setChecked(false);
            }
          }
        });

        Spinner spinner3 = (Spinner)infoDialog.findViewById(R.id.time_display1);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(MainActivity.this,R.array.array_spinner1, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter1);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        int savedPosition3 = preferences.getInt("select_mantra_string",0);
        spinner3.setSelection(savedPosition3);

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> pChoosen, View pViewIndex, int posIndex, long arg3) {
            // alarmTime is assigned only here. The start button stores whatever value this
            // callback last delivered.
            alarmTime = pChoosen.getItemAtPosition(posIndex).toString();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("select_mantra_string", posIndex); ed.commit();

            updateSelectedMantraTime();
          }

          @Override
          public void onNothingSelected(AdapterView<?> arg0) {

          }
        });

        //  update time in sheet text view
        dateText=infoDialog.findViewById(R.id.times_updated);
        updateDefaultNextTime();

        alarmTimeText2=(TextView) infoDialog.findViewById(R.id.notification_time_display);

        Spinner spinner2 = (Spinner)infoDialog.findViewById(R.id.time_interval);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(MainActivity.this,R.array.array_spinner2, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // With nothing saved yet, the interval spinner starts at position 2.
        int savedPosition2 = preferences.getInt("time_interval_position_string",2);
        spinner2.setSelection(savedPosition2);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> pChoosen, View pViewIndex, int posIndex, long arg3) {
            String intervalTitle = pChoosen.getItemAtPosition(posIndex).toString();

            // updateDefaultNextTime runs before selectedInterval takes the new value.
            updateDefaultNextTime();
            // posIndex indexes intervalMinutes directly, so that array needs at least as many
            // entries as array_spinner2.
            selectedInterval =mantraCounter.intervalMinutes[posIndex]; SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("time_interval_position_string", posIndex); ed.commit();

            updateSelectedMantraTime();
          }

          @Override
          public void onNothingSelected(AdapterView<?> arg0) {

          }
        });
        //  info about time interval explained
        intervalDescription=infoDialog.findViewById(R.id.textView_description);
        intervalDescription.setText("App will send mantra/chaupai in the notification bar after regular interval, It will help you remain connected with the god in your busiest time also");
        intervalDescription.setText("मंत्र / चौपाई, नोटिफिकेशन के माध्यम से एक नियमित अंतराल पर भेजी जाएगी, इससे आपको व्यस्ततम समय में भी भगवान से जुड़े रहने में मदद मिलेगी");

        // getDimension returns pixels, and dividing by density turns them back into dp.
        // setTextSize(float) then reads the number as sp. For example, 32 px at density 2 becomes
        // 16. The int cast truncates.
        intervalDescription.setTextSize((int) (getResources().getDimension(R.dimen.description_text_size) / getResources().getDisplayMetrics().density));

        messageText=infoDialog.findViewById(R.id.msg_display);
        // A counter of zero or below shows the waiting message. Any higher value shows the saved
        // progress text instead.
        int tickCount = preferences.getInt("notificationCounter_string", 0);
        if(tickCount<=0){
          messageText.setText("जाप नोटिफिकेशन के माध्यम से जल्द ही शुरू होगा");
        } else {
          String runningAlarmPref = preferences.getString("runningmantraprogress_string", "");
          messageText.setText(runningAlarmPref);
        }
        Button bottomStripClose = (Button)infoDialog.findViewById(R.id.close_button);
        bottomStripClose.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            infoDialog.dismiss();
          }
        });
        //  start button for the notification jaap
        shareAppButton=(Button)infoDialog.findViewById(R.id.rate_now);
        // One Animation object is loaded here and shared by the start and stop buttons.
        alphaAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpha);
        shareAppButton.startAnimation(alphaAnim);
        shareAppButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            boolean hasNotPermission = checkNotificationPermission("notification_lyrics_button");
            if (hasNotPermission) {

              SharedPreferences p1 = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
              SharedPreferences.Editor e1 = p1.edit();
              // The counter is reset before the reminder is scheduled, so the dialog shows the
              // waiting message until the counter rises again.
              e1.putInt("notificationCounter_string", 0);
              e1.commit();

              SharedPreferences.Editor e = p1.edit();
              e.putString("running_mantra_string", alarmTime);

              e.commit();
              NotificationScheduler alarm = new NotificationScheduler();
              alarm.setReminder(MainActivity.this);
              Bundle analyticsParams57 = new Bundle();
              analyticsParams57.putString("Mantra_jaap_started", "Mantra_jaap_started");
              analytics.logEvent("Mantra_jaap_started", analyticsParams57);

              // rateButton is only read when this click runs. By then the assignment further down
              // has already happened.
              rateButton.setVisibility(View.VISIBLE);
              shareAppButton.setVisibility(View.GONE);
              messageText.setVisibility(View.VISIBLE);
              buttonBar.setVisibility(View.GONE);
              counterBar.setVisibility(View.VISIBLE);


              messageText.setText("जाप नोटिफिकेशन के माध्यम से जल्द ही शुरू होगा");
            }
          }
        });
        rateButton=(Button)infoDialog.findViewById(R.id.cancel_now);
        rateButton.startAnimation(alphaAnim);
        rateButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Stopping changes only the reminder and what is visible. notification_status is not
            // written here, yet it alone decides which panel the next opening shows.
            NotificationScheduler alarm = new NotificationScheduler();
            alarm.cancelReminder(MainActivity.this);
            messageText.setVisibility(View.GONE);
            Bundle analyticsParams57 = new Bundle();
            analyticsParams57.putString("Mantra_jaap_stopped", "Mantra_jaap_stopped");
            analytics.logEvent("Mantra_jaap_stopped", analyticsParams57);
            rateButton.setVisibility(View.GONE);
            shareAppButton.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            buttonBar.setVisibility(View.VISIBLE);
            counterBar.setVisibility(View.GONE);
          }
        });

        // A status of 0, or a missing key, opens the dialog with the start panel. Any other value
        // opens the running panel.
        int notificationStatus = preferences.getInt("notification_status", 0);

        if(notificationStatus==0){
          rateButton.setVisibility(View.GONE);
          shareAppButton.setVisibility(View.VISIBLE);
          messageText.setVisibility(View.GONE);
          buttonBar.setVisibility(View.VISIBLE);
          counterBar.setVisibility(View.GONE);
        } else {
          rateButton.setVisibility(View.VISIBLE);
          shareAppButton.setVisibility(View.GONE);
          messageText.setVisibility(View.VISIBLE);
          buttonBar.setVisibility(View.GONE);
          counterBar.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  // ============================================================
  // REPEATING DISPLAY UPDATE
  // ============================================================
  /**
   * Starts a task that keeps re-posting itself with no delay, refreshing the
   * count and time display and disabling the level buttons whose limits are passed.
   */
  public void startTimerUpdates() {
    // new Handler() binds to the calling thread's looper, so this method must run on a thread that
    // has one, such as the main thread.
    handler = new Handler();
    Runnable destroyTimerTask = new Runnable() {
      @Override
      public void run() {
        // The task re-posts itself with zero delay before doing any work, so it runs again on
        // every pass of this thread's looper for as long as the activity lives. Each call of this
        // method starts another such chain, and the handler field keeps only the latest one.
        handler.postDelayed(this, 0); //  re-post this task with no delay

        //  gate 1: count above the highest limit
        if (currentCount > limitLevel3) {
          repeatOneButton.setEnabled(false);
          alarmButton.setEnabled(false);
          limitButton3.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
          alarmButton.getPaint().setStrikeThruText(true);
          limitButton3.getPaint().setStrikeThruText(true);
        }
        //  gate 2: count above the middle limit
        if (currentCount > limitLevel2) {
          repeatOneButton.setEnabled(false);
          alarmButton.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
          alarmButton.getPaint().setStrikeThruText(true);
        }
        //  gate 3: count above the lowest limit
        if (currentCount > defaultMode) {
          repeatOneButton.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
        }

        // Multiplying by two and then halving leaves a value unchanged only while its magnitude is
        // below 2^30. Past that, the doubling wraps around.
        sessionPassCount = sessionPassCount * 2 / 2;
        currentCount = currentCount * 2 / 2;
        frameSlot = frameSlot * 2 / 2;
        repeatMode = repeatMode * 2 / 2;
        // frameSlot is overwritten with sessionCurrentPass on every tick, so the line above has no
        // lasting effect on it.
        frameSlot = sessionCurrentPass;
        currentRound = currentRound * 2 / 2;

        //  update display helper values
        pageNumber =pageValue;
        chantStep =chantStepValue;
        rotationCount =rotationValue;

        //  compute elapsed milliseconds
        int _temp3 = (playbackPosition + ((currentRound - 1) * roundDuration));

        //  split into minutes and seconds for the elapsed MM:SS display
        int minutesVal57 = ((_temp3 / 1000) / 60);
        int secondsVal57 = (((_temp3 / 1000) % 60));

        elapsedSeconds = (secondsVal57 * 2 / 2);
        elapsedMinutes = (minutesVal57 * 2 / 2);

        //  format seconds with leading zero for single-digit values
        if (elapsedSeconds < 10) {
          // Only single digits are padded. Minutes of 100 or more show all of their digits.
          elapsedSecondsText = "0" + String.valueOf(elapsedSeconds);
        } else {
          elapsedSecondsText = String.valueOf(elapsedSeconds);
        }

        //  format minutes with leading zero for single-digit values
        if (elapsedMinutes < 10) {
          elapsedMinutesText = "0" + String.valueOf(elapsedMinutes);
        } else {
          elapsedMinutesText = String.valueOf(elapsedMinutes);
        }

        //  total duration in milliseconds
        int _tempMilliseconds57 = (totalDuration );

        //  split milliseconds into minute/second components
        int secondsFromMs57 = ((_tempMilliseconds57 / 1000) % 60);
        int minutesFromMs57 = (((_tempMilliseconds57 / 1000) / 60));

        totalSeconds=(secondsFromMs57 * 2 / 2);
        totalMinutes=(minutesFromMs57 * 2 / 2);

        //  format each component with a leading zero for two-digit display
        if (totalSeconds < 10) {
          totalSecondsText = "0" + String.valueOf(totalSeconds);
        } else {
          totalSecondsText = String.valueOf(totalSeconds);
        }

        if (totalMinutes < 10) {
          totalMinutesText = "0" + String.valueOf(totalMinutes);
        } else {
          totalMinutesText = String.valueOf(totalMinutes);
        }

        //  show count and MM:SS progress
        if (completedCount-currentCount > 0) {
          if(completedCount>0) {
            setTotalMantraCount(completedCount);
            saveLifetimeMantraCount();
          }

          elapsedText.setText(completedCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
          hiddenLabel.setText("" + completedCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
        } else {
          if(currentCount>1) {
            setTotalMantraCount(currentCount-1);
            saveLifetimeMantraCount();
          }

          elapsedText.setText(currentCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
          hiddenLabel.setText("" + currentCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
        }

        // The running total is shown only once it reaches defaultMode, the same limit used by the
        // first gate.
        int totalCount = mantraCounter.getTotalCount();
        if (totalCount >= defaultMode) {
          countText.setVisibility(View.VISIBLE);
          chantTextMain.setVisibility(View.VISIBLE);

          countText.setText(" " + mantraCounter.getTotalCount());
          chantTextMain.setText(" " + mantraCounter.getTotalCount());
        } else {
          countText.setVisibility(View.GONE);
          chantTextMain.setVisibility(View.GONE);
        }
      }
    };
    // This first post starts the self-repeating chain.
    handler.postDelayed(destroyTimerTask, 0);
  }

  // ============================================================
  // OPEN RAMNAAM PAGE AFTER TAPPING RAMNAAM BUTTON ON MAIN PAGE
  // ============================================================
  public void setupRamnaamButton() {
    ramnaamButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //  play click animation
        ramnaamButton.startAnimation(clickAnimation);
        // navigate to the ramnaam activity screen
        Intent ramnaamIntent = new Intent(MainActivity.this,ramnaam.class);
        startActivity(ramnaamIntent);
      }
    });
  }
}
