/*
 * Tests the main screen's player, counters, animations, dialogs and navigation by clicking its
 * views and reading its public fields. Time is moved in two ways: advance pushes the emulated
 * clock forward and runs due looper tasks, which moves shadow players and posted timers. poll
 * sleeps in real time so the activity's position thread can post its updates. Every test stores
 * its activity in a, so the @After method can stop that thread and reset static playback state
 * before the next test. Media players report the length Harness sets, which the pass counts and
 * time texts depend on.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, tapped through its real views. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Set by each test so stopPoll knows which activity's timers to end; it stays null only if
     * launch fails.
     */
    private MainActivity a;

    /** The position poll is a real thread: end it so that it cannot move the next test's player. */
    @After
    public void stopPoll() throws InterruptedException {
        if (a != null) {
            a.stopTimers();
            // The short sleep gives the poll thread time to see the stop and exit before the next
            // test starts.
            Thread.sleep(100);
            // playbackPosition is static, so it outlives the activity and would otherwise carry
            // into the next test's launch.
            MainActivity.playbackPosition = 0;
        }
    }

    private static void advance(long ms) {
        // Sets the emulated clock to now plus ms; shadow players measure position from this clock,
        // and delayed posts fall due, which the 60 looper steps then run.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + ms);
        Harness.step(60);
    }

    /** Lets the position poll (a real thread, every 387 ms) post its updates to the main looper. */
    private static void poll(int times) {
        for (int i = 0; i < times; i++) {
            try {
                // 450 ms is longer than the 387 ms period, so each round gives the thread at least
                // one tick.
                Thread.sleep(450);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Harness.step(60);
        }
    }

    private Intent started(MainActivity activity) {
        // Each call removes the intent it returns, so several checks in a row each see the intent
        // from the click just before them.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playFollowsTheLyricsAndPauseKeepsThePosition() throws Exception {
        a = MainActivityTest.launch();
        a.musicToggle.performClick();
        assertEquals("Pause", a.playLabel.getText().toString());
        assertTrue(a.mainPlayer.isPlaying());
        assertEquals(View.VISIBLE, a.elapsedText.getVisibility());

        advance(10000); // between the second and third boundary: the second pair is lit
        poll(2);
        assertEquals(a.getString(R.string.verseLine1), a.verseTextOne.getText().toString());
        assertEquals(a.getString(R.string.chantLine2), a.chantTextTwo.getText().toString());
        // The lit line has one color and the others another, so checking one lit and one unlit
        // line shows which pair is current.
        assertEquals(Color.parseColor("#800080"), a.verseTextTwo.getCurrentTextColor());
        assertEquals(Color.parseColor("#450413"), a.verseTextOne.getCurrentTextColor());
        advance(6000); // next interval: the first pair is lit
        poll(2);
        assertEquals(Color.parseColor("#800080"), a.verseTextOne.getCurrentTextColor());

        MediaPlayer player = a.mainPlayer;
        // The thread is read before the pause, because the pause ends it and a later Play starts a
        // new one.
        Field thread = MainActivity.class.getDeclaredField("musicThread");
        thread.setAccessible(true);
        Thread poll = (Thread) thread.get(a);
        a.musicToggle.performClick();
        assertEquals("Play", a.playLabel.getText().toString());
        assertFalse(player.isPlaying());
        poll.join(2000); // a pause ends the poll; the next Play starts its own
        assertFalse(poll.isAlive());
        // The shadow player does not move while paused, so five emulated seconds must leave its
        // position unchanged.
        int at = player.getCurrentPosition();
        advance(5000);
        assertEquals(at, player.getCurrentPosition());
        a.musicToggle.performClick();
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= at);
    }

    @Test
    public void repeatsCountPassesEndTheRunAndKeepTheLifetimeTotal() {
        a = MainActivityTest.launch();
        a.repeatTwoButton.performClick(); // "3 Times"
        a.musicToggle.performClick();
        poll(1);
        // Three passes of 583000 ms make 1749000 ms, shown as 29:09, and the first poll lands in
        // the first ten seconds, so the elapsed time reads 00:0 followed by one digit.
        assertTrue(a.elapsedText.getText().toString(), a.elapsedText.getText().toString().matches("1 / 3\\s+00:0\\d / 29:09"));

        for (int pass = 1; pass <= 3; pass++) {
            // Each pass moves the clock one full track length, and five polls (about 2.25 s of
            // real time) let the completion and the next pass's updates post.
            advance(Harness.AUDIO_MS);
            poll(5);
            if (pass == 1) {
                assertTrue(a.elapsedText.getText().toString().startsWith("2 / 3"));
                // After the first pass the one-pass button is disabled and struck through, while
                // the three-pass button stays enabled.
                assertFalse(a.repeatOneButton.isEnabled());
                assertTrue((a.repeatOneButton.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
                assertTrue(a.repeatTwoButton.isEnabled());
            }
        }
        // After the third pass the run ends: the count dialog opens, the player is released to
        // null, and the repeat buttons work again.
        assertTrue(a.countDialog.isShowing());
        assertEquals("Total Mantra Count : 3", a.headerText.getText().toString());
        assertNull(a.mainPlayer);
        assertEquals("Play", a.playLabel.getText().toString());
        assertTrue(a.repeatOneButton.isEnabled());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(a).getInt("total_mantra_count_lifetime", 0));

        // the count dialog's buttons
        a.countDialog.findViewById(app.res.ResourceIds.countShareButton).performClick();
        // No app handles the share intent under Robolectric, so the share button falls back to
        // this toast.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        a.countDialog.findViewById(app.res.ResourceIds.countMoreAppsButton).performClick();
        assertTrue(started(a).getDataString().startsWith("market://search"));
        a.countDialog.findViewById(app.res.ResourceIds.countToggleButton).performClick();
        assertFalse(a.countDialog.isShowing());
        // The toggle button on the count dialog closes it and starts a new run at once.
        assertTrue(a.musicToggle.isChecked());
        assertNotNull(a.mainPlayer);
        poll(1); // the next run is back at one pass
        // One pass is 583000 ms, shown as 09:43.
        assertTrue(a.elapsedText.getText().toString(), a.elapsedText.getText().toString().matches("1 / 1\\s+00:0\\d / 09:43"));
        a.showCountDialog();
        a.countDialog.findViewById(app.res.ResourceIds.countCloseButton).performClick();
        assertFalse(a.countDialog.isShowing());

        // A fresh launch reads the same total, so the count is stored and not only kept in the
        // activity.
        assertEquals(3, MainActivityTest.launch().mantraCounter.getTotalCount());
    }

    @Test
    public void stopEndsPlaybackAndTheNextPlayStartsAFreshPlayer() {
        a = MainActivityTest.launch();
        a.repeatTwoButton.performClick(); // "3 Times"
        a.musicToggle.performClick();
        advance(Harness.AUDIO_MS);
        poll(5);
        advance(10000);
        poll(2);
        MediaPlayer first = a.mainPlayer;
        a.stopButton.performClick();
        // Stop releases the player, unchecks the toggle and puts the first verse line back to its
        // initial text.
        assertNull(a.mainPlayer);
        assertFalse(a.musicToggle.isChecked());
        assertEquals("Play", a.playLabel.getText().toString());
        assertEquals(a.getString(R.string.initialTextOne), a.verseTextOne.getText().toString());
        a.musicToggle.performClick();
        assertNotEquals(first, a.mainPlayer);
        assertTrue(a.mainPlayer.isPlaying());
        // Under one second in means the new player starts from the beginning, not from the stopped
        // position.
        assertTrue(a.mainPlayer.getCurrentPosition() < 1000);
        // The pass completed before the stop is already in the lifetime total.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(a).getInt("total_mantra_count_lifetime", 0));
        advance(Harness.AUDIO_MS); // a one-pass run adds to the stopped run's pass
        poll(5);
        assertEquals("Total Mantra Count : 2", a.headerText.getText().toString());
    }

    @Test
    public void imageButtonsSetTheBackgroundDelay() {
        a = MainActivityTest.launch();
        a.imageFourButton.performClick();
        // The fourth button sets a delay of 10000 ms between background images and takes the
        // selected color, while the others keep the active color.
        assertEquals(10000, a.imageMode);
        assertEquals(a.selectedColor, a.imageFourButton.getCurrentTextColor());
        assertEquals(a.activeColor, a.imageTwoButton.getCurrentTextColor());
        advance(2000);
        // Checks at 2 s, 7 s and 12 s after the click: the image is the same at 7 s and different
        // at 12 s, which fits a 10000 ms delay.
        int first = shadowOf(a.backgroundImage.getBackground()).getCreatedFromResId();
        advance(5000);
        assertEquals(first, shadowOf(a.backgroundImage.getBackground()).getCreatedFromResId());
        advance(5000);
        assertNotEquals(first, shadowOf(a.backgroundImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void bellsAndConchSoundAndMove() {
        a = MainActivityTest.launch();
        a.bellLeftButton.performClick();
        a.bellRightButton.performClick();
        a.shankhButton.performClick();
        // Each button has its own player and its own animation, so all three can run at once.
        assertTrue(a.leftBellPlayer.isPlaying());
        assertTrue(a.rightBellPlayer.isPlaying());
        assertTrue(a.shankhPlayer.isPlaying());
        assertNotNull(a.bellLeftButton.getAnimation());
        assertNotNull(a.bellRightButton.getAnimation());
        assertNotNull(a.shankhButton.getAnimation());
    }

    @Test
    public void lampCirclesWithItsFlameAndGoesOut() {
        a = MainActivityTest.launch();
        a.lampButton.performClick();
        assertEquals(View.VISIBLE, a.lampImageButton.getVisibility());
        assertEquals(View.VISIBLE, a.flameButton.getVisibility());
        // The same params object is read after each advance, so it shows the lamp's current
        // margins.
        RelativeLayout.LayoutParams lamp = (RelativeLayout.LayoutParams) a.lampImageButton.getLayoutParams();
        int restY = lamp.topMargin;
        advance(50 * 90); // a quarter turn
        assertTrue(lamp.topMargin < restY);
        // The flame follows the lamp: its left margin is the lamp's left margin plus the fixed
        // center offset.
        assertEquals(lamp.leftMargin + a.centerOffsetXValue, a.bottomLayoutParams.leftMargin);
        a.lampButton.performClick();
        assertEquals(View.GONE, a.lampImageButton.getVisibility());
        assertEquals(View.GONE, a.flameButton.getVisibility());
        // Turning the lamp off puts its top margin back to where it started.
        assertEquals(restY, lamp.topMargin);
    }

    @Test
    public void flowersAreThrownAndPetalsShowerThenHide() {
        a = MainActivityTest.launch();
        a.flowerToggleButton.performClick();
        assertNotNull(a.flowerButtons[0].getAnimation());
        assertTrue(a.flowerButtons[0].getWidth() > 0); // laid out, so its fall is drawn
        assertNull(a.flowerAnimations[17]); // every second flower in the middle is skipped
        // Petal view 100 is shown and animated along with the thrown flowers.
        assertEquals(View.VISIBLE, a.imageViews[100].getVisibility());
        assertNotNull(a.imageViews[100].getAnimation());
        for (int i = 0; i < a.beadCount; i++) { // each petal falls from where it lies
            Transformation start = new Transformation();
            Animation fall = a.imageViews[i].getAnimation();
            // At time 0 every petal's animation must have zero translation, so each fall starts
            // where its view lies.
            fall.initialize(a.imageViews[i].getWidth(), a.imageViews[i].getHeight(), 0, 0);
            fall.getTransformation(0, start);
            float[] m = new float[9];
            start.getMatrix().getValues(m);
            assertEquals(0, m[Matrix.MTRANS_X], 0.01);
            assertEquals(0, m[Matrix.MTRANS_Y], 0.01);
        }
        a.flowerToggleButton.performClick();
        // The petals are hidden with INVISIBLE, so they keep their place in the layout.
        assertEquals(View.INVISIBLE, a.imageViews[100].getVisibility());
    }

    @Test
    public void flameFramesCycleOnTheLamp() {
        a = MainActivityTest.launch();
        advance(250);
        // 250 ms in, one flame frame is set, and 100 ms later a different one must be set.
        int first = shadowOf(a.cycleButtonA.getBackground()).getCreatedFromResId();
        advance(100);
        assertNotEquals(first, shadowOf(a.cycleButtonA.getBackground()).getCreatedFromResId());
    }

    @Test
    public void moreAppsOpensTheStoreThenMinimizes() {
        a = MainActivityTest.launch();
        shadowOf(application).checkActivities(true); // no store app: the tap does nothing
        a.moreAppsButton.performClick();
        // The failed start leaves the status text unchanged.
        assertNotEquals("Minimize", a.statusText.getText().toString());
        shadowOf(application).checkActivities(false);
        a.moreAppsButton.performClick();
        assertTrue(started(a).getDataString().startsWith("market://search"));
        assertEquals("Minimize", a.statusText.getText().toString());
        a.moreAppsButton.performClick();
        // After one store visit the same button acts as Minimize and sends the user to the home
        // screen.
        assertTrue(started(a).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void backOpensTheExitDialog() {
        a = MainActivityTest.launch();
        a.onBackPressed();
        assertTrue(a.exitDialog.isShowing());
        a.exitDialog.findViewById(app.res.ResourceIds.exitShareButton).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        a.exitDialog.findViewById(app.res.ResourceIds.exitRateButton).performClick();
        // Each exit-dialog button starts its own intent, read here one at a time.
        assertEquals("market://details?id=example.hanumanchalisa", started(a).getDataString());
        a.exitDialog.findViewById(app.res.ResourceIds.exitFeedbackButton).performClick();
        assertEquals(Intent.ACTION_SEND, started(a).getAction());
        a.exitDialog.findViewById(app.res.ResourceIds.exitCancelButton).performClick();
        assertFalse(a.exitDialog.isShowing());
        a.onBackPressed();
        a.exitDialog.findViewById(app.res.ResourceIds.exitButton).performClick();
        assertTrue(a.isFinishing());
        assertEquals(myforegroundservice.class.getName(), shadowOf(application).getNextStoppedService().getComponent().getClassName());
        // ShadowProcess records the kill without ending the test process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void remoteValuesDriveTheDialogs() throws Exception {
        a = MainActivityTest.launch();
        Field field = FirebaseRemoteConfig.class.getDeclaredField("values");
        field.setAccessible(true);
        // Writes into the map held by FirebaseRemoteConfig.getInstance(), so each loadRemoteConfig
        // call reads these strings.
        Map<String, String> values = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        values.put("App_Update_Request", "99");
        values.put("Show_new_app_dialogue", "false");
        MainActivity.appUseCounter = 3; // the update dialog waits for an even use count
        a.loadRemoteConfig();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity.appUseCounter = 4;
        a.loadRemoteConfig();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.reset();

        values.put("App_Update_Request", "0");
        values.put("Show_new_app_dialogue", "true");
        values.put("New_app_message_frequency", "2");
        values.put("New_app_message_1", "Dear friend,");
        // appUseCounter is still 4 here, with the update request off and the new-app dialog on.
        a.loadRemoteConfig();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Dear friend,"));
        ShadowAlertDialog.reset();
        values.put("New_app_message_frequency", "0"); // never shown
        a.loadRemoteConfig();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        values.put("More_app_by_our_team", "0");
        a.showExitDialog();
        // A value of 0 hides the more-apps label, using INVISIBLE.
        assertEquals(View.INVISIBLE, a.moreAppsLabel.getVisibility());
    }

    @Test
    public void lostFocusAndARingingPhonePauseTheChant() {
        a = MainActivityTest.launch();
        a.musicToggle.performClick();
        // Play must have asked for audio focus; its listener is called by hand with a permanent
        // loss.
        shadowOf((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest()
                .listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(a.mainPlayer.isPlaying());
        a.mainPlayer.start();
        // Setting the shadow call state notifies registered listeners, so a ringing phone pauses
        // the restarted player.
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(a.mainPlayer.isPlaying());
    }

    @Test
    public void buttonsOpenTheOtherScreens() {
        a = MainActivityTest.launch();
        // Pairs of button and expected screen; menuButton is static, so it is read from the class.
        Object[][] buttons = {
                {a.dailyImageButton, dailyimage.class}, {a.findRamButton, findramnaam.class},
                {a.prashnavaliButton, Prashnavali.class}, {a.ramnaamButton, ramnaam.class},
                {a.hindiLyricsButton, hindilyrics.class}, {a.counterButton, englishlyrics.class},
                {MainActivity.menuButton, settings.class}};
        for (Object[] pair : buttons) {
            ((Button) pair[0]).performClick();
            assertEquals(((Class<?>) pair[1]).getName(), started(a).getComponent().getClassName());
        }
    }

    @Test
    public void startPostsTheOngoingNotification() {
        // startCommand passes flags 0 and start id 1, which is enough for the service to go
        // foreground with its notification.
        myforegroundservice service = Robolectric.buildService(myforegroundservice.class).create().startCommand(0, 1).get();
        assertEquals("Hanuman Chalisa", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        MainActivityTest.launch();
        // Launching the main screen starts the same service.
        Intent intent = shadowOf(application).getNextStartedService();
        assertEquals(myforegroundservice.class.getName(), intent.getComponent().getClassName());
    }
}
