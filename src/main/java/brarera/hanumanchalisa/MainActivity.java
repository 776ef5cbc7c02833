package brarera.hanumanchalisa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.ResourceIds;
import app.res.StringIds;

public class MainActivity extends FragmentActivity implements
        AudioManager.OnAudioFocusChangeListener {

    private static String playStoreUrl = "market://details?id=examplestudio.hanumanchalisa";
    private static String dearUserMessage = "Dear User,";
    private static String enjoyMessage = "We hope you are enjoying this app.";
    private static String rateDialogQuestion = "Kindly rate us 5 star on play store";
    private static String blankTitle = " ";
    private static long defaultInterval = 1L;
    static int savedPosition;
    public static Button sharedButton;
    static int appUseCounter;
    static int screenMode;
    public static int selectedTab;
    public static int selectedImage;
    public static int selectedSound;
    Typeface glacialTypeface;
    RelativeLayout buttonLayout;
    TextView mantraTextView;
    RelativeLayout rootLayout;
    TextView titleText;
    ToggleButton musicToggle;
    Handler handler;
    public Dialog infoDialog;
    TextView subtitleText;
    Button helpButton;
    Handler handler2;
    TextView messageText;
    Button alarmOffButton;
    Button lampButton;
    Handler animHandler;
    TextView exitMessageText;
    Button backButton;
    Button cycleButtonA;
    RelativeLayout flowerLayout;
    TextView moreAppsLabel;
    AnimationSet animationSet;
    Button prevButton;
    Button cycleButtonB;
    String alarmTime;
    int flowerIndex;
    TextView playLabel;
    TextView durationLabel;
    int flowerCount;
    TextView stopLabel;
    Button homeButton;
    float buttonWidth2;
    TextView intervalDescription;
    TextView statusText;
    Button shareAppButton;
    float buttonHeight2;
    private int lastIndex;
    int animDuration;
    TextView hiddenLabel;
    Button feedbackButton;
    float lampBottomMargin;
    private int bellIndex;
    Button rateButton;
    float bottomOffset;
    Button menuButton;
    Button infoButton;
    float dimenSmall;
    Button okButton;
    Animation bounceAnim;
    int screenWidth;
    float dimenLarge;
    Button cancelButton;
    Animation flipAnim;
    float spacingSmall;
    LinearLayout buttonBar;
    Button playButton;
    Button findRamButton;
    float bottomMargin;
    LinearLayout counterBar;
    Animation pulseAnim;
    Button hindiLyricsButton;
    CheckBox alarmCheck;
    Button resetButton;
    Button imageOneButton;
    int flowerStartX;
    Animation fadeAnim;
    Button imageTwoButton;
    int flowerStartY;
    AlertDialog.Builder exitDialogBuilder;
    Button imageThreeButton;
    int flowerEndX;
    int layoutWidth;
    PackageInfo packageInfo;
    Button imageFourButton;
    int flowerEndY;
    int layoutHeight;
    public int currentCount;
    private int frameCounter;
    Button imageFiveButton;
    int flowerWidth;
    RelativeLayout.LayoutParams buttonLayoutParams;
    public int completedCount;
    Button dailyImageButton;
    int flowerHeight;
    RelativeLayout.LayoutParams bottomLayoutParams;
    AlertDialog.Builder rateDialogBuilder;
    int flowerSpanX;
    TextView counterButton;
    int flowerSpanY;
    public int dayCount;
    Button closeButton;
    public int defaultDelay;
    private FirebaseRemoteConfig remoteConfig;
    Animation blinkAnim;
    Animation dropAnim;
    private FirebaseAnalytics analytics;
    Animation alphaAnim;
    public Intent alarmIntent;
    Animation bellLeftAnimation;
    Animation bellRightAnimation;
    private AudioManager audioManager;
    Button cycleButtonC;
    private q3.a_2 interstitialAd;
    TextView chantTextMain;
    private RelativeLayout adContainer;
    TextView elapsedText;
    private AdView bannerAd;
    SharedPreferences preferences;
    private int adHeight;
    ImageView backgroundImage;
    Animation leftInAnim;
    int bgIndex;
    private int bannerWidthDp;
    int columnIndex;
    Animation leftOutAnim;
    int alarmHour;
    Animation rightInAnim;
    Button backButton2;
    Animation rightOutAnim;
    Dialog countDialog;
    TextView dateText2;
    Animation slideOutAnim;
    Button bottomButton;
    TextView dayText;
    Animation bottomButtonAnimation;
    Button bottomButton2;
    ViewPager2 viewPager;
    TextView chantTextOne;
    Animation rightButtonFadeAnimation;
    Button okButton2;
    ViewPagerAdapter pagerAdapter;
    TextView chantTextTwo;
    Animation buttonFadeAnimation;
    Button cancelButton2;
    private Thread musicThread;
    Animation slideInAnim;
    Button repeatOneButton;
    Animation leftSlideAnim;
    TextView alarmTimeText2;
    Animation rightSlideAnim;
    AdView exitBannerAd;
    Animation zoomAnim;
    Button startButton;
    Animation fadeInAnim;
    int counterX;
    MantraConfig mantraCounter;
    Animation fadeOutAnim;
    int counterY;
    public Intent launchIntent;
    private x5.c_2 connectionChecker;
    Dialog exitDialog;
    /**
     * imageViews and beadOffsets are sized with the literal 101. Keep them equal to flowerTotal so
     * every flower index is valid in all three.
     */
    int flowerTotal = 101;
    ImageView[] imageViews = new ImageView[101];
    int[] beadOffsets = new int[101];
    int flowerCounter = 0;
    private Boolean resumeFlag;
    /**
     * The chained assignment sets both resumeFlag and startFlag to FALSE.
     */
    private Boolean startFlag = resumeFlag = Boolean.FALSE;
    String launchSource = "Not through Alarm";
    /**
     * Share of the screen height given to the banner: 0.1 is 10%.
     */
    private float bannerRatio = 0.1F;
    private int clickCount = 0;
    /**
     * tabIconIds and tabLabelIds are parallel arrays of five, indexed by tab position.
     */
    public int[] tabIconIds = {DrawableIds.tabIcon1, DrawableIds.tabIcon2, DrawableIds.tabIcon3, DrawableIds.tabIcon4, DrawableIds.tabIcon5};
    public int[] tabLabelIds = {StringIds.tabTitle1, StringIds.tabTitle2, StringIds.tabTitle3, StringIds.tabTitle4, StringIds.tabTitle5};
    /**
     * Both colors go through Color.parseColor, so they must stay in "#RRGGBB" or "#AARRGGBB" form,
     * or parsing throws.
     */
    String highlightColor = "#800080";
    String accentColor = "#450413";
    int playCount = 0;
    int roundCount = 0;
    int repeatCount = 0;
    int pageIndex = 1;
    Boolean autoPlayEnabled;
    String audioResource;
    int verseStart;
    int verseEnd;
    int verseIndex;
    int verseCount;
    int imageIndex;
    int imageCount;
    int soundIndex;
    int soundCount;
    int repeatIndex;
    int repeatTotal;
    int speedLevel;
    int speedMax;
    MediaPlayer mainPlayer;
    MediaPlayer mediaPlayer;
    MediaPlayer backupPlayer;
    MediaPlayer alarmPlayer;
    public int chantStep;
    public int imageMode;
    public int minutesRemaining;
    public int completionCounter;
    public int targetCount;
    public int sessionCount;
    public int malaCount;
    int pauseCount;
    String shareText;
    int alarmHour2;
    int alarmMinute;
    int alarmMinute2;
    Path flowerPath;
    Boolean isNightMode;
    int pathIndex;
    double angle;
    int frameIndex;
    Animation[] fadeAnimations;
    Button[] flowerButtons;
    int[] lampEndX;
    int[] lampEndY;
    int[] lampStartY;
    int[] lampStartX;
    int centerX;
    int centerY;
    int cropOffset;
    int belowOffset;
    int lowerOffset;
    int buttonWidth;
    int buttonHeight;
    int[] backgroundImages;
    int[] frameResIds;
    int frameCount;
    int frameIndex2;
    public int selectedVerse;
    int lyricBoundary01;
    int lyricBoundary02;
    int lyricBoundary03;
    int lyricBoundary04;
    int lyricBoundary05;
    int lyricBoundary06;
    int lyricBoundary07;
    int lyricBoundary08;
    int lyricBoundary09;
    int lyricBoundary10;
    int lyricBoundary11;
    int lyricBoundary12;
    int lyricBoundary13;
    int lyricBoundary14;
    int lyricBoundary15;
    int lyricBoundary16;
    int lyricBoundary17;
    int lyricBoundary18;
    int lyricBoundary19;
    int lyricBoundary20;
    int lyricBoundary21;
    int lyricBoundary22;
    int lyricBoundary23;
    int lyricBoundary24;
    int lyricBoundary25;
    int lyricBoundary26;
    int lyricBoundary27;
    int lyricBoundary28;
    int lyricBoundary29;
    int lyricBoundary30;
    int lyricBoundary31;
    int lyricBoundary32;
    int lyricBoundary33;
    int lyricBoundary34;
    int lyricBoundary35;
    int lyricBoundary36;
    int lyricBoundary37;
    int lyricBoundary38;
    int lyricBoundary39;
    int lyricBoundary40;
    int lyricBoundary41;
    int lyricBoundary42;
    int lyricBoundary43;
    int lyricBoundary44;
    int lyricBoundary45;
    int lyricBoundary46;
    int lyricBoundary47;
    int lyricBoundary48;
    int lyricBoundary49;
    int lyricBoundary50;
    int lyricBoundary51;
    int lyricBoundary52;
    int lyricBoundary53;
    int lyricBoundary54;
    int lyricBoundary55;
    int lyricBoundary56;
    int lyricBoundary57;
    int lyricBoundary58;
    int lyricBoundary59;
    int lyricBoundary60;
    int lyricBoundary61;
    int lyricBoundary62;
    int lyricBoundary63;
    int lyricBoundary64;
    int lyricBoundary65;
    int lyricBoundary66;
    int lyricBoundary67;
    int lyricBoundary68;
    int lyricBoundary69;
    int lyricBoundary70;
    int lyricBoundary71;
    int lyricBoundary72;
    int lyricBoundary73;
    int lyricBoundary74;
    int lyricBoundary75;
    int lyricBoundary76;
    int lyricBoundary77;
    int lyricBoundary78;
    int lyricBoundary79;
    int lyricBoundary80;
    int lyricBoundary81;
    int lyricBoundary82;
    int lyricBoundary83;
    int lyricBoundary84;
    int lyricBoundary85;
    int lyricBoundary86;
    int lyricBoundary87;
    int lyricBoundary88;
    int lyricBoundary89;
    int lyricBoundary90;
    int lyricBoundary91;
    int lyricBoundary92;
    int lyricBoundary93;
    int lyricBoundary94;
    public String pendingMessage;
    public String alarmMessage;
    public String shareMessage;
    public String updateMessage;
    int dayOfYear;
    int hourOfDay;
    int minuteOfHour;
    int alarmHourLeft;
    int alarmMinuteLeft;
    int alarmMinutes;
    public Boolean isAlarmSet;
    int alarmState;
    String feedbackAddress;
    String appName;
    String marketUrl;
    private final AtomicBoolean adInitDone;
    private PhoneStateListener phoneStateListener;
    private boolean dialogShown;
    private int currentIndex;

    private void shareOnWhatsApp() {
        PackageManager pm = getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String text = "Hi, Try the best Hanuman Chalisa app available on Google play store, I am loving it and I am sure you will like it too. Install app from                               https://play.google.com/store/apps/details?id=examplestudio.hanumanchalisa";

            // throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The package restriction above limits the chooser to WhatsApp.
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the banner size and also writes adHeight and bannerWidthDp as side effects. Callers
     * that read those fields depend on this running first.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        float heightPixels = outMetrics.heightPixels;

        // banner height as a share of the screen height
        adHeight = (int) (bannerRatio * heightPixels);
        // 10% of the screen height in dp. Example: 2000 px at density 2.5 is 800 dp, which gives
        // 80, while adHeight gets 200 px.
        bannerWidthDp = (int) (bannerRatio * (int) (heightPixels / density));

        // Full screen width in dp. Example: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.c(this, adWidth);
    }

    /**
     * Full display height, including areas taken by system bars.
     */
    private int getRealHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * Also stores packageInfo and frameCounter. If the lookup fails, the method returns whatever
     * frameCounter already held, which is 0 if it was never set.
     */
    private int getVersionCode() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            packageInfo = pInfo;
            frameCounter = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return frameCounter;
    }

    /**
     * Both counters are zeroed first. completedCount and skippedCount then take the stored
     * lifetime total (0 when the key is absent), and pendingCount stays 0.
     */
    private void loadMantraCount() {

        MantraConfig.completedCount = 0;
        MantraConfig.pendingCount = 0;

        SharedPreferences loEerPref = PreferenceManager.getDefaultSharedPreferences(this);
        int totalCount = loEerPref.getInt("total_mantra_count_lifetime", 0);
        MantraConfig.skippedCount = totalCount;
        MantraConfig.completedCount = totalCount;
    }

    private void hideMenuButtons() {
        // Raising these three keeps them drawn above the help and alarm-off buttons as those slide
        // past.
        musicToggle.bringToFront();
        lampButton.bringToFront();
        cycleButtonA.bringToFront();

        // Slides the help button left by its own width plus margin, which moves it off its slot.
        rightOutAnim = new TranslateAnimation(
                0,
                -(getResources().getDimension(DimenIds.menuButtonWidth) + getResources().getDimension(DimenIds.menuButtonMargin)),
                0,
                0);
        rightOutAnim.setDuration(500);
        rightOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rightOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The label is blanked while the button slides and set back to "Stop" at the end
                // while hidden, so it is ready for the next show.
                stopLabel.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                helpButton.setVisibility(View.GONE);
                helpButton.clearAnimation();
                stopLabel.setText("Stop");
                stopLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        helpButton.startAnimation(rightOutAnim);
        rightOutAnim.setFillEnabled(true);
        rightOutAnim.setFillAfter(true);

        // Slide distance is the screen width minus both edge margins, the toggle width and the
        // side button width and margin. It is in pixels, and screenWidth must be set before this
        // runs.
        slideOutAnim = new TranslateAnimation(
                0,
                -(screenWidth - getResources().getDimension(DimenIds.edgeMarginStart) - getResources().getDimension(DimenIds.edgeMarginEnd)
                        - getResources().getDimension(DimenIds.toggleWidth) - getResources().getDimension(DimenIds.sideButtonWidth)
                        - getResources().getDimension(DimenIds.sideButtonMargin)),
                0,
                0);
        slideOutAnim.setDuration(500);
        slideOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                statusText.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                alarmOffButton.setVisibility(View.GONE);
                alarmOffButton.clearAnimation();
                statusText.setText("Minimize");
                statusText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alarmOffButton.startAnimation(slideOutAnim);
        slideOutAnim.setFillEnabled(true);
        slideOutAnim.setFillAfter(true);
        // While the menu is hidden, these four texts take accentColor.
        dayText.setTextColor(Color.parseColor(accentColor));
        chantTextTwo.setTextColor(Color.parseColor(accentColor));
        dateText2.setTextColor(Color.parseColor(accentColor));
        chantTextOne.setTextColor(Color.parseColor(accentColor));
    }

    private void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{feedbackAddress});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                appName + " (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + appUseCounter + ")");
        startActivity(emailIntent);
    }

    private void initAds() {
        // Only the first call gets past this, even if the consent callback fires more than once.
        if (adInitDone.getAndSet(true)) return;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ad audio plays at 0.2 on the 0..1 scale MobileAds uses for app volume.
        MobileAds.setAppVolume(0.2f);

        // The container comes from the inflated layout, so the content view must be set before
        // initAds runs.
        adContainer = (RelativeLayout) findViewById(ResourceIds.adContainer);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adContainer.addView(bannerAd);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);

        // loadBannerAd runs getAdSize, which sets adHeight. The height assignment below must come
        // after this call, or the container gets the old value (0 on first run).
        loadBannerAd();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        params.height = adHeight;

        fetchRemoteConfig();
    }

    /**
     * formError is ignored. Ads start only when connectionChecker.a() is true.
     */
    private void onConsentUpdated(x5.e_2 formError) {
        if (connectionChecker.a()) {
            initAds();
        }
    }

    private void requestConsentInfo() {
        x5.f_2.b(this, this::onConsentUpdated);
    }


    private static void onConsentFormFailed(x5.e_2 formError) {
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // position indexes tabLabelIds, so it must be 0..4.
        tab.n(tabLabelIds[position]);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    private void goToHomeScreen() {
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is required to start the launcher. This activity is not finished.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    private void showMenuButtons() {
        // Skips the slide-in when the help button is already on screen, so a repeat tap does not
        // replay the animation.
        if (helpButton.isShown()) return;

        leftInAnim = new TranslateAnimation(-(getResources().getDimension(DimenIds.menuButtonWidth) + getResources().getDimension(DimenIds.menuButtonMargin)), 0, 0, 0);
        musicToggle.bringToFront();
        lampButton.bringToFront();
        cycleButtonA.bringToFront();
        leftInAnim.setDuration(500);
        leftInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        leftInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                helpButton.setVisibility(View.VISIBLE);
                helpButton.clearAnimation();
                stopLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        helpButton.startAnimation(leftInAnim);
        leftInAnim.setFillEnabled(true);
        leftInAnim.setFillAfter(true);

        leftOutAnim = new TranslateAnimation(
                -(screenWidth - getResources().getDimension(DimenIds.edgeMarginStart) - getResources().getDimension(DimenIds.edgeMarginEnd)
                        - getResources().getDimension(DimenIds.toggleWidth) - getResources().getDimension(DimenIds.sideButtonWidth)
                        - getResources().getDimension(DimenIds.sideButtonMargin)),
                0,
                0,
                0);
        leftOutAnim.setDuration(500);
        leftOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        leftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The label is picked when the slide-in ends: "More App" while clickCount is 0,
                // "Minimize" after that. This overrides the "Minimize" text left by
                // hideMenuButtons.
                if (clickCount == 0) {
                    statusText.setText("More App");
                } else {
                    statusText.setText("Minimize");
                }

                statusText.setVisibility(View.VISIBLE);
                alarmOffButton.setVisibility(View.VISIBLE);
                alarmOffButton.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        alarmOffButton.startAnimation(leftOutAnim);
        leftOutAnim.setFillEnabled(true);
        leftOutAnim.setFillAfter(true);

        // All deltas are zero, so musicToggle does not move during these 500 ms.
        rightInAnim = new TranslateAnimation(0, 0, 0, 0);
        rightInAnim.setDuration(500);
        rightInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rightInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        musicToggle.startAnimation(rightInAnim);
        rightInAnim.setFillEnabled(true);
        rightInAnim.setFillAfter(true);
    }

    /**
     * Reads, increments and stores the launch count under "app_use_counter_string". commit writes
     * synchronously, so the new value is on disk before this returns.
     */
    private int incrementUseCounter() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        appUseCounter = pref.getInt("app_use_counter_string", 0);
        SharedPreferences.Editor edit = pref.edit();
        appUseCounter = appUseCounter + 1;
        edit.putInt("app_use_counter_string", appUseCounter);
        edit.commit();
        return appUseCounter;
    }

    private void showUpdateDialog() {
        String s = "New version of this app is available on Google Play Store. It is recommended to update to the latest version. Click OK to upgrade now?";
        // setCancelable(false) means only the two buttons close this dialog. The builder is
        // shared, so it must be created before this is called.
        exitDialogBuilder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                        startActivity(intent);
                        Bundle bundle = new Bundle();
                        String var = "Update_alertdialogue_OK";
                        bundle.putString(var, "Update_alertdialogue_Ok");
                        analytics.logEvent("Update_alertdialogue_OK", bundle);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Bundle bundle = new Bundle();
                        String var = "Update_alertdialogue_remindlater";
                        bundle.putString(var, var);
                        analytics.logEvent("Update_alertdialogue_remindlater", bundle);
                    }
                });
        AlertDialog alert11 = exitDialogBuilder.create();
        alert11.setTitle("Update " + appName);
        alert11.show();
    }

    private void hideStopButton() {
        helpButton.setVisibility(View.GONE);
    }

    private void showRateDialog() {
        // The message is a blank line, the greeting, a blank line, the enjoy line, a blank line
        // and the rating request.
        String s = "\n" + dearUserMessage + "\n\n" + enjoyMessage + "\n\n" + rateDialogQuestion;
        rateDialogBuilder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                        startActivity(intent);
                        Bundle bundle = new Bundle();
                        String var = "Newapp_alertdialogue_OK";
                        bundle.putString(var, var);
                        analytics.logEvent("Newapp_alertdialogue_OK", bundle);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Bundle bundle = new Bundle();
                        String var = "Newapp_alertdialogue_remindlater";
                        bundle.putString(var, var);
                        analytics.logEvent("Newapp_alertdialogue_remindlater", bundle);
                    }
                });
        AlertDialog alert11 = rateDialogBuilder.create();
        alert11.setTitle(blankTitle);
        alert11.show();
    }

    /**
     * Spins once about the view's center over animDuration. Adding it to the shared animationSet
     * makes it run alongside the fall from animateFlower.
     */
    private void addRotationAnimation(int flowerId) {
        Animation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(animDuration);
        rotate.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotate);
    }

    private void animateFlower(int flowerId) {
        Random rand = new Random();

        int maxOffsetX = getScreenWidth() / 4;
        // Horizontal drift is in [-maxOffsetX, maxOffsetX). Example: a width of 1080 gives
        // maxOffsetX 270, so the drift is -270..269. A width under 4 makes maxOffsetX 0, and
        // nextInt(0) throws.
        int offsetX = rand.nextInt(maxOffsetX * 2) - maxOffsetX;

        // 2.5% of the screen height, in whole pixels. Example: 2000 px gives 50. nextInt needs
        // this to be above zero, so the height must be at least 40 px.
        int screenChunk = getScreenHeight() * 25 / 1000;

        // short falls stop a little above the bottom, long falls stop higher up
        int offsetY1 = 0;
        // Durations up to 8000 ms get a random lift in [0, screenChunk). Durations from 8001 to
        // 9999 keep a lift of 0.
        if (animDuration <= 8000 && animDuration < 10000) {
            offsetY1 = rand.nextInt(screenChunk);
        }

        int totalOffsetY = offsetY1;
        // From 10000 ms up, the lift is in [screenChunk, 2 * screenChunk), which replaces any
        // earlier value. Example: screenChunk 50 gives a lift of 50..99 px.
        if (animDuration >= 10000) {
            totalOffsetY = rand.nextInt(screenChunk) + screenChunk;
        }

        DisplayMetrics screenSize = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(screenSize);

        // flowerId indexes both imageViews and beadOffsets, so it must be in 0..100.
        float animStartX = imageViews[flowerId].getX();
        float animStartY = imageViews[flowerId].getY();
        float animEndX = animStartX + offsetX;
        // The end point is the layout bottom, raised by a twelfth of the screen width (integer
        // division) and by the random lift, then shifted by this flower's entry in beadOffsets.
        float animEndY = buttonLayout.getHeight() - getScreenWidth() / 12 + beadOffsets[flowerId] - totalOffsetY;

        Animation moveAnim = new TranslateAnimation(
                animStartX,
                animEndX,
                animStartY,
                animEndY);

        moveAnim.setDuration(animDuration);
        moveAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(moveAnim);
    }
}
