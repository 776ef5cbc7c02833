package brarera.hanumanchalisa;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.res.AnimIds;
import app.res.DrawableIds;
import app.res.ResourceIds;
import res.StringIds;

/**
 * Main screen: chant playback controls, repeat and image choices, and the lamp and flower
 * animations. playbackState is static, so it is shared by every instance of this activity.
 */
public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {
    static int playbackState;
    public static int instanceCount;
    RelativeLayout mainLayout;
    RelativeLayout lampLayout;
    ToggleButton playToggle;
    Button stopButton;
    Button lampButton;
    Handler lampHandler;
    Button lampOffButton;
    AnimationSet beadAnimationSet;
    TextView playLabel;
    float flowerHeight;
    TextView titleText;
    Button flowerButton;
    float flowerWidth;
    float lampHeight;
    float flameHeight;
    Button repeatOneButton;
    Button repeatTwoButton;
    Button repeatThreeButton;
    int lampX;
    Animation beadAnimation;
    Button repeatFourButton;
    Button imageOneButton;
    int flowerSpanX;
    PackageInfo packageInfo;
    Button imageTwoButton;
    int flowerSpanY;
    private int savedIndex;
    Button imageThreeButton;
    RelativeLayout.LayoutParams lampParams;
    Button imageFourButton;
    RelativeLayout.LayoutParams flameParams;
    Animation buttonAnimation;
    Animation repeatAnimation;
    private FirebaseAnalytics firebaseAnalytics;
    Animation imageAnimation;
    Animation textAnimation;
    Button flameButton;
    TextView timerText;
    TextView roundText;
    SharedPreferences preferences;
    int flowerClicks;
    int lampClicks;
    Button diyaButton;
    Dialog dialog;
    TextView lineOneText;
    TextView lineTwoText;
    TextView lineThreeText;
    ViewPagerAdapter viewPagerAdapter;
    TextView lineFourText;
    private Thread musicThread;
    Animation flowerButtonAnimation;
    /**
     * Must stay in step with the length of beads; loops go up to beadCount, not beads.length.
     */
    int beadCount = 101;
    ImageView[] beads = new ImageView[101];
    int beadIndex = 0;
    String highlightColor = "#800080";
    String textColor = "#450413";
    int playFlag = 0;
    int stopFlag = 0;
    int normalColor;
    int selectedColor;
    int accentColor;
    int repeatCountOne;
    int repeatCountThree;
    int imageTwoResource;
    int imageResource;
    MediaPlayer mediaPlayer;
    MediaPlayer secondPlayer;
    public int repeatCount;
    public int imageSelection;
    public int verseFlagOne;
    public int verseFlagTwo;
    public int verseFlagThree;
    public int currentRepeat;
    public int roundNumber;
    int audioResId;
    Boolean lampLit;
    int lampDuration;
    double lampRadius;
    int lampSteps;
    Animation[] flowerAnimations;
    Button[] flowers;
    int[] lampPathX;
    int[] lampPathY;
    int[] flamePathX;
    int[] flamePathY;
    int lampStep;
    int flameOffsetX;
    public int currentPage;
    int tapCount;
    int swipeCount;
    int resumeCount;
    int pauseCount;
    int menuState;
    int launchCount;
    public String currentTitle;
    int repeatLimitOne;
    int repeatLimitThree;
    int repeatLimit;

    public void setupLampButton() {
        lampButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click count's parity is the on/off state: even clicks light the lamp, odd
                // clicks put it out.
                if (lampClicks % 2 == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Lamp_on", "Lamp_on");
                    firebaseAnalytics.logEvent("Lamp_on", bundle);
                    lampButton.setBackgroundResource(DrawableIds.lampOn);
                    lampOffButton.setVisibility(View.GONE);
                    // precompute the circular path of the lamp and the flame that follows it
                    for (int step = 0; step <= lampSteps; step++) {
                        // The division is done in ints before conversion, so angles are whole
                        // degrees. With lampSteps = 72, each step turns 5 degrees; a step count
                        // that does not divide 360 leaves uneven gaps.
                        double angle = Math.toRadians(step * 360 / lampSteps);
                        lampPathX[step] = (int) (lampX - lampRadius * Math.sin(angle));
                        // Step 0 gives (lampX, height - lampHeight), the lamp's resting position,
                        // so the orbit starts without a jump. At 90 degrees the lamp is lampRadius
                        // to the left and lampRadius higher. At 180 degrees it is 2 * lampRadius
                        // above its rest.
                        lampPathY[step] = (int) (mainLayout.getHeight() - lampRadius - lampHeight + lampRadius * Math.cos(angle));
                        flamePathX[step] = lampPathX[step] + flameOffsetX;
                        flamePathY[step] = (int) (lampPathY[step] - flameHeight);
                    }
                    lampLit = Boolean.TRUE;
                    lampParams.setMargins(lampX, (int) (mainLayout.getHeight() - lampHeight), 0, 0);
                    diyaButton.setLayoutParams(lampParams);
                    lampLayout.setVisibility(View.VISIBLE);
                    diyaButton.setVisibility(View.VISIBLE);
                    flameParams.setMargins(lampX + flameOffsetX, (int) (mainLayout.getHeight() - lampHeight - flameHeight), 0, 0);
                    flameButton.setLayoutParams(flameParams);
                    flameButton.setVisibility(View.VISIBLE);
                    Runnable lampMover = new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reposts itself only while lampLit is true. Switching
                            // the lamp off ends the loop at the next 50 ms tick, without removing
                            // callbacks.
                            if (lampLit) {
                                lampDuration = 20000;
                                lampHandler.postDelayed(this, 50L);
                                lampParams.setMargins(lampPathX[lampStep], lampPathY[lampStep], 0, 0);
                                flameParams.setMargins(flamePathX[lampStep], flamePathY[lampStep], 0, 0);
                                diyaButton.setLayoutParams(lampParams);
                                if (lampStep <= lampSteps) {
                                    lampStep++;
                                }
                                // Wrapping at lampSteps means the runnable only ever reads indices
                                // 0 to lampSteps - 1. Index lampSteps is a full 360 degrees, the
                                // same point as step 0.
                                if (lampStep == lampSteps) {
                                    lampStep = 0;
                                }
                            }
                        }
                    };
                    lampHandler.postDelayed(lampMover, 50L);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Lamp_off", "Lamp_off");
                    firebaseAnalytics.logEvent("Lamp_off", bundle);
                    lampParams.setMargins(lampX, (int) (mainLayout.getHeight() - lampHeight), 0, 0);
                    diyaButton.setLayoutParams(lampParams);
                    // Resetting the step makes the next lighting start from the resting position
                    // that step 0 describes.
                    lampStep = 0;
                    lampDuration = 5000000;
                    lampLit = Boolean.FALSE;
                    diyaButton.setVisibility(View.GONE);
                    flameButton.setVisibility(View.GONE);
                    lampButton.setBackgroundResource(DrawableIds.lampOff);
                    lampOffButton.setVisibility(View.VISIBLE);
                }
                lampClicks++;
            }
        });
    }

    /**
     * Selects the second image. Only the chosen button keeps the selected color and the animation;
     * the other three are reset.
     */
    public void setupImageTwoButton() {
        imageTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Imagechange_two", "Imagechange_two");
                firebaseAnalytics.logEvent("Imagechange_two", bundle);
                imageSelection = imageTwoResource;
                imageOneButton.setTextColor(normalColor);
                imageTwoButton.setTextColor(selectedColor);
                imageThreeButton.setTextColor(normalColor);
                imageFourButton.setTextColor(normalColor);
                imageAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.imageSelect);
                imageTwoButton.startAnimation(imageAnimation);
                imageOneButton.clearAnimation();
                imageThreeButton.clearAnimation();
                imageFourButton.clearAnimation();
            }
        });
    }

    public void setupFlowerButton() {
        flowerButtonAnimation = AnimationUtils.loadAnimation(this, AnimIds.flowerPulse);
        flowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parity scheme as the lamp: even clicks show the flowers, odd clicks hide
                // them.
                if (flowerClicks % 2 != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Flowers_hide", "Flowers_hide");
                    firebaseAnalytics.logEvent("Flowers_hide", bundle);
                    for (int i = 0; i <= 50; i++) {
                        // Indices skipped while throwing never got an animation, so only thrown
                        // flowers are cleared.
                        if (flowerAnimations[i] != null) {
                            flowers[i].clearAnimation();
                        }
                    }
                    // beadCount must not exceed the 101 slots in beads.
                    for (int i = 0; i < beadCount; i++) {
                        if (beadAnimationSet != null) {
                            beads[i].clearAnimation();
                        }
                        beads[i].setVisibility(View.INVISIBLE);
                    }
                } else {
                    prepareFlowers();
                    Bundle bundle = new Bundle();
                    bundle.putString("Flowers_show", "Flowers_show");
                    firebaseAnalytics.logEvent("Flowers_show", bundle);
                    flowerButton.startAnimation(flowerButtonAnimation);
                    // Read at click time, so the layout must already be measured. Both spans leave
                    // room for one flower's size.
                    flowerSpanX = (int) (mainLayout.getWidth() - flowerWidth);
                    flowerSpanY = (int) (mainLayout.getHeight() - flowerHeight);
                    for (int i = 0; i <= 50; i++) {
                        // only every second flower in the middle of the arc is thrown
                        if (i >= 16 && i <= 34 && i % 2 != 0) {
                            continue;
                        }
                        // Integer math: with flowerSpanX = 1000, i = 10 gives targetX = 200.
                        int targetX = flowerSpanX * i / 50;
                        // parabola through the bottom corners with its top at the middle
                        int targetY = -flowerSpanY * (targetX - flowerSpanX / 2) * (targetX - flowerSpanX / 2) * 4 / (flowerSpanX * flowerSpanX) + flowerSpanY;
                        flowerAnimations[i] = new TranslateAnimation(Animation.ABSOLUTE, targetX, Animation.ABSOLUTE, targetX,
                                Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, targetY);
                        flowerAnimations[i].setDuration(6500);
                        flowers[i].startAnimation(flowerAnimations[i]);
                        flowerAnimations[i].setFillAfter(true);
                        flowers[i].setVisibility(View.GONE);
                    }
                }
                flowerClicks++;
            }
        });
    }

    public void setupStopButton() {
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Music_stop", "Music_stop");
                firebaseAnalytics.logEvent("Music_stop", bundle);
                stopTimers();
                resetProgress();
                playToggle.setChecked(false);
                if (mediaPlayer != null) {
                    // The released player is set to null further down. createMediaPlayer must
                    // build a new one before playback resumes.
                    mediaPlayer.release();
                }
                musicThread = null;
                playbackState = 0;
                playToggle.setBackgroundResource(DrawableIds.playButton);
                playLabel.setText("Play");
                lineOneText.setText(StringIds.lineOne);
                lineTwoText.setText(StringIds.lineTwo);
                lineThreeText.setText(StringIds.lineThree);
                lineFourText.setText(StringIds.lineFour);
                // Stopping returns to round 1 and to the first repeat option. That matches the
                // highlight given to repeatOneButton below and the repeatCountOne and
                // repeatLimitOne values.
                roundNumber = 1;
                currentRepeat = 0;
                repeatOneButton.setEnabled(true);
                repeatTwoButton.setEnabled(true);
                repeatThreeButton.setEnabled(true);
                repeatOneButton.setTextColor(selectedColor);
                repeatTwoButton.setTextColor(normalColor);
                repeatThreeButton.setTextColor(normalColor);
                repeatFourButton.setTextColor(normalColor);
                repeatOneButton.getPaint().setStrikeThruText(false);
                repeatTwoButton.getPaint().setStrikeThruText(false);
                repeatThreeButton.getPaint().setStrikeThruText(false);
                lineOneText.setTextColor(Color.parseColor(textColor));
                lineThreeText.setTextColor(Color.parseColor(textColor));
                lineTwoText.setTextColor(Color.parseColor(textColor));
                lineFourText.setTextColor(Color.parseColor(textColor));
                // repeatCount and repeatLimit are always changed as a pair by the repeat buttons.
                repeatCount = repeatCountOne;
                repeatLimit = repeatLimitOne;
                timerText.setVisibility(View.GONE);
                roundText.setVisibility(View.GONE);
                mediaPlayer = null;
                verseFlagOne = 1;
                verseFlagThree = 1;
                verseFlagTwo = 1;
                stopButton.setEnabled(true);
                stopFlag = 1;
            }
        });
    }

    /**
     * The source string only chooses the toast wording. "notification_lyrics_button" gets the
     * short message; any other value, including null, gets the updates message.
     */
    public boolean checkNotificationPermission(String source) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions always
        // report true here.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            // Request code 3 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 3);
            Toast.makeText(this,
                    "notification_lyrics_button".equals(source) ? "kindly grant notification permission"
                    : "To receive latest updates, kindly grant notification permission", Toast.LENGTH_LONG).show();
            // Returns false right after asking. The caller must not treat the permission as
            // granted until the result callback arrives.
            return false;
        }
        return true;
    }

    public void initFlowerButtons() {
        // Fills indices 0 to 50. The flower loops in setupFlowerButton use the same range, so
        // flowers needs at least 51 slots.
        flowers[0] = (Button) findViewById(ResourceIds.flower0);
        flowers[1] = (Button) findViewById(ResourceIds.flower1);
        flowers[2] = (Button) findViewById(ResourceIds.flower2);
        flowers[3] = (Button) findViewById(ResourceIds.flower3);
        flowers[4] = (Button) findViewById(ResourceIds.flower4);
        flowers[5] = (Button) findViewById(ResourceIds.flower5);
        flowers[6] = (Button) findViewById(ResourceIds.flower6);
        flowers[7] = (Button) findViewById(ResourceIds.flower7);
        flowers[8] = (Button) findViewById(ResourceIds.flower8);
        flowers[9] = (Button) findViewById(ResourceIds.flower9);
        flowers[10] = (Button) findViewById(ResourceIds.flower10);
        flowers[11] = (Button) findViewById(ResourceIds.flower11);
        flowers[12] = (Button) findViewById(ResourceIds.flower12);
        flowers[13] = (Button) findViewById(ResourceIds.flower13);
        flowers[14] = (Button) findViewById(ResourceIds.flower14);
        flowers[15] = (Button) findViewById(ResourceIds.flower15);
        flowers[16] = (Button) findViewById(ResourceIds.flower16);
        flowers[17] = (Button) findViewById(ResourceIds.flower17);
        flowers[18] = (Button) findViewById(ResourceIds.flower18);
        flowers[19] = (Button) findViewById(ResourceIds.flower19);
        flowers[20] = (Button) findViewById(ResourceIds.flower20);
        flowers[21] = (Button) findViewById(ResourceIds.flower21);
        flowers[22] = (Button) findViewById(ResourceIds.flower22);
        flowers[23] = (Button) findViewById(ResourceIds.flower23);
        flowers[24] = (Button) findViewById(ResourceIds.flower24);
        flowers[25] = (Button) findViewById(ResourceIds.flower25);
        flowers[26] = (Button) findViewById(ResourceIds.flower26);
        flowers[27] = (Button) findViewById(ResourceIds.flower27);
        flowers[28] = (Button) findViewById(ResourceIds.flower28);
        flowers[29] = (Button) findViewById(ResourceIds.flower29);
        flowers[30] = (Button) findViewById(ResourceIds.flower30);
        flowers[31] = (Button) findViewById(ResourceIds.flower31);
        flowers[32] = (Button) findViewById(ResourceIds.flower32);
        flowers[33] = (Button) findViewById(ResourceIds.flower33);
        flowers[34] = (Button) findViewById(ResourceIds.flower34);
        flowers[35] = (Button) findViewById(ResourceIds.flower35);
        flowers[36] = (Button) findViewById(ResourceIds.flower36);
        flowers[37] = (Button) findViewById(ResourceIds.flower37);
        flowers[38] = (Button) findViewById(ResourceIds.flower38);
        flowers[39] = (Button) findViewById(ResourceIds.flower39);
        flowers[40] = (Button) findViewById(ResourceIds.flower40);
        flowers[41] = (Button) findViewById(ResourceIds.flower41);
        flowers[42] = (Button) findViewById(ResourceIds.flower42);
        flowers[43] = (Button) findViewById(ResourceIds.flower43);
        flowers[44] = (Button) findViewById(ResourceIds.flower44);
        flowers[45] = (Button) findViewById(ResourceIds.flower45);
        flowers[46] = (Button) findViewById(ResourceIds.flower46);
        flowers[47] = (Button) findViewById(ResourceIds.flower47);
        flowers[48] = (Button) findViewById(ResourceIds.flower48);
        flowers[49] = (Button) findViewById(ResourceIds.flower49);
        flowers[50] = (Button) findViewById(ResourceIds.flower50);
    }

    /**
     * Selects the third repeat option and its limit. Only the chosen button stays highlighted and
     * animated.
     */
    public void setupRepeatThreeButton() {
        repeatThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Repeat_three", "Repeat_three");
                firebaseAnalytics.logEvent("Repeat_three", bundle);
                repeatCount = repeatCountThree;
                repeatOneButton.setTextColor(normalColor);
                repeatTwoButton.setTextColor(normalColor);
                repeatThreeButton.setTextColor(selectedColor);
                repeatFourButton.setTextColor(normalColor);
                repeatThreeButton.startAnimation(repeatAnimation);
                repeatLimit = repeatLimitThree;
                repeatOneButton.clearAnimation();
                repeatTwoButton.clearAnimation();
                repeatFourButton.clearAnimation();
            }
        });
    }

    /**
     * Needs the content view already set, since beadLayout comes from findViewById.
     */
    public void createBeads() {
        ViewGroup beadLayout = (RelativeLayout) findViewById(ResourceIds.beadLayout);
        for (int i = 0; i < beadCount; i++) {
            beads[i] = new ImageView(this);
            beadLayout.addView(beads[i]);
            // Beads start hidden. The flower-hide branch also makes them invisible again.
            beads[i].setVisibility(View.INVISIBLE);
        }
        // Positions are assigned only after every bead has been attached to beadLayout.
        initBeadPositions();
        // beadIndex is reset before animateBeads runs, so it starts from the first bead.
        beadIndex = 0;
        animateBeads();
    }

    public void createMediaPlayer() {
        // MediaPlayer.create returns null if the resource cannot be prepared. Callers that use
        // mediaPlayer have to allow for that.
        mediaPlayer = MediaPlayer.create(this, audioResId);
    }
}
