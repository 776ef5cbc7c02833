package brarera.hanumanchalisa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.res.AnimIds;
import app.res.AudioIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.MiscResourceIds;
import app.res.ResourceIds;
import app.res.ResourceIds2;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends FragmentActivity implements
        AudioManager.OnAudioFocusChangeListener {

    /**
     * This is static, so every instance shares it. It gates resuming playback in both the focus
     * listener and the call listener.
     */
    static int audioFocusState;
    public static Button menuButton;
    Typeface typeface;
    RelativeLayout buttonLayout;
    TextView headerText;
    TextView countText;
    ToggleButton musicToggle;
    Button alarmOffButton;
    AnimationSet animationSet;
    Button counterButton;
    Button bottomButton;
    int buttonWidth;
    TextView dateText;
    int buttonHeight;
    Button homeButton;
    TextView alarmTimeText2;
    TextView statusText;
    Button flowerToggleButton;
    private int timeHour;
    int animDuration;
    Button prevButton;
    private int timeMinute;
    Button backButton;
    Button dailyImageButton;
    Button bellRightButton;
    Animation clickAnimation;
    Animation pulseAnimation;
    Button findRamButton;
    Button repeatOneButton;
    Animation buttonFadeAnimation;
    Button repeatTwoButton;
    Button shareButton;
    Button repeatThreeButton;
    Animation bottomAnimation;
    Button repeatFourButton;
    AlertDialog.Builder exitDialogBuilder;
    Button imageOneButton;
    Button imageTwoButton;
    Button imageThreeButton;
    Button imageFourButton;
    AlertDialog.Builder rateDialogBuilder;
    Button alarmButton;
    private FirebaseRemoteConfig remoteConfig;
    Animation repeatAnimation;
    private FirebaseAnalytics analytics;
    Animation blinkAnim;
    public Intent launchIntent;
    Animation alphaAnim;
    private AudioManager audioManager;
    Button backButton2;
    private RelativeLayout adContainer;
    private AdView bannerAd;
    SharedPreferences preferences;
    private int adHeight;
    ImageView backgroundImage;
    int lastChantCount;
    int displayIndex;

    Dialog exitDialog;
    ViewPager2 pager;

    ViewPagerAdapter pagerAdapter;
    private Thread workerThread;
    Animation rightButtonFadeAnimation;
    Button bottomButton2;
    Animation bottomButtonAnimation;
    int alarmHour;
    MantraConfig mantraCounter;
    Animation bounceAnimation;
    int alarmMinute;
    public Intent alarmIntent;

    private x5.c_2 connectionChecker;
    Dialog popupDialog;

    /**
     * imageCount equals the length of both arrays below. Indexes run 0 to 100.
     */
    int imageCount = 101;
    ImageView[] imageViews = new ImageView[101];
    int[] imageValues = new int[101];
    int imageIndex = 0;

    private Boolean backPressed = isReady = Boolean.FALSE;

    public int[] itemResIds = {
            ResourceIds2.item_1, ResourceIds2.item_2, ResourceIds2.item_3,
            ResourceIds2.item_4, ResourceIds2.item_5
    };

    String themeColor = "#450413";

    private final AtomicBoolean adInitDone = new AtomicBoolean(false);

    int repeatState = 0;

    /**
     * An accepted result replaces this value with key3, which defaults to 0.
     */
    int counterC = 1;

    Boolean alarmEnabled = true;

    String alarmTimeText = "kiran";


    int activeColor  = Color.rgb(5, 74, 76);
    int selectedColor    = Color.rgb(147,  13,  28);
    int highlightColor  = Color.rgb(147,  13,  28);
    int dimTextColor    = Color.rgb(69,   4,  19);

    int defaultMode = 1;

    int limitLevel2 = 3;

    int limitLevel3 = 7;

    int modeEleven  = 11;
    int delay1000   = 1000;
    int currentIndex = 3000;
    int delay5000   = 5000;

    int bgIndex     = 10_000;
    MediaPlayer mainPlayer = null;
    MediaPlayer mediaPlayer = null;
    MediaPlayer alarmPlayer   = null;
    MediaPlayer backupPlayer  = null;
    public int repeatMode = 1;
    public int imageMode = 3000;

    public int currentRound    = 1;
    public int playMode        = 1;
    public int currentCount    = 1;
    public int completedCount  = 0;
    public int completionCounter = 1;

    int audioResource = AudioIds.main_audio;
    String alarmLabel = "Set As Ringtone";

    // ── Misc state ────────────────────────────────────────────────────────
    int counter     = 0;
    int lastFlagOne = 0;
    int alarmId     = 0;

    Path circlePath = new Path();

    Boolean lampOn                  = true;
    int lampDelay                   = 0;
    double lampRadius               = 0.0;
    int alarmMinutes = 80;

    Animation[] fadeAnimations = new Animation[51];
    Button[] flowerButtons     = new Button[51];

    /**
     * Each table has 361 entries, indices 0 through 360.
     */
    int[] cosTable     = new int[361];
    int[] lampStartY   = new int[361];
    int[] lampEndX     = new int[361];
    int[] lampEndY     = new int[361];
    int petalIndex     = 0;
    int lampIndex      = 0;


    int centerOffsetX = 0;

    int counterR = 0;
    int counterS = 0;
    int counterX = 0;
    int counterY = 0;

    int[] backgroundImages = {
            DrawableIds.background_01, DrawableIds.background_02, DrawableIds.background_03,
            DrawableIds.background_04, DrawableIds.background_05, DrawableIds.background_06,
            DrawableIds.background_07, DrawableIds.background_08, DrawableIds.background_09,
            DrawableIds.background_10, DrawableIds.background_11, DrawableIds.background_12,
            DrawableIds.background_13, DrawableIds.background_14, DrawableIds.background_15,
            DrawableIds.background_16, DrawableIds.background_17, DrawableIds.background_18,
            DrawableIds.background_19, DrawableIds.background_20, DrawableIds.background_21,
            DrawableIds.background_22, DrawableIds.background_23, DrawableIds.background_24,
            DrawableIds.background_25, DrawableIds.background_26, DrawableIds.background_27,
            DrawableIds.background_28, DrawableIds.background_29
    };

    int[] frameResIds = {
            DrawableIds.frame_1, DrawableIds.frame_2, DrawableIds.frame_3,
            DrawableIds.frame_4, DrawableIds.frame_5
    };



    int backgroundIndex  = 0;
    int frameIndex2      = 0;
    public int backgroundDelay  = 6000;

    /**
     * These offsets strictly ascend, with frameSlot in the fifth position of the sequence.
     * Reordering or editing one value shifts every slot that follows.
     */
    int lyricBoundary01 =     10;
    int lyricBoundary02 =   8300;
    int lyricBoundary03 =  14100;
    int lyricBoundary04 =  19720;
    int frameSlot    =  24920;
    int lyricBoundary06 =  30190;
    int lyricBoundary07 =  36540;
    int lyricBoundary08 =  43700;
    int lyricBoundary09 =  50990;
    int lyricBoundary10 =  62380;
    int lyricBoundary11 =  67840;
    int lyricBoundary12 =  73420;
    int lyricBoundary13 =  78600;
    int lyricBoundary14 =  89260;
    int lyricBoundary15 =  94770;
    int lyricBoundary16 =  99890;
    int lyricBoundary17 = 105030;
    int lyricBoundary18 = 110270;
    int lyricBoundary19 = 115820;
    int lyricBoundary20 = 121200;
    int lyricBoundary21 = 126328;
    int lyricBoundary22 = 136934;
    int lyricBoundary23 = 141700;
    int lyricBoundary24 = 147050;
    int lyricBoundary25 = 152300;
    int lyricBoundary26 = 157800;
    int lyricBoundary27 = 163390;
    int lyricBoundary28 = 168500;
    int lyricBoundary29 = 174100;
    int lyricBoundary30 = 184500;
    int lyricBoundary31 = 189430;
    int lyricBoundary32 = 194950;
    int lyricBoundary33 = 200200;
    int lyricBoundary34 = 205260;
    int lyricBoundary35 = 210700;
    int lyricBoundary36 = 216030;
    int lyricBoundary37 = 221400;
    int lyricBoundary38 = 232120;
    int lyricBoundary39 = 237400;
    int lyricBoundary40 = 242750;
    int lyricBoundary41 = 247700;
    int lyricBoundary42 = 253050;
    int lyricBoundary43 = 258740;
    int lyricBoundary44 = 263580;
    int lyricBoundary45 = 269300;
    int lyricBoundary46 = 279660;
    int lyricBoundary47 = 285040;
    int lyricBoundary48 = 290400;
    int lyricBoundary49 = 295600;
    int lyricBoundary50 = 301110;
    int lyricBoundary51 = 306330;
    int lyricBoundary52 = 311450;
    int lyricBoundary53 = 315990;
    int lyricBoundary54 = 327520;
    int lyricBoundary55 = 332450;
    int lyricBoundary56 = 337940;
    int lyricBoundary57 = 343500;
    int lyricBoundary58 = 349000;
    int lyricBoundary59 = 353030;
    int lyricBoundary60 = 359390;
    int lyricBoundary61 = 364740;
    int lyricBoundary62 = 375350;
    int lyricBoundary63 = 381010;
    int lyricBoundary64 = 385250;
    int lyricBoundary65 = 391070;
    int lyricBoundary66 = 396460;
    int lyricBoundary67 = 401080;
    int lyricBoundary68 = 407280;
    int lyricBoundary69 = 412260;
    int lyricBoundary70 = 422820;
    int lyricBoundary71 = 427930;
    int lyricBoundary72 = 433000;
    int lyricBoundary73 = 438280;
    int lyricBoundary74 = 443760;
    int lyricBoundary75 = 449120;
    int lyricBoundary76 = 454500;
    int lyricBoundary77 = 459590;
    int lyricBoundary78 = 470070;
    int lyricBoundary79 = 475350;
    int lyricBoundary80 = 480090;
    int lyricBoundary81 = 485090;
    int lyricBoundary82 = 491020;
    int lyricBoundary83 = 496400;
    int lyricBoundary84 = 501330;
    int lyricBoundary85 = 507380;
    int lyricBoundary86 = 517550;
    int lyricBoundary87 = 522920;
    int lyricBoundary88 = 528010;
    int lyricBoundary89 = 540580;
    int lyricBoundary90 = 549400;
    int lyricBoundary91 = 555420;
    int lyricBoundary92 = 564790;
    int lyricBoundary93 = 570330;
    int lyricSlot      = 0;
    public String pendingMessage     = null;
    public String minutesText        = null;
    public String emailAddressA      = null;
    public String emailAddressB      = null;

    /**
     * All five durations share the base 5 * 116600 = 583000. The three-, seven- and eleven-repeat
     * values scale it: 1749000, 4081000 and 6413000.
     */
    int cycleDuration = 5 * 116600;
    int singleRepeatDuration = 5 * 116600;
    int threeRepeatDuration = 5 * 116600 * 3;
    int sevenRepeatDuration = 5 * 116600 * 7;
    int elevenRepeatDuration = 5 * 116600 * 11;
    int selectedRepeatDuration = 5 * 116600;

    public Boolean autoPlayEnabled = true;
    int clickCounter = 0;

    String feedbackAddress = "contact@devstudio.example";

    String appName         = "Hanuman Chalisa App";
    String marketUrl       = "market://details?id=example.hanumanchalisa";

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                // IDLE is also reported when a call ends, so playback resumes here only under the
                // same gate used for regaining audio focus.
                case TelephonyManager.CALL_STATE_IDLE:

                    if (audioFocusState > 0 && musicToggle.isChecked() && mainPlayer != null) {
                        mainPlayer.start();
                    }
                    break;

                // Ringing and an active call are handled the same way: the player is paused only
                // if it is actually playing.
                case TelephonyManager.CALL_STATE_RINGING:

                    if (mainPlayer != null && mainPlayer.isPlaying()) {
                        mainPlayer.pause();
                    }
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:

                    if (mainPlayer != null && mainPlayer.isPlaying()) {
                        mainPlayer.pause();
                    }
                    break;
            }
        }
    };
    private boolean dialogShown = false;

    private int minutesPerRepeat = 1;


    public void setupRepeatTwoButton() {
        repeatTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Repeat_two", "Repeat_two");
                analytics.logEvent("Repeat_two", bundle);
                // The second button selects a three-repeat run (limitLevel2 is 3) and pairs it
                // with threeRepeatDuration. The two assignments must stay in step.
                repeatMode = limitLevel2;
                repeatOneButton.setTextColor(activeColor);
                repeatTwoButton.setTextColor(selectedColor);
                repeatThreeButton.setTextColor(activeColor);
                repeatFourButton.setTextColor(activeColor);
                repeatTwoButton.startAnimation(repeatAnimation);
                selectedRepeatDuration = threeRepeatDuration;
                repeatOneButton.clearAnimation();
                repeatThreeButton.clearAnimation();
                repeatFourButton.clearAnimation();
            }
        });
    }

    public void saveLifetimeMantraCount() {
        SharedPreferences.Editor editor = preferences.edit();
        // This stores the lifetime total plus the current session count as one number. commit()
        // writes synchronously before returning.
        editor.putInt("total_mantra_count_lifetime", MantraConfig.lifetimeCount + MantraConfig.sessionCount);
        editor.commit();
    }

    public void setupImageFourButton() {
        imageFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Imagechange_four", "Imagechange_four");
                analytics.logEvent("Imagechange_four", bundle);
                // imageMode takes 10000 for this button, and its default is 3000. Each image
                // button sets its own value and highlights only itself.
                imageMode = bgIndex;
                imageOneButton.setTextColor(activeColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(activeColor);
                imageFourButton.setTextColor(selectedColor);
                // The animation is loaded fresh on each click, so an earlier blink instance is not
                // reused.
                blinkAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.blink);
                imageFourButton.startAnimation(blinkAnim);
                imageOneButton.clearAnimation();
                imageTwoButton.clearAnimation();
                imageThreeButton.clearAnimation();
            }
        });
    }

    public void setSessionCount(int count) {
        // sessionCount is static, so this value is seen by every MainActivity instance and by
        // saveLifetimeMantraCount.
        MantraConfig.sessionCount = count;
    }

    public void setupEnglishLyricsButton() {
        counterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("English_lyrics_page_started", "English_lyrics_page_started");
                analytics.logEvent("English_lyrics_page_started", bundle);
                Intent intent = new Intent(MainActivity.this, englishlyrics.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    // Shows the clock time at which the selected mantra run will be finished
    public void showEndTime() {
        Calendar calendar = Calendar.getInstance();
        // The offset is (entry - 1) * minutesPerRepeat + 2 minutes. With an entry of 11 and
        // minutesPerRepeat 1, that is 10 + 2 = 12 minutes from now. The stored index defaults to 0
        // and must lie inside mantraDurations.
        calendar.add(Calendar.MINUTE,
                (MantraConfig.mantraDurations[preferences.getInt("select_mantra_string", 0)] - 1) * minutesPerRepeat + 2);
        // Calendar.add carries overflow into the hour and day, so 23:59 plus 2 minutes reads as
        // 00:01.
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
        String hourText = "" + timeHour;
        String minuteText = "" + timeMinute;
        // Hours (0–23) and minutes (0–59) are zero-padded to two digits, so 7 becomes "07" while
        // 12 stays "12".
        String hours = timeHour < 10 ? "0" + timeHour : hourText;
        String minutes = timeMinute < 10 ? "0" + timeMinute : minuteText;
        alarmTimeText2.setText(hours + ":" + minutes);
    }

    // Shows the clock time two minutes from now
    public void showStartTime() {
        Calendar calendar = Calendar.getInstance();
        // This uses the same fixed two-minute lead as the "+ 2" in showEndTime, so the start and
        // end times line up.
        calendar.add(Calendar.MINUTE, 2);
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
        String hourText = "" + timeHour;
        String minuteText = "" + timeMinute;
        String hours = timeHour < 10 ? "0" + timeHour : hourText;
        String minutes = timeMinute < 10 ? "0" + timeMinute : minuteText;
        dateText.setText(hours + ":" + minutes);
    }


    // ── Finish ────────────────────────────────────────────────────────────

    @Override
    public void finish() {
        // The flag is set before super.finish() so that it already holds while the activity is
        // finishing.
        dialogShown = true;
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This must match the request code 0 passed to startActivityForResult in
        // setupEnglishLyricsButton. Results for any other code are ignored.
        int DETAIL_REQUEST = 0;
        if (requestCode == DETAIL_REQUEST && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Missing extras fall back to 0 for hour, minute and counterC. key4 falls back to
            // true.
            alarmHour = bundle.getInt("key1", 0);
            alarmMinute = bundle.getInt("key2", 0);
            counterC = bundle.getInt("key3", 0);
            alarmEnabled = data.getBooleanExtra("key4", true);
            // autoPlayEnabled always mirrors the returned alarm flag. Both are set before syncFlag
            // runs.
            autoPlayEnabled = alarmEnabled;
            syncFlag();
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Focus-change values of zero or below are losses, including transient and duck
            // losses, and all of them pause. Positive values are gains.
            if (focusChange <= 0) {
                if (mainPlayer != null && mainPlayer.isPlaying()) {
                    mainPlayer.pause();
                }
            } else {
                // Resuming after a gain requires the same three conditions the call-idle handler
                // checks: a positive audioFocusState, the music toggle on, and an existing player.
                if (audioFocusState <= 0 || !musicToggle.isChecked() || mainPlayer == null) {
                } else {
                    mainPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try { if (backPressed) {   } } catch (NullPointerException e) { }
        exitDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window setup stays ahead of setContentView, since window features cannot be requested
        // once content has been set.
        setupWindow();
        setContentView(LayoutIds.activity_main);

        mantraCounter = new MantraConfig();

        x5.d_2 params = new x5.d_2.a_2().a();

        connectionChecker = x5.f_2.a(this);
        connectionChecker.b(this, params, () -> requestConsentInfo(), formError -> onConsentFormFailed(formError));

        // When a() returns true, ads go through initAds. Otherwise a banner is built and sized
        // here inside ad_container.
        if (connectionChecker.a()) {
            initAds();
        } else {

            adContainer = findViewById(ResourceIds.ad_container);

            bannerAd = new AdView(this);
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(bannerAd);

            adContainer.setGravity(android.view.Gravity.CENTER_VERTICAL);

            f3.g_2 adSize = getAdSize();
            bannerAd.setAdSize(adSize);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            params2.height = adHeight;
        }


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The request result is ignored. Later focus changes arrive through onAudioFocusChange on
        // this activity.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);



        pagerAdapter = new ViewPagerAdapter(this);

        pager =  findViewById(ResourceIds.view_pager);
        pager.setAdapter(pagerAdapter);
        // The pager opens on its third page. An offscreen limit of 4 keeps up to four pages on
        // each side alive instead of recreating them.
        pager.setCurrentItem(2);
        pager.setOffscreenPageLimit(4);




        TabLayout tabLayout = findViewById(ResourceIds.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(selectedColor);
        tabLayout.setTabTextColors(Color.parseColor("#784D0A"),Color.parseColor("#631D17"));

        // The adapter is already set above. TabLayoutMediator.attach throws if the pager has no
        // adapter.
        new TabLayoutMediator(tabLayout, pager, this::configureTab).attach();


        // Preferences are assigned here, before any of the setup calls below that read them.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        lastChantCount =  preferences.getInt("counterforsplash", 0);

        backButton2 = findViewById(ResourceIds.back_button_2);

        homeButton = findViewById(ResourceIds.home_button);

        flowerToggleButton = findViewById(ResourceIds.flower_toggle_button);
        prevButton = findViewById(ResourceIds.prev_button);
        backButton = findViewById(ResourceIds.back_button);
        bellRightButton=findViewById(ResourceIds.bell_right_button);

        alarmButton = findViewById(ResourceIds.alarm_button);

        dailyImageButton = findViewById(ResourceIds.daily_image_button);
        // Each of these buttons starts invisible and is paired with its own button_fade animation
        // instance, so fading one does not restart another.
        dailyImageButton.setVisibility(View.INVISIBLE);
        pulseAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupDailyImageButton();

        findRamButton = findViewById(ResourceIds.find_ram_button);
        findRamButton.setVisibility(View.INVISIBLE);
        buttonFadeAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupFindRamnaamButton();

        shareButton = findViewById(ResourceIds.share_button);
        shareButton.setVisibility(View.INVISIBLE);
        bottomAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupRamnaamButton();

        bottomButton2 = findViewById(ResourceIds.bottom_button_2);
        bottomButton2.setVisibility(View.INVISIBLE);
        bottomButtonAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupMantraButton();



        backButton.setVisibility(View.INVISIBLE);
        bellRightButton.setVisibility(View.INVISIBLE);


        flowerToggleButton.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(View.INVISIBLE);
        alarmButton.setVisibility(View.INVISIBLE);

        clickAnimation = AnimationUtils.loadAnimation(this, AnimIds.click);

        rightButtonFadeAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupPrashnavaliButton();


        setupBellLeftButton();



        setupBellRightButton();


        backgroundImage = findViewById(ResourceIds.background_image);



        loadAnimations();
        bottomButton = findViewById(ResourceIds.bottom_button);
        bindTextViews();

        initLayout();

        animateButtonsIn();
        bindFlowerButtons();
        initFlowerViews();
        setupFlowerButton();
        setupShankhButton();


        incrementUseCounter();
        loadMantraCount();

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");

        showMantraDialog();


        buttonLayout = findViewById(ResourceIds.button_layout);


        // The click handlers log through analytics, so it is assigned before the performClick
        // below can run one.
        analytics = FirebaseAnalytics.getInstance(this);


            launchIntent = getIntent();

            // Only launches carrying "open_action" are treated as coming from a notification.
            // Other launches skip this block.
            if (launchIntent != null && "open_action".equals(launchIntent.getAction())) {

                int notificationId = launchIntent.getIntExtra("notification_id", 0);

                String openData = launchIntent.getStringExtra("mainactivity");


                // When the extra matches, the notification's dialog is opened by simulating a tap
                // on bottomButton2.
                if ("open_notification_dialog".equals(openData)) {
                    bottomButton2.performClick();
                }


                NotificationManagerCompat notificationManager =
                        NotificationManagerCompat.from(this);
                // notification_id defaults to 0 when absent, so cancel then targets id 0.
                notificationManager.cancel(notificationId);

            }



         alarmIntent = new Intent(this, myforegroundservice.class);
        alarmIntent.putExtra("EXTRA_PLAYLIST", "main");
        alarmIntent.putExtra("EXTRA_SHUFFLE", true);
        startService(alarmIntent);



        remoteConfig = FirebaseRemoteConfig.getInstance();
        y7.n_2 configSettings = new y7.n_2.b_2()
                .d(3600L)
                .c();

        remoteConfig.v(configSettings);
        // These local defaults apply until a fetch succeeds.
        remoteConfig.setDefaultsAsync(MiscResourceIds.remote_config_defaults); // local default values

        fetchRemoteConfig();



        exitDialogBuilder = new AlertDialog.Builder(this, 5);
        rateDialogBuilder = new AlertDialog.Builder(this, 5);
        showExitDialog();


        remoteConfig.j("Load_Interstitial_Ad");

    }

}
