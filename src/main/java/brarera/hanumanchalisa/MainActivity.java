/*
 * Runs the main chanting screen. One audio track plays on a MediaPlayer, and a background thread
 * polls its position and posts updateLyricDisplay to the UI thread. That method picks the lyric
 * lines and the lit pair from 93 millisecond boundaries. A completion listener loops the track and
 * counts passes; the poll ends a run once the count exceeds repeatMode, then resets counters,
 * texts and buttons. onCreate builds the window, consent and ad setup, the pager, the dialogs and
 * remote config, while the page fragments call the setup methods that need their views. The lamp
 * orbit, falling beads, flower arc and background cycle run on Handlers posting to the main
 * looper.
 */
package brarera.hanumanchalisa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import app.res.ResourceIds2;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import app.res.AnimIds;
import res.RawIds;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.WindowManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.res.LayoutIds;
import android.view.Window;
import res.ViewIds;
import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.core.app.NotificationManagerCompat;
import app.res.AudioIds;
import app.res.MiscResourceIds;
import com.google.android.material.tabs.TabLayoutMediator;
import java.util.Calendar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Activity that shows the lyrics as two line pairs and colours them from scrollPosition. It
 * implements AudioManager.OnAudioFocusChangeListener, so an instance can be registered wherever an
 * audio focus listener is accepted.
 *
 * Main screen: chant playback controls, repeat and image choices, and the lamp and flower
 * animations. playbackState is static, so it is shared by every instance of this activity.
 *
 * Hosts five pages in a FlowerPagerAdapter. Each page's fragment stores its views in this
 * activity's fields, so a field stays null until its page has created its view.
 */
public class MainActivity extends FragmentActivity implements
        AudioManager.OnAudioFocusChangeListener {


    /**
     * Not final: loadRemoteConfig replaces this and the next four values with remote config
     * strings when Show_new_app_dialogue is true. Being static, the replaced values outlive this
     * activity instance and are what showRateDialog reads for the rest of the process.
     */
    private static String playStoreUrl = "market://details?id=examplestudio.hanumanchalisa";
    private static String dearUserMessage = "Dear User,";
    private static String enjoyMessage = "We hope you are enjoying this app.";
    private static String rateDialogQuestion = "Kindly rate us 5 star on play store";
    private static String blankTitle = " ";
    private static long defaultInterval = 1L;
    static int savedPosition;
    public static Button sharedButton;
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
    /**
     * Several methods assign a new Handler here: cycleBackground, animateButtonsIn and
     * startTimerUpdates. Their runnables read this field each time they re-post, so they use
     * whichever Handler was assigned last. All of these are created on the main thread, so every
     * post lands on the main looper.
     */
    Handler handler;
    public Dialog infoDialog;
    TextView subtitleText;
    Button stopButton;
    /**
     * Created in initLayout. The lamp runnable in setupLampButton posts to it every 50 ms, so
     * initLayout must have run before the lamp can be lit.
     */
    Handler lampHandler;
    TextView messageText;
    Button moreAppsButton;
    Button lampButton;
    /**
     * Assigned in startImageCycle. The frame runnable reads this field each time it re-posts
     * itself.
     */
    Handler animHandler;
    TextView exitMessageText;
    Button bellLeftButton;
    Button cycleButtonA;
    RelativeLayout flowerLayout;
    TextView moreAppsLabel;
    /**
     * Rebuilt for every bead in showFlowerPetals. addRotationAnimation and animateFlower add to
     * whatever set is stored here, so a new set must be created before they are called, or the new
     * animations would join the previous bead's set.
     */
    AnimationSet animationSet;
    Button shankhButton;
    Button cycleButtonB;
    String alarmTime;
    /**
     * Used as the loop index in showFlowerPetals instead of a local variable, so after a shower it
     * holds beadCount.
     */
    int flowerIndex;
    TextView playLabel;
    TextView durationLabel;
    int flowerCount;
    TextView stopLabel;
    Button homeButton;
    float flowerToggleWidth;
    TextView intervalDescription;
    TextView statusText;
    Button shareAppButton;
    float flowerToggleHeight;
    private int lastIndex;
    /**
     * Set for each bead in showFlowerPetals to a random value from 6000 to 11999 ms.
     * addRotationAnimation and animateFlower both read it, so one bead's spin and fall last the
     * same time.
     */
    int animDuration;
    TextView hiddenLabel;
    Button feedbackButton;
    /**
     * Pixel value of a dimension resource, read in initLayout. It is both the lamp button's height
     * and the distance between the lamp's resting top and the bottom of bottomLayout.
     */
    float lampBottomMargin;
    private int bellIndex;
    Button rateButton;
    float bottomOffset;
    Button prashnavaliButton;
    float dimenSmall;
    Button okButton;
    Animation bounceAnim;
    /**
     * Display width in pixels, set in initLayout and 0 before that. hideMenuButtons and
     * showMenuButtons derive the more-apps slide distance from it.
     */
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
    /**
     * Caches the installed versionCode for getVersionCode. If the package lookup fails it keeps
     * its previous value, 0 on first use, and loadRemoteConfig then compares the remote version
     * against that value.
     */
    private int frameCounter;
    Button imageFiveButton;
    RelativeLayout.LayoutParams buttonLayoutParams;
    Button dailyImageButton;
    RelativeLayout.LayoutParams bottomLayoutParams;
    AlertDialog.Builder rateDialogBuilder;
    int flowerSpanX;
    int flowerSpanY;
    public int dayCount;
    Button closeButton;
    public int defaultDelay;
    /**
     * Instance from onCreate. Reads made before a fetch has been activated return the defaults
     * from remote_config_defaults or values activated in an earlier run.
     */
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
    /**
     * Holds at most one loaded full-screen ad. onAdLoaded fills it, and dismissal, a show failure
     * or a failed load set it back to null, so showInterstitial can show each loaded ad only once.
     */
    private InterstitialAd interstitialAd;
    TextView chantTextMain;
    private RelativeLayout adContainer;
    TextView elapsedText;
    /**
     * The banner is built either in initAds or in the onCreate branch taken when ads cannot be
     * requested yet. onPause, onResume and onDestroy all call into it.
     */
    private AdView bannerAd;
    SharedPreferences preferences;
    /**
     * Container height in pixels, a bannerRatio share of the screen height. getAdSize writes it,
     * so any code reading it has to run after getAdSize.
     */
    private int adHeight;
    ImageView backgroundImage;
    Animation leftInAnim;
    /**
     * bannerRatio times the screen height in dp. getAdSize writes it alongside adHeight.
     */
    private int bannerWidthDp;
    Animation leftOutAnim;
    int alarmHour;
    Animation rightInAnim;
    Button flameButton;
    Animation rightOutAnim;
    Dialog countDialog;
    TextView verseTextTwo;
    Animation slideOutAnim;
    Button bottomButton;
    TextView verseTextOne;
    Animation bottomButtonAnimation;
    Button mantraButton;
    ViewPager2 viewPager;
    TextView chantTextOne;
    Animation rightButtonFadeAnimation;
    Button okButton2;
    FlowerPagerAdapter pagerAdapter;
    TextView chantTextTwo;
    Animation buttonFadeAnimation;
    Button cancelButton2;
    /**
     * The position-polling thread started by the Play branch or by autoStartPlayback. stopTimers
     * interrupts it, and every start creates a new thread.
     */
    private Thread musicThread;
    Animation slideInAnim;
    Button repeatOneButton;
    Animation leftSlideAnim;
    TextView endTimeText;
    Animation rightSlideAnim;
    Animation zoomAnim;
    Button startButton;
    Animation fadeInAnim;
    /**
     * Created first thing in onCreate. The code here uses it for the total count, for the interval
     * table of the notification dialog and for the once-only interstitial check.
     */
    MantraConfig mantraCounter;
    Animation fadeOutAnim;
    public Intent launchIntent;
    private ConsentInformation consentInformation;
    Dialog exitDialog;
    int flowerTotal = 101;
    /**
     * imageViews and beadOffsets have 101 slots each, and every bead loop runs up to beadCount, so
     * beadCount must not exceed 101.
     */
    ImageView[] imageViews = new ImageView[101];
    int[] beadOffsets = new int[101];
    int flowerCounter = 0;
    private Boolean resumeFlag;
    /**
     * Chained assignment: resumeFlag, declared just above, is set to FALSE while startFlag's
     * initializer runs, so both start as FALSE rather than null.
     */
    private Boolean startFlag = resumeFlag = Boolean.FALSE;
    String launchSource = "Not through Alarm";
    /**
     * Share of the screen height that getAdSize gives the banner. A 2000 px tall screen yields a
     * 200 px container.
     */
    private float bannerRatio = 0.1F;
    /**
     * Counts taps on moreAppsButton, and only the zero case is distinct. The first tap opens the
     * store and later taps go to the home screen; showMenuButtons also picks the button label from
     * it.
     */
    private int clickCount = 0;
    /**
     * Indexed by pager position in configureTab, so both arrays need five entries to match
     * FlowerPagerAdapter.getItemCount.
     */
    public int[] tabIconIds = {DrawableIds.tabIcon1, DrawableIds.tabIcon2, DrawableIds.tabIcon3, DrawableIds.tabIcon4, DrawableIds.tabIcon5};
    public int[] tabLabelIds = {StringIds.tabTitle1, StringIds.tabTitle2, StringIds.tabTitle3, StringIds.tabTitle4, StringIds.tabTitle5};
    /**
     * The colours updateLyricDisplay paints: highlightColor for the pair being sung, accentColor
     * for the other pair and for all four lines after a reset.
     */
    String highlightColor = "#800080";
    String accentColor = "#450413";
    int playCount = 0;
    int roundCount = 0;
    int repeatCount = 0;
    int pageIndex = 1;
    int verseStart;
    int verseEnd;
    int verseIndex;
    int verseCount;
    int soundIndex;
    int soundCount;
    int repeatIndex;
    int repeatTotal;
    int speedLevel;
    int speedMax;
    public int minutesRemaining;
    public int targetCount;
    public int sessionCount;
    public int malaCount;
    String shareText;
    int alarmHour2;
    int alarmMinute;
    int alarmMinute2;
    Path flowerPath;
    Boolean isNightMode;
    int pathIndex;
    double angle;
    int centerX;
    int centerY;
    int cropOffset;
    int belowOffset;
    int lowerOffset;
    int beadMarginLeft;
    int beadMarginTop;
    public int selectedVerse;
    int lyricBoundary94;
    public String alarmMessage;
    public String shareMessage;
    public String updateMessage;
    int dayOfYear;
    int hourOfDay;
    int minuteOfHour;
    int alarmHourLeft;
    int alarmMinuteLeft;
    public Boolean isAlarmSet;
    int alarmState;

    /**
     * Opens a chooser for a plain-text share limited to one package. The getPackageInfo probe runs
     * before the package is set on the intent, so when the package is absent the catch shows a
     * short toast and no activity starts.
     */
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
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Measures the default display and returns an anchored adaptive banner size for the full width
     * in dp. As a side effect it sets adHeight and bannerWidthDp. Example: 1080 x 2000 px at
     * density 2.5 gives adHeight 200, bannerWidthDp 80 and an ad width of 432 dp.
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
        bannerWidthDp = (int) (bannerRatio * (int) (heightPixels / density));

        // Width in dp, truncated, because the adaptive size call expects dp, not pixels.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns the full physical display height in pixels from getRealSize, which does not subtract
     * system decorations the way getSize can. setupMantraButton sizes its two panels from this
     * value.
     */
    private int getRealHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * Looks up this package's own PackageInfo, keeps it in packageInfo and returns versionCode
     * through frameCounter. On NameNotFoundException the stack trace is printed and the previously
     * stored value is returned.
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
     * Both counters are zeroed first. lifetimeCount and skippedCount then take the stored
     * lifetime total (0 when the key is absent), and sessionCount stays 0.
     */
    private void loadMantraCount() {

        MantraConfig.lifetimeCount = 0;
        MantraConfig.sessionCount = 0;

        // Default shared preferences, the same file saveLifetimeMantraCount writes through the
        // preferences field. A count saved during playback is therefore what is read back here.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int totalCount = pref.getInt("total_mantra_count_lifetime", 0);
        MantraConfig.skippedCount = totalCount;
        MantraConfig.lifetimeCount = totalCount;
    }

    /**
     * Reverses showMenuButtons. The stop and more-apps buttons slide left out of view over 500 ms
     * and are set GONE when each slide ends, and all four lyric lines fall back to accentColor.
     */
    private void hideMenuButtons() {
        // Raising these three keeps them drawn above the stop and more-apps buttons as those slide
        // past.
        musicToggle.bringToFront();
        lampButton.bringToFront();
        cycleButtonA.bringToFront();

        // Slides the stop button left by its own width plus margin, which moves it off its slot.
        rightOutAnim = new TranslateAnimation(
                0,
                -(getResources().getDimension(DimenIds.menuButtonWidth) + getResources().getDimension(DimenIds.menuButtonMargin)),
                0,
                0);
        // 500 ms with ease-in-out, the same timing as the slide-in in showMenuButtons, so the two
        // directions mirror each other.
        rightOutAnim.setDuration(500);
        rightOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rightOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The label is blanked while the button moves. At the end its text is restored
                // while it stays GONE, ready for the next slide-in.
                stopLabel.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopButton.setVisibility(View.GONE);
                // clearAnimation drops the filled end state. The button is already GONE by then,
                // so nothing jumps back into view.
                stopButton.clearAnimation();
                stopLabel.setText("Stop");
                stopLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        stopButton.startAnimation(rightOutAnim);
        // Fill flags set right after startAnimation still take effect, because the animation is
        // first evaluated on the next draw pass.
        rightOutAnim.setFillEnabled(true);
        rightOutAnim.setFillAfter(true);

        // The distance is the screen width less both edge margins, the toggle width, the side
        // button width and its margin. Example: 1080 - 20 - 20 - 200 - 150 - 10 = 680 px to the
        // left.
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
                moreAppsButton.setVisibility(View.GONE);
                moreAppsButton.clearAnimation();
                // The label set here is overwritten when the slide-in of showMenuButtons ends,
                // which picks More App or Minimize from clickCount.
                statusText.setText("Minimize");
                statusText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        moreAppsButton.startAnimation(slideOutAnim);
        slideOutAnim.setFillEnabled(true);
        slideOutAnim.setFillAfter(true);
        // Leaves neither line pair highlighted. The next updateLyricDisplay call repaints the
        // colours from the playback position.
        verseTextOne.setTextColor(Color.parseColor(accentColor));
        chantTextTwo.setTextColor(Color.parseColor(accentColor));
        verseTextTwo.setTextColor(Color.parseColor(accentColor));
        chantTextOne.setTextColor(Color.parseColor(accentColor));
    }

    /**
     * Starts a send intent with the feedback address and a subject built from appName, the device
     * maker and model, and appUseCounter, for example appName (Maker-Model_5). It goes straight to
     * startActivity without a chooser.
     */
    private void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{feedbackAddress});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                appName + " (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + appUseCounter + ")");
        startActivity(emailIntent);
    }

    private void initAds() {
        // getAndSet returns the old value, so only the first caller continues. Both onCreate and
        // the consent callback can reach this method.
        if (adInitDone.getAndSet(true)) return;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Sets the volume of ads to a fifth of the app's volume.
        MobileAds.setAppVolume(0.2f);

        adContainer = (RelativeLayout) findViewById(ResourceIds.adContainer);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adContainer.addView(bannerAd);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Must come before the height assignment below, because getAdSize, called inside
        // loadBannerAd, is what writes adHeight.
        loadBannerAd();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        // The container's params object is changed in place to adHeight pixels. With the default
        // ratio that is 10 percent of the screen height.
        params.height = adHeight;

        // Starts a remote config fetch; loadRemoteConfig runs when the task finishes.
        fetchRemoteConfig();
    }

    /**
     * formError is ignored. Ads start only when consentInformation.canRequestAds() is true.
     */
    private void onConsentUpdated(FormError formError) {
        if (consentInformation.canRequestAds()) {
            initAds();
        }
    }

    private void requestConsentInfo() {
        // Runs after a consent info update succeeds. The form is shown only when the consent state
        // requires it. onConsentUpdated is then called with a FormError or null, once the form is
        // dismissed or turns out not to be needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentUpdated);
    }


    /**
     * Failure listener for requestConsentInfoUpdate. It does nothing, so after a failed update ads
     * depend only on the canRequestAds check made in onCreate.
     */
    private static void onConsentFormFailed(FormError formError) {
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Only the label is set, taken from tabLabelIds. position runs from 0 to 4, one value per
        // pager page.
        tab.setText(tabLabelIds[position]);
    }

    /**
     * An AdView needs its size before loadAd, so the size is computed and set first and then a
     * default request is sent.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Brings the launcher to the front with the standard home intent. This activity is not
     * finished and keeps its state in the background.
     */
    private void goToHomeScreen() {
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_HOME);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    private void showMenuButtons() {
        // Skips the slide-in when the stop button is already on screen, so a repeat tap does not
        // replay the animation.
        if (stopButton.isShown()) return;

        // Starts at the offset where the slide in hideMenuButtons ended and returns to 0, so the
        // button travels back along the same path.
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
                // Visibility is restored only at the end. Until then the parent draws the GONE
                // button because an animation is attached to it.
                stopButton.setVisibility(View.VISIBLE);
                stopButton.clearAnimation();
                // stopLabel reappears with the text that hideMenuButtons restored when it hid the
                // label.
                stopLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        stopButton.startAnimation(leftInAnim);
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

                // clickCount 0 means the store has not been opened from this button yet, so the
                // label still offers more apps. After any tap it reads Minimize.
                if (clickCount == 0) {
                    statusText.setText("More App");
                } else {
                    statusText.setText("Minimize");
                }

                statusText.setVisibility(View.VISIBLE);
                moreAppsButton.setVisibility(View.VISIBLE);
                moreAppsButton.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        moreAppsButton.startAnimation(leftOutAnim);
        leftOutAnim.setFillEnabled(true);
        leftOutAnim.setFillAfter(true);

        // A zero-distance translation. It lasts 500 ms without moving the toggle, and fillAfter
        // leaves the toggle where it is.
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
     * Reads the stored counter, adds one, writes it back with a synchronous commit and mirrors it
     * into the static appUseCounter. Example: a stored 4 becomes 5, and 5 is returned. onCreate
     * and maybeShowAd both call it, so it counts launches and Play taps together.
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
        // The builder is shared and reused. Each call sets the message and buttons again before
        // create, so a later call replaces what an earlier one set. The dialog cannot be
        // cancelled; only its two buttons close it.
        exitDialogBuilder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // marketUrl is an instance field, unlike the static playStoreUrl that the
                        // rate dialog reads.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                        startActivity(intent);
                        Bundle bundle = new Bundle();
                        String event = "Update_alertdialogue_OK";
                        bundle.putString(event, "Update_alertdialogue_Ok");
                        analytics.logEvent("Update_alertdialogue_OK", bundle);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Bundle bundle = new Bundle();
                        String event = "Update_alertdialogue_remindlater";
                        bundle.putString(event, event);
                        analytics.logEvent("Update_alertdialogue_remindlater", bundle);
                    }
                });
        // create builds a fresh dialog from the builder's current state, and the title with
        // appName is set on that dialog, not on the builder.
        AlertDialog alert11 = exitDialogBuilder.create();
        alert11.setTitle("Update " + appName);
        alert11.show();
    }

    private void hideStopButton() {
        stopButton.setVisibility(View.GONE);
    }

    /**
     * The message is a blank line, the greeting, a blank line, the second message, a blank line
     * and the question. loadRemoteConfig may have replaced all three texts and the title before it
     * calls this.
     */
    private void showRateDialog() {
        String s = "\n" + dearUserMessage + "\n\n" + enjoyMessage + "\n\n" + rateDialogQuestion;
        rateDialogBuilder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                        startActivity(intent);
                        Bundle bundle = new Bundle();
                        String event = "Newapp_alertdialogue_OK";
                        bundle.putString(event, event);
                        analytics.logEvent("Newapp_alertdialogue_OK", bundle);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Bundle bundle = new Bundle();
                        String event = "Newapp_alertdialogue_remindlater";
                        bundle.putString(event, event);
                        analytics.logEvent("Newapp_alertdialogue_remindlater", bundle);
                    }
                });
        // create builds a new dialog from the builder each time. The OK handler reads playStoreUrl
        // when it is clicked, not when the dialog is built.
        AlertDialog alert11 = rateDialogBuilder.create();
        // blankTitle is a single space by default, so the title area looks empty unless remote
        // config supplies a title.
        alert11.setTitle(blankTitle);
        alert11.show();
    }

    /**
     * Adds one linear 0 to 360 degree turn about the view centre, lasting animDuration, to the
     * current animationSet. The caller must create the set and set animDuration first.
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
        // A new Random for each call. The horizontal drift is uniform in [-maxOffsetX,
        // maxOffsetX). Example: a 1080 px wide screen gives maxOffsetX 270 and a drift from -270
        // to 269.
        Random rand = new Random();

        int maxOffsetX = getScreenWidth() / 4;
        int offsetX = rand.nextInt(maxOffsetX * 2) - maxOffsetX;

        // 2.5 percent of the screen height: a 2000 px screen gives 50.
        int screenChunk = getScreenHeight() * 25 / 1000;

        // short falls stop a little above the bottom, long falls stop higher up
        int offsetY1 = 0;
        // With the 6000 to 11999 ms durations from showFlowerPetals, on a 2000 px screen: 6000 to
        // 8000 ms lifts the end by 0 to 49 px, 8001 to 9999 ms gets no lift, and 10000 ms or more
        // lifts it by 50 to 99 px.
        if (animDuration <= 8000 && animDuration < 10000) {
            offsetY1 = rand.nextInt(screenChunk);
        }

        int totalOffsetY = offsetY1;
        if (animDuration >= 10000) {
            totalOffsetY = rand.nextInt(screenChunk) + screenChunk;
        }

        DisplayMetrics screenSize = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(screenSize);

        // flowerId indexes both imageViews and beadOffsets, so it must be in 0..100.
        // TranslateAnimation takes distances from the view's laid-out place, so the fall starts at 0.
        float animStartX = 0;
        float animStartY = 0;
        float animEndX = animStartX + offsetX;
        // The end point is the layout bottom, raised by a twelfth of the screen width (integer
        // division) and by the random lift. beadOffsets holds minus this flower's top margin, so
        // the distance is counted from where the flower lies.
        float animEndY = buttonLayout.getHeight() - getScreenWidth() / 12 + beadOffsets[flowerId] - totalOffsetY;

        // Moves from (0, 0) to (animEndX, animEndY), both in pixels and measured from the bead's
        // laid-out position.
        Animation moveAnim = new TranslateAnimation(
                animStartX,
                animEndX,
                animStartY,
                animEndY);

        // Same duration as the rotation, so the spin and the fall finish together.
        moveAnim.setDuration(animDuration);
        moveAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(moveAnim);
    }

    /**
     * Static copy of playbackPosition, taken at the start of each updateLyricDisplay call. Every
     * interval test in that method reads this copy.
     */
    static int scrollPosition;

    int pauseCount = 0;
    public int currentCompletionCount;

    private void updateLyricDisplay() {
        // playbackPosition is written on the polling thread. This copy is taken on the UI thread,
        // inside the posted runnable.
        scrollPosition = playbackPosition;
        // The completion listener raises completionCounter each time the track loops, so
        // currentRound tracks which pass is playing. The polling thread then copies currentRound
        // into currentCount.
        currentRound = completionCounter;
        // text color change: the two line pairs take turns being highlighted
        if (scrollPosition > lyricBoundary01 && scrollPosition < lyricBoundary02) {
            // Intervals whose lower boundary has an odd number highlight verseTextOne and chantTextOne.
            // Position 1500 with the example boundaries lands here.
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        // Intervals whose lower boundary has an even number highlight verseTextTwo and chantTextTwo.
        // Position 2500 with the example boundaries lands here. Which pair is lit depends only on
        // the parity of the boundary's number. Inserting or removing one boundary therefore swaps
        // the highlight in every later interval, unless the blocks are renumbered to match.
        if (scrollPosition > lyricBoundary02 && scrollPosition < lyricBoundary03)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary03 && scrollPosition < lyricBoundary04)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary04 && scrollPosition < lyricBoundary05)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary05 && scrollPosition < lyricBoundary06)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary06 && scrollPosition < lyricBoundary07)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary07 && scrollPosition < lyricBoundary08)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary08 && scrollPosition < lyricBoundary09)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary09 && scrollPosition < lyricBoundary10)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary10 && scrollPosition < lyricBoundary11)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary11 && scrollPosition < lyricBoundary12)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary12 && scrollPosition < lyricBoundary13)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary13 && scrollPosition < lyricBoundary14)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary14 && scrollPosition < lyricBoundary15)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary15 && scrollPosition < lyricBoundary16)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary16 && scrollPosition < lyricBoundary17)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary17 && scrollPosition < lyricBoundary18)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary18 && scrollPosition < lyricBoundary19)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary19 && scrollPosition < lyricBoundary20)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary20 && scrollPosition < lyricBoundary21)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary21 && scrollPosition < lyricBoundary22)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary22 && scrollPosition < lyricBoundary23)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary23 && scrollPosition < lyricBoundary24)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary24 && scrollPosition < lyricBoundary25)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary25 && scrollPosition < lyricBoundary26)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary26 && scrollPosition < lyricBoundary27)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary27 && scrollPosition < lyricBoundary28)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary28 && scrollPosition < lyricBoundary29)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary29 && scrollPosition < lyricBoundary30)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary30 && scrollPosition < lyricBoundary31)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary31 && scrollPosition < lyricBoundary32)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary32 && scrollPosition < lyricBoundary33)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary33 && scrollPosition < lyricBoundary34)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary34 && scrollPosition < lyricBoundary35)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary35 && scrollPosition < lyricBoundary36)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary36 && scrollPosition < lyricBoundary37)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary37 && scrollPosition < lyricBoundary38)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary38 && scrollPosition < lyricBoundary39)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary39 && scrollPosition < lyricBoundary40)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary40 && scrollPosition < lyricBoundary41)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary41 && scrollPosition < lyricBoundary42)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary42 && scrollPosition < lyricBoundary43)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary43 && scrollPosition < lyricBoundary44)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary44 && scrollPosition < lyricBoundary45)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary45 && scrollPosition < lyricBoundary46)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary46 && scrollPosition < lyricBoundary47)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary47 && scrollPosition < lyricBoundary48)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary48 && scrollPosition < lyricBoundary49)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary49 && scrollPosition < lyricBoundary50)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary50 && scrollPosition < lyricBoundary51)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary51 && scrollPosition < lyricBoundary52)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary52 && scrollPosition < lyricBoundary53)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary53 && scrollPosition < lyricBoundary54)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary54 && scrollPosition < lyricBoundary55)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary55 && scrollPosition < lyricBoundary56)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary56 && scrollPosition < lyricBoundary57)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary57 && scrollPosition < lyricBoundary58)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary58 && scrollPosition < lyricBoundary59)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary59 && scrollPosition < lyricBoundary60)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary60 && scrollPosition < lyricBoundary61)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary61 && scrollPosition < lyricBoundary62)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary62 && scrollPosition < lyricBoundary63)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary63 && scrollPosition < lyricBoundary64)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary64 && scrollPosition < lyricBoundary65)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary65 && scrollPosition < lyricBoundary66)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary66 && scrollPosition < lyricBoundary67)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary67 && scrollPosition < lyricBoundary68)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary68 && scrollPosition < lyricBoundary69)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary69 && scrollPosition < lyricBoundary70)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary70 && scrollPosition < lyricBoundary71)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary71 && scrollPosition < lyricBoundary72)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary72 && scrollPosition < lyricBoundary73)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }

        // Intervals 73 onward keep the same alternation. The blocks are independent ifs, so their
        // order matters only if two intervals overlap, which rising boundaries rule out.
        if (scrollPosition > lyricBoundary73 && scrollPosition < lyricBoundary74)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary74 && scrollPosition < lyricBoundary75)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary75 && scrollPosition < lyricBoundary76)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary76 && scrollPosition < lyricBoundary77)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary77 && scrollPosition < lyricBoundary78)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary78 && scrollPosition < lyricBoundary79)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary79 && scrollPosition < lyricBoundary80)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary80 && scrollPosition < lyricBoundary81)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary81 && scrollPosition < lyricBoundary82)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary82 && scrollPosition < lyricBoundary83)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary83 && scrollPosition < lyricBoundary84)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary84 && scrollPosition < lyricBoundary85)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary85 && scrollPosition < lyricBoundary86)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary86 && scrollPosition < lyricBoundary87)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary87 && scrollPosition < lyricBoundary88)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary88 && scrollPosition < lyricBoundary89)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary89 && scrollPosition < lyricBoundary90)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary90 && scrollPosition < lyricBoundary91)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        if (scrollPosition > lyricBoundary91 && scrollPosition < lyricBoundary92)
        {
            verseTextOne.setTextColor(Color.parseColor(highlightColor));
            chantTextOne.setTextColor(Color.parseColor(highlightColor));
            verseTextTwo.setTextColor(Color.parseColor(accentColor));
            chantTextTwo.setTextColor(Color.parseColor(accentColor));
        }
        // This is the last interval. Past lyricBoundary93 no colour block matches, so verseTextTwo
        // and chantTextTwo stay highlighted as left here.
        if (scrollPosition > lyricBoundary92 && scrollPosition < lyricBoundary93)
        {
            verseTextTwo.setTextColor(Color.parseColor(highlightColor));
            chantTextTwo.setTextColor(Color.parseColor(highlightColor));
            verseTextOne.setTextColor(Color.parseColor(accentColor));
            chantTextOne.setTextColor(Color.parseColor(accentColor));
        }
        // text change: each pair of intervals shows the same lines
        if (scrollPosition > lyricBoundary01 && scrollPosition < lyricBoundary02) {
            // setText with a resource id loads that string from resources. Intervals 1 and 2 show
            // the same lines, so crossing lyricBoundary02 changes only the colours.
            verseTextOne.setText(ResourceIds2.verseLine1);
            verseTextTwo.setText(ResourceIds2.verseLine2);
            chantTextOne.setText(ResourceIds2.chantLine1);
            chantTextTwo.setText(ResourceIds2.chantLine2);
        }
        if (scrollPosition > lyricBoundary02 && scrollPosition < lyricBoundary03)
        {
            verseTextOne.setText(ResourceIds2.verseLine1);
            verseTextTwo.setText(ResourceIds2.verseLine2);
            chantTextOne.setText(ResourceIds2.chantLine1);
            chantTextTwo.setText(ResourceIds2.chantLine2);
        }
        if (scrollPosition > lyricBoundary03 && scrollPosition < lyricBoundary04)
        {
            verseTextOne.setText(ResourceIds2.verseLine3);
            verseTextTwo.setText(ResourceIds2.verseLine4);
            chantTextOne.setText(ResourceIds2.chantLine3);
            chantTextTwo.setText(ResourceIds2.chantLine4);
        }
        if (scrollPosition > lyricBoundary04 && scrollPosition < lyricBoundary05)
        {
            verseTextOne.setText(ResourceIds2.verseLine3);
            verseTextTwo.setText(ResourceIds2.verseLine4);
            chantTextOne.setText(ResourceIds2.chantLine3);
            chantTextTwo.setText(ResourceIds2.chantLine4);
        }
        if (scrollPosition > lyricBoundary05 && scrollPosition < lyricBoundary06)
        {
            verseTextOne.setText(ResourceIds2.verseLine5);
            verseTextTwo.setText(ResourceIds2.verseLine6);
            chantTextOne.setText(ResourceIds2.chantLine5);
            chantTextTwo.setText(ResourceIds2.chantLine6);
        }
        if (scrollPosition > lyricBoundary06 && scrollPosition < lyricBoundary07)
        {
            verseTextOne.setText(ResourceIds2.verseLine5);
            verseTextTwo.setText(ResourceIds2.verseLine6);
            chantTextOne.setText(ResourceIds2.chantLine5);
            chantTextTwo.setText(ResourceIds2.chantLine6);
        }
        if (scrollPosition > lyricBoundary07 && scrollPosition < lyricBoundary08)
        {
            verseTextOne.setText(ResourceIds2.verseLine7);
            verseTextTwo.setText(ResourceIds2.verseLine8);
            chantTextOne.setText(ResourceIds2.chantLine7);
            chantTextTwo.setText(ResourceIds2.chantLine8);
        }
        if (scrollPosition > lyricBoundary08 && scrollPosition < lyricBoundary09)
        {
            verseTextOne.setText(ResourceIds2.verseLine7);
            verseTextTwo.setText(ResourceIds2.verseLine8);
            chantTextOne.setText(ResourceIds2.chantLine7);
            chantTextTwo.setText(ResourceIds2.chantLine8);
        }
        if (scrollPosition > lyricBoundary09 && scrollPosition < lyricBoundary10)
        {
            verseTextOne.setText(ResourceIds2.verseLine9);
            verseTextTwo.setText(ResourceIds2.verseLine10);
            chantTextOne.setText(ResourceIds2.chantLine9);
            chantTextTwo.setText(ResourceIds2.chantLine10);
        }
        if (scrollPosition > lyricBoundary10 && scrollPosition < lyricBoundary11)
        {
            verseTextOne.setText(ResourceIds2.verseLine9);
            verseTextTwo.setText(ResourceIds2.verseLine10);
            chantTextOne.setText(ResourceIds2.chantLine9);
            chantTextTwo.setText(ResourceIds2.chantLine10);
        }
        if (scrollPosition > lyricBoundary11 && scrollPosition < lyricBoundary12)
        {
            verseTextOne.setText(ResourceIds2.verseLine11);
            verseTextTwo.setText(ResourceIds2.verseLine12);
            chantTextOne.setText(ResourceIds2.chantLine11);
            chantTextTwo.setText(ResourceIds2.chantLine12);
        }
        if (scrollPosition > lyricBoundary12 && scrollPosition < lyricBoundary13)
        {
            verseTextOne.setText(ResourceIds2.verseLine11);
            verseTextTwo.setText(ResourceIds2.verseLine12);
            chantTextOne.setText(ResourceIds2.chantLine11);
            chantTextTwo.setText(ResourceIds2.chantLine12);
        }
        if (scrollPosition > lyricBoundary13 && scrollPosition < lyricBoundary14)
        {
            verseTextOne.setText(ResourceIds2.verseLine13);
            verseTextTwo.setText(ResourceIds2.verseLine14);
            chantTextOne.setText(ResourceIds2.chantLine13);
            chantTextTwo.setText(ResourceIds2.chantLine14);
        }
        if (scrollPosition > lyricBoundary14 && scrollPosition < lyricBoundary15)
        {
            verseTextOne.setText(ResourceIds2.verseLine13);
            verseTextTwo.setText(ResourceIds2.verseLine14);
            chantTextOne.setText(ResourceIds2.chantLine13);
            chantTextTwo.setText(ResourceIds2.chantLine14);
        }
        if (scrollPosition > lyricBoundary15 && scrollPosition < lyricBoundary16)
        {
            verseTextOne.setText(ResourceIds2.verseLine15);
            verseTextTwo.setText(ResourceIds2.verseLine16);
            chantTextOne.setText(ResourceIds2.chantLine15);
            chantTextTwo.setText(ResourceIds2.chantLine16);
        }
        if (scrollPosition > lyricBoundary16 && scrollPosition < lyricBoundary17)
        {
            verseTextOne.setText(ResourceIds2.verseLine15);
            verseTextTwo.setText(ResourceIds2.verseLine16);
            chantTextOne.setText(ResourceIds2.chantLine15);
            chantTextTwo.setText(ResourceIds2.chantLine16);
        }
        if (scrollPosition > lyricBoundary17 && scrollPosition < lyricBoundary18)
        {
            verseTextOne.setText(ResourceIds2.verseLine17);
            verseTextTwo.setText(ResourceIds2.verseLine18);
            chantTextOne.setText(ResourceIds2.chantLine17);
            chantTextTwo.setText(ResourceIds2.chantLine18);
        }
        if (scrollPosition > lyricBoundary18 && scrollPosition < lyricBoundary19)
        {
            verseTextOne.setText(ResourceIds2.verseLine17);
            verseTextTwo.setText(ResourceIds2.verseLine18);
            chantTextOne.setText(ResourceIds2.chantLine17);
            chantTextTwo.setText(ResourceIds2.chantLine18);
        }
        if (scrollPosition > lyricBoundary19 && scrollPosition < lyricBoundary20)
        {
            verseTextOne.setText(ResourceIds2.verseLine19);
            verseTextTwo.setText(ResourceIds2.verseLine20);
            chantTextOne.setText(ResourceIds2.chantLine19);
            chantTextTwo.setText(ResourceIds2.chantLine20);
        }
        if (scrollPosition > lyricBoundary20 && scrollPosition < lyricBoundary21)
        {
            verseTextOne.setText(ResourceIds2.verseLine19);
            verseTextTwo.setText(ResourceIds2.verseLine20);
            chantTextOne.setText(ResourceIds2.chantLine19);
            chantTextTwo.setText(ResourceIds2.chantLine20);
        }
        if (scrollPosition > lyricBoundary21 && scrollPosition < lyricBoundary22)
        {
            verseTextOne.setText(ResourceIds2.verseLine21);
            verseTextTwo.setText(ResourceIds2.verseLine22);
            chantTextOne.setText(ResourceIds2.chantLine21);
            chantTextTwo.setText(ResourceIds2.chantLine22);
        }
        if (scrollPosition > lyricBoundary22 && scrollPosition < lyricBoundary23)
        {
            verseTextOne.setText(ResourceIds2.verseLine21);
            verseTextTwo.setText(ResourceIds2.verseLine22);
            chantTextOne.setText(ResourceIds2.chantLine21);
            chantTextTwo.setText(ResourceIds2.chantLine22);
        }
        if (scrollPosition > lyricBoundary23 && scrollPosition < lyricBoundary24)
        {
            verseTextOne.setText(ResourceIds2.verseLine23);
            verseTextTwo.setText(ResourceIds2.verseLine24);
            chantTextOne.setText(ResourceIds2.chantLine23);
            chantTextTwo.setText(ResourceIds2.chantLine24);
        }
        if (scrollPosition > lyricBoundary24 && scrollPosition < lyricBoundary25)
        {
            verseTextOne.setText(ResourceIds2.verseLine23);
            verseTextTwo.setText(ResourceIds2.verseLine24);
            chantTextOne.setText(ResourceIds2.chantLine23);
            chantTextTwo.setText(ResourceIds2.chantLine24);
        }
        if (scrollPosition > lyricBoundary25 && scrollPosition < lyricBoundary26)
        {
            verseTextOne.setText(ResourceIds2.verseLine25);
            verseTextTwo.setText(ResourceIds2.verseLine26);
            chantTextOne.setText(ResourceIds2.chantLine25);
            chantTextTwo.setText(ResourceIds2.chantLine26);
        }
        if (scrollPosition > lyricBoundary26 && scrollPosition < lyricBoundary27)
        {
            verseTextOne.setText(ResourceIds2.verseLine25);
            verseTextTwo.setText(ResourceIds2.verseLine26);
            chantTextOne.setText(ResourceIds2.chantLine25);
            chantTextTwo.setText(ResourceIds2.chantLine26);
        }
        if (scrollPosition > lyricBoundary27 && scrollPosition < lyricBoundary28)
        {
            verseTextOne.setText(ResourceIds2.verseLine27);
            verseTextTwo.setText(ResourceIds2.verseLine28);
            chantTextOne.setText(ResourceIds2.chantLine27);
            chantTextTwo.setText(ResourceIds2.chantLine28);
        }
        if (scrollPosition > lyricBoundary28 && scrollPosition < lyricBoundary29)
        {
            verseTextOne.setText(ResourceIds2.verseLine27);
            verseTextTwo.setText(ResourceIds2.verseLine28);
            chantTextOne.setText(ResourceIds2.chantLine27);
            chantTextTwo.setText(ResourceIds2.chantLine28);
        }
        if (scrollPosition > lyricBoundary29 && scrollPosition < lyricBoundary30)
        {
            verseTextOne.setText(ResourceIds2.verseLine29);
            verseTextTwo.setText(ResourceIds2.verseLine30);
            chantTextOne.setText(ResourceIds2.chantLine29);
            chantTextTwo.setText(ResourceIds2.chantLine30);
        }
        if (scrollPosition > lyricBoundary30 && scrollPosition < lyricBoundary31)
        {
            verseTextOne.setText(ResourceIds2.verseLine29);
            verseTextTwo.setText(ResourceIds2.verseLine30);
            chantTextOne.setText(ResourceIds2.chantLine29);
            chantTextTwo.setText(ResourceIds2.chantLine30);
        }
        if (scrollPosition > lyricBoundary31 && scrollPosition < lyricBoundary32)
        {
            verseTextOne.setText(ResourceIds2.verseLine31);
            verseTextTwo.setText(ResourceIds2.verseLine32);
            chantTextOne.setText(ResourceIds2.chantLine31);
            chantTextTwo.setText(ResourceIds2.chantLine32);
        }
        if (scrollPosition > lyricBoundary32 && scrollPosition < lyricBoundary33)
        {
            verseTextOne.setText(ResourceIds2.verseLine31);
            verseTextTwo.setText(ResourceIds2.verseLine32);
            chantTextOne.setText(ResourceIds2.chantLine31);
            chantTextTwo.setText(ResourceIds2.chantLine32);
        }
        if (scrollPosition > lyricBoundary33 && scrollPosition < lyricBoundary34)
        {
            verseTextOne.setText(ResourceIds2.verseLine33);
            verseTextTwo.setText(ResourceIds2.verseLine34);
            chantTextOne.setText(ResourceIds2.chantLine33);
            chantTextTwo.setText(ResourceIds2.chantLine34);
        }
        if (scrollPosition > lyricBoundary34 && scrollPosition < lyricBoundary35)
        {
            verseTextOne.setText(ResourceIds2.verseLine33);
            verseTextTwo.setText(ResourceIds2.verseLine34);
            chantTextOne.setText(ResourceIds2.chantLine33);
            chantTextTwo.setText(ResourceIds2.chantLine34);
        }
        if (scrollPosition > lyricBoundary35 && scrollPosition < lyricBoundary36)
        {
            verseTextOne.setText(ResourceIds2.verseLine35);
            verseTextTwo.setText(ResourceIds2.verseLine36);
            chantTextOne.setText(ResourceIds2.chantLine35);
            chantTextTwo.setText(ResourceIds2.chantLine36);
        }
        if (scrollPosition > lyricBoundary36 && scrollPosition < lyricBoundary37)
        {
            verseTextOne.setText(ResourceIds2.verseLine35);
            verseTextTwo.setText(ResourceIds2.verseLine36);
            chantTextOne.setText(ResourceIds2.chantLine35);
            chantTextTwo.setText(ResourceIds2.chantLine36);
        }
        if (scrollPosition > lyricBoundary37 && scrollPosition < lyricBoundary38)
        {
            verseTextOne.setText(ResourceIds2.verseLine37);
            verseTextTwo.setText(ResourceIds2.verseLine38);
            chantTextOne.setText(ResourceIds2.chantLine37);
            chantTextTwo.setText(ResourceIds2.chantLine38);
        }
        if (scrollPosition > lyricBoundary38 && scrollPosition < lyricBoundary39)
        {
            verseTextOne.setText(ResourceIds2.verseLine37);
            verseTextTwo.setText(ResourceIds2.verseLine38);
            chantTextOne.setText(ResourceIds2.chantLine37);
            chantTextTwo.setText(ResourceIds2.chantLine38);
        }
        if (scrollPosition > lyricBoundary39 && scrollPosition < lyricBoundary40)
        {
            verseTextOne.setText(ResourceIds2.verseLine39);
            verseTextTwo.setText(ResourceIds2.verseLine40);
            chantTextOne.setText(ResourceIds2.chantLine39);
            chantTextTwo.setText(ResourceIds2.chantLine40);
        }
        if (scrollPosition > lyricBoundary40 && scrollPosition < lyricBoundary41)
        {
            verseTextOne.setText(ResourceIds2.verseLine39);
            verseTextTwo.setText(ResourceIds2.verseLine40);
            chantTextOne.setText(ResourceIds2.chantLine39);
            chantTextTwo.setText(ResourceIds2.chantLine40);
        }
        if (scrollPosition > lyricBoundary41 && scrollPosition < lyricBoundary42)
        {
            verseTextOne.setText(ResourceIds2.verseLine41);
            verseTextTwo.setText(ResourceIds2.verseLine42);
            chantTextOne.setText(ResourceIds2.chantLine41);
            chantTextTwo.setText(ResourceIds2.chantLine42);
        }
        if (scrollPosition > lyricBoundary42 && scrollPosition < lyricBoundary43)
        {
            verseTextOne.setText(ResourceIds2.verseLine41);
            verseTextTwo.setText(ResourceIds2.verseLine42);
            chantTextOne.setText(ResourceIds2.chantLine41);
            chantTextTwo.setText(ResourceIds2.chantLine42);
        }
        if (scrollPosition > lyricBoundary43 && scrollPosition < lyricBoundary44)
        {
            verseTextOne.setText(ResourceIds2.verseLine43);
            verseTextTwo.setText(ResourceIds2.verseLine44);
            chantTextOne.setText(ResourceIds2.chantLine43);
            chantTextTwo.setText(ResourceIds2.chantLine44);
        }
        if (scrollPosition > lyricBoundary44 && scrollPosition < lyricBoundary45)
        {
            verseTextOne.setText(ResourceIds2.verseLine43);
            verseTextTwo.setText(ResourceIds2.verseLine44);
            chantTextOne.setText(ResourceIds2.chantLine43);
            chantTextTwo.setText(ResourceIds2.chantLine44);
        }
        if (scrollPosition > lyricBoundary45 && scrollPosition < lyricBoundary46)
        {
            verseTextOne.setText(ResourceIds2.verseLine45);
            verseTextTwo.setText(ResourceIds2.verseLine46);
            chantTextOne.setText(ResourceIds2.chantLine45);
            chantTextTwo.setText(ResourceIds2.chantLine46);
        }
        if (scrollPosition > lyricBoundary46 && scrollPosition < lyricBoundary47)
        {
            verseTextOne.setText(ResourceIds2.verseLine45);
            verseTextTwo.setText(ResourceIds2.verseLine46);
            chantTextOne.setText(ResourceIds2.chantLine45);
            chantTextTwo.setText(ResourceIds2.chantLine46);
        }
        if (scrollPosition > lyricBoundary47 && scrollPosition < lyricBoundary48)
        {
            verseTextOne.setText(ResourceIds2.verseLine47);
            verseTextTwo.setText(ResourceIds2.verseLine48);
            chantTextOne.setText(ResourceIds2.chantLine47);
            chantTextTwo.setText(ResourceIds2.chantLine48);
        }
        if (scrollPosition > lyricBoundary48 && scrollPosition < lyricBoundary49)
        {
            verseTextOne.setText(ResourceIds2.verseLine47);
            verseTextTwo.setText(ResourceIds2.verseLine48);
            chantTextOne.setText(ResourceIds2.chantLine47);
            chantTextTwo.setText(ResourceIds2.chantLine48);
        }
        if (scrollPosition > lyricBoundary49 && scrollPosition < lyricBoundary50)
        {
            verseTextOne.setText(ResourceIds2.verseLine49);
            verseTextTwo.setText(ResourceIds2.verseLine50);
            chantTextOne.setText(ResourceIds2.chantLine49);
            chantTextTwo.setText(ResourceIds2.chantLine50);
        }
        if (scrollPosition > lyricBoundary50 && scrollPosition < lyricBoundary51)
        {
            verseTextOne.setText(ResourceIds2.verseLine49);
            verseTextTwo.setText(ResourceIds2.verseLine50);
            chantTextOne.setText(ResourceIds2.chantLine49);
            chantTextTwo.setText(ResourceIds2.chantLine50);
        }
        if (scrollPosition > lyricBoundary51 && scrollPosition < lyricBoundary52)
        {
            verseTextOne.setText(ResourceIds2.verseLine51);
            verseTextTwo.setText(ResourceIds2.verseLine52);
            chantTextOne.setText(ResourceIds2.chantLine51);
            chantTextTwo.setText(ResourceIds2.chantLine52);
        }
        if (scrollPosition > lyricBoundary52 && scrollPosition < lyricBoundary53)
        {
            verseTextOne.setText(ResourceIds2.verseLine51);
            verseTextTwo.setText(ResourceIds2.verseLine52);
            chantTextOne.setText(ResourceIds2.chantLine51);
            chantTextTwo.setText(ResourceIds2.chantLine52);
        }
        if (scrollPosition > lyricBoundary53 && scrollPosition < lyricBoundary54)
        {
            verseTextOne.setText(ResourceIds2.verseLine53);
            verseTextTwo.setText(ResourceIds2.verseLine54);
            chantTextOne.setText(ResourceIds2.chantLine53);
            chantTextTwo.setText(ResourceIds2.chantLine54);
        }
        if (scrollPosition > lyricBoundary54 && scrollPosition < lyricBoundary55)
        {
            verseTextOne.setText(ResourceIds2.verseLine53);
            verseTextTwo.setText(ResourceIds2.verseLine54);
            chantTextOne.setText(ResourceIds2.chantLine53);
            chantTextTwo.setText(ResourceIds2.chantLine54);
        }
        if (scrollPosition > lyricBoundary55 && scrollPosition < lyricBoundary56)
        {
            verseTextOne.setText(ResourceIds2.verseLine55);
            verseTextTwo.setText(ResourceIds2.verseLine56);
            chantTextOne.setText(ResourceIds2.chantLine55);
            chantTextTwo.setText(ResourceIds2.chantLine56);
        }
        if (scrollPosition > lyricBoundary56 && scrollPosition < lyricBoundary57)
        {
            verseTextOne.setText(ResourceIds2.verseLine55);
            verseTextTwo.setText(ResourceIds2.verseLine56);
            chantTextOne.setText(ResourceIds2.chantLine55);
            chantTextTwo.setText(ResourceIds2.chantLine56);
        }
        if (scrollPosition > lyricBoundary57 && scrollPosition < lyricBoundary58)
        {
            verseTextOne.setText(ResourceIds2.verseLine57);
            verseTextTwo.setText(ResourceIds2.verseLine58);
            chantTextOne.setText(ResourceIds2.chantLine57);
            chantTextTwo.setText(ResourceIds2.chantLine58);
        }
        if (scrollPosition > lyricBoundary58 && scrollPosition < lyricBoundary59)
        {
            verseTextOne.setText(ResourceIds2.verseLine57);
            verseTextTwo.setText(ResourceIds2.verseLine58);
            chantTextOne.setText(ResourceIds2.chantLine57);
            chantTextTwo.setText(ResourceIds2.chantLine58);
        }
        if (scrollPosition > lyricBoundary59 && scrollPosition < lyricBoundary60)
        {
            verseTextOne.setText(ResourceIds2.verseLine59);
            verseTextTwo.setText(ResourceIds2.verseLine60);
            chantTextOne.setText(ResourceIds2.chantLine59);
            chantTextTwo.setText(ResourceIds2.chantLine60);
        }
        if (scrollPosition > lyricBoundary60 && scrollPosition < lyricBoundary61)
        {
            verseTextOne.setText(ResourceIds2.verseLine59);
            verseTextTwo.setText(ResourceIds2.verseLine60);
            chantTextOne.setText(ResourceIds2.chantLine59);
            chantTextTwo.setText(ResourceIds2.chantLine60);
        }
        if (scrollPosition > lyricBoundary61 && scrollPosition < lyricBoundary62)
        {
            verseTextOne.setText(ResourceIds2.verseLine61);
            verseTextTwo.setText(ResourceIds2.verseLine62);
            chantTextOne.setText(ResourceIds2.chantLine61);
            chantTextTwo.setText(ResourceIds2.chantLine62);
        }
        if (scrollPosition > lyricBoundary62 && scrollPosition < lyricBoundary63)
        {
            verseTextOne.setText(ResourceIds2.verseLine61);
            verseTextTwo.setText(ResourceIds2.verseLine62);
            chantTextOne.setText(ResourceIds2.chantLine61);
            chantTextTwo.setText(ResourceIds2.chantLine62);
        }
        if (scrollPosition > lyricBoundary63 && scrollPosition < lyricBoundary64)
        {
            verseTextOne.setText(ResourceIds2.verseLine63);
            verseTextTwo.setText(ResourceIds2.verseLine64);
            chantTextOne.setText(ResourceIds2.chantLine63);
            chantTextTwo.setText(ResourceIds2.chantLine64);
        }
        if (scrollPosition > lyricBoundary64 && scrollPosition < lyricBoundary65)
        {
            verseTextOne.setText(ResourceIds2.verseLine63);
            verseTextTwo.setText(ResourceIds2.verseLine64);
            chantTextOne.setText(ResourceIds2.chantLine63);
            chantTextTwo.setText(ResourceIds2.chantLine64);
        }
        if (scrollPosition > lyricBoundary65 && scrollPosition < lyricBoundary66)
        {
            verseTextOne.setText(ResourceIds2.verseLine65);
            verseTextTwo.setText(ResourceIds2.verseLine66);
            chantTextOne.setText(ResourceIds2.chantLine65);
            chantTextTwo.setText(ResourceIds2.chantLine66);
        }
        if (scrollPosition > lyricBoundary66 && scrollPosition < lyricBoundary67)
        {
            verseTextOne.setText(ResourceIds2.verseLine65);
            verseTextTwo.setText(ResourceIds2.verseLine66);
            chantTextOne.setText(ResourceIds2.chantLine65);
            chantTextTwo.setText(ResourceIds2.chantLine66);
        }
        if (scrollPosition > lyricBoundary67 && scrollPosition < lyricBoundary68)
        {
            verseTextOne.setText(ResourceIds2.verseLine67);
            verseTextTwo.setText(ResourceIds2.verseLine68);
            chantTextOne.setText(ResourceIds2.chantLine67);
            chantTextTwo.setText(ResourceIds2.chantLine68);
        }
        if (scrollPosition > lyricBoundary68 && scrollPosition < lyricBoundary69)
        {
            verseTextOne.setText(ResourceIds2.verseLine67);
            verseTextTwo.setText(ResourceIds2.verseLine68);
            chantTextOne.setText(ResourceIds2.chantLine67);
            chantTextTwo.setText(ResourceIds2.chantLine68);
        }
        if (scrollPosition > lyricBoundary69 && scrollPosition < lyricBoundary70)
        {
            verseTextOne.setText(ResourceIds2.verseLine69);
            verseTextTwo.setText(ResourceIds2.verseLine70);
            chantTextOne.setText(ResourceIds2.chantLine69);
            chantTextTwo.setText(ResourceIds2.chantLine70);
        }
        if (scrollPosition > lyricBoundary70 && scrollPosition < lyricBoundary71)
        {
            verseTextOne.setText(ResourceIds2.verseLine69);
            verseTextTwo.setText(ResourceIds2.verseLine70);
            chantTextOne.setText(ResourceIds2.chantLine69);
            chantTextTwo.setText(ResourceIds2.chantLine70);
        }
        if (scrollPosition > lyricBoundary71 && scrollPosition < lyricBoundary72)
        {
            verseTextOne.setText(ResourceIds2.verseLine71);
            verseTextTwo.setText(ResourceIds2.verseLine72);
            chantTextOne.setText(ResourceIds2.chantLine71);
            chantTextTwo.setText(ResourceIds2.chantLine72);
        }
        if (scrollPosition > lyricBoundary72 && scrollPosition < lyricBoundary73)
        {
            verseTextOne.setText(ResourceIds2.verseLine71);
            verseTextTwo.setText(ResourceIds2.verseLine72);
            chantTextOne.setText(ResourceIds2.chantLine71);
            chantTextTwo.setText(ResourceIds2.chantLine72);
        }
        if (scrollPosition > lyricBoundary73 && scrollPosition < lyricBoundary74)
        {
            verseTextOne.setText(ResourceIds2.verseLine73);
            verseTextTwo.setText(ResourceIds2.verseLine74);
            chantTextOne.setText(ResourceIds2.chantLine73);
            chantTextTwo.setText(ResourceIds2.chantLine74);
        }
        if (scrollPosition > lyricBoundary74 && scrollPosition < lyricBoundary75)
        {
            verseTextOne.setText(ResourceIds2.verseLine73);
            verseTextTwo.setText(ResourceIds2.verseLine74);
            chantTextOne.setText(ResourceIds2.chantLine73);
            chantTextTwo.setText(ResourceIds2.chantLine74);
        }
        if (scrollPosition > lyricBoundary75 && scrollPosition < lyricBoundary76)
        {
            verseTextOne.setText(ResourceIds2.verseLine75);
            verseTextTwo.setText(ResourceIds2.verseLine76);
            chantTextOne.setText(ResourceIds2.chantLine75);
            chantTextTwo.setText(ResourceIds2.chantLine76);
        }
        if (scrollPosition > lyricBoundary76 && scrollPosition < lyricBoundary77)
        {
            verseTextOne.setText(ResourceIds2.verseLine75);
            verseTextTwo.setText(ResourceIds2.verseLine76);
            chantTextOne.setText(ResourceIds2.chantLine75);
            chantTextTwo.setText(ResourceIds2.chantLine76);
        }
        if (scrollPosition > lyricBoundary77 && scrollPosition < lyricBoundary78)
        {
            verseTextOne.setText(ResourceIds2.verseLine77);
            verseTextTwo.setText(ResourceIds2.verseLine78);
            chantTextOne.setText(ResourceIds2.chantLine77);
            chantTextTwo.setText(ResourceIds2.chantLine78);
        }
        if (scrollPosition > lyricBoundary78 && scrollPosition < lyricBoundary79)
        {
            verseTextOne.setText(ResourceIds2.verseLine77);
            verseTextTwo.setText(ResourceIds2.verseLine78);
            chantTextOne.setText(ResourceIds2.chantLine77);
            chantTextTwo.setText(ResourceIds2.chantLine78);
        }
        if (scrollPosition > lyricBoundary79 && scrollPosition < lyricBoundary80)
        {
            verseTextOne.setText(ResourceIds2.verseLine79);
            verseTextTwo.setText(ResourceIds2.verseLine80);
            chantTextOne.setText(ResourceIds2.chantLine79);
            chantTextTwo.setText(ResourceIds2.chantLine80);
        }
        if (scrollPosition > lyricBoundary80 && scrollPosition < lyricBoundary81)
        {
            verseTextOne.setText(ResourceIds2.verseLine79);
            verseTextTwo.setText(ResourceIds2.verseLine80);
            chantTextOne.setText(ResourceIds2.chantLine79);
            chantTextTwo.setText(ResourceIds2.chantLine80);
        }
        if (scrollPosition > lyricBoundary81 && scrollPosition < lyricBoundary82)
        {
            verseTextOne.setText(ResourceIds2.verseLine81);
            verseTextTwo.setText(ResourceIds2.verseLine82);
            chantTextOne.setText(ResourceIds2.chantLine81);
            chantTextTwo.setText(ResourceIds2.chantLine82);
        }
        if (scrollPosition > lyricBoundary82 && scrollPosition < lyricBoundary83)
        {
            verseTextOne.setText(ResourceIds2.verseLine81);
            verseTextTwo.setText(ResourceIds2.verseLine82);
            chantTextOne.setText(ResourceIds2.chantLine81);
            chantTextTwo.setText(ResourceIds2.chantLine82);
        }
        if (scrollPosition > lyricBoundary83 && scrollPosition < lyricBoundary84)
        {
            verseTextOne.setText(ResourceIds2.verseLine83);
            verseTextTwo.setText(ResourceIds2.verseLine84);
            chantTextOne.setText(ResourceIds2.chantLine83);
            chantTextTwo.setText(ResourceIds2.chantLine84);
        }
        if (scrollPosition > lyricBoundary84 && scrollPosition < lyricBoundary85)
        {
            verseTextOne.setText(ResourceIds2.verseLine83);
            verseTextTwo.setText(ResourceIds2.verseLine84);
            chantTextOne.setText(ResourceIds2.chantLine83);
            chantTextTwo.setText(ResourceIds2.chantLine84);
        }
        if (scrollPosition > lyricBoundary85 && scrollPosition < lyricBoundary86)
        {
            verseTextOne.setText(ResourceIds2.verseLine85);
            verseTextTwo.setText(ResourceIds2.verseLine86);
            chantTextOne.setText(ResourceIds2.chantLine85);
            chantTextTwo.setText(ResourceIds2.chantLine86);
        }
        if (scrollPosition > lyricBoundary86 && scrollPosition < lyricBoundary87)
        {
            verseTextOne.setText(ResourceIds2.verseLine85);
            verseTextTwo.setText(ResourceIds2.verseLine86);
            chantTextOne.setText(ResourceIds2.chantLine85);
            chantTextTwo.setText(ResourceIds2.chantLine86);
        }
        if (scrollPosition > lyricBoundary87 && scrollPosition < lyricBoundary88)
        {
            verseTextOne.setText(ResourceIds2.verseLine87);
            verseTextTwo.setText(ResourceIds2.verseLine88);
            chantTextOne.setText(ResourceIds2.chantLine87);
            chantTextTwo.setText(ResourceIds2.chantLine88);
        }
        if (scrollPosition > lyricBoundary88 && scrollPosition < lyricBoundary89)
        {
            verseTextOne.setText(ResourceIds2.verseLine87);
            verseTextTwo.setText(ResourceIds2.verseLine88);
            chantTextOne.setText(ResourceIds2.chantLine87);
            chantTextTwo.setText(ResourceIds2.chantLine88);
        }
        if (scrollPosition > lyricBoundary89 && scrollPosition < lyricBoundary90)
        {
            verseTextOne.setText(ResourceIds2.verseLine89);
            verseTextTwo.setText(ResourceIds2.verseLine90);
            chantTextOne.setText(ResourceIds2.chantLine89);
            chantTextTwo.setText(ResourceIds2.chantLine90);
        }
        if (scrollPosition > lyricBoundary90 && scrollPosition < lyricBoundary91)
        {
            verseTextOne.setText(ResourceIds2.verseLine89);
            verseTextTwo.setText(ResourceIds2.verseLine90);
            chantTextOne.setText(ResourceIds2.chantLine89);
            chantTextTwo.setText(ResourceIds2.chantLine90);
        }
        if (scrollPosition > lyricBoundary91 && scrollPosition < lyricBoundary92)
        {
            verseTextOne.setText(ResourceIds2.verseLine91);
            verseTextTwo.setText(ResourceIds2.verseLine92);
            chantTextOne.setText(ResourceIds2.chantLine91);
            chantTextTwo.setText(ResourceIds2.chantLine92);
        }
        if (scrollPosition > lyricBoundary92 && scrollPosition < lyricBoundary93)
        {
            verseTextOne.setText(ResourceIds2.verseLine91);
            verseTextTwo.setText(ResourceIds2.verseLine92);
            chantTextOne.setText(ResourceIds2.chantLine91);
            chantTextTwo.setText(ResourceIds2.chantLine92);
        }
    }

    /**
     * Display height in pixels, set in initLayout. Being static, it is shared by every instance.
     */
    static int screenHeight;
    Animation fadeAnimation;
    Animation bounceAnimation;
    Animation clickAnimation;
    Animation repeatAnimation;
    Animation bottomAnimation;
    /**
     * Replaced by key3 from a result in onActivityResult, and 0 when that key is absent.
     */
    int counterC = 1;
    int repeatFourLimit;
    int repeatLimit;
    int repeatFourMode;
    int imageOneMode;
    int visibilityRight;
    int middleOffset;
    int musicCounter;
    int centerMargin;
    int centerOffsetXValue;
    Button repeatTwoButton;
    Button repeatFourButton;
    Button repeatThreeButton;
    Button bellRightButton;
    Button counterButton;
    Button lampImageButton;
    RelativeLayout bottomLayout;

    /**
     * onComplete fires on success and on failure alike, so loadRemoteConfig always runs and reads
     * either freshly activated values or the defaults. The listener is tied to this activity and
     * is dropped when the activity stops.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                MainActivity.this.loadRemoteConfig();
            }
        });
    }

/**
 * Image button one sets a 1000 ms background interval. cycleBackground reads imageMode only when
 * it re-posts, so the change applies after the frame that is already scheduled.
 */
public void setupImageButton () {
        imageOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Imagechange_one", "Imagechange_one");
                analytics.logEvent("Imagechange_one",bundle);

                imageMode = delay1000;
                imageOneButton.setTextColor(selectedColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(activeColor);
                imageFourButton.setTextColor(activeColor);
                             
                // The animation is loaded anew on each tap and replaces bounceAnimation. The other
                // buttons' animations are cleared, so only the chosen button moves.
                bounceAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.bounce);
                imageOneButton.startAnimation(bounceAnimation);
                imageTwoButton.clearAnimation();
                imageThreeButton.clearAnimation();
                imageFourButton.clearAnimation();
            }
        });
    }

public void syncFlag() {
        autoPlayEnabled = alarmEnabled;
    }

 /**
  * Computes the lamp geometry from the display size and dimension resources, then places the lamp
  * and flame buttons. Example: a width of 1080 and a 120 px lamp give lampRadius 324,
  * centerOffsetX 480, centerMargin 156 and bellIndex 804.
  */
 public void initLayout () {
   Resources resources = getResources();
        dimenSmall = resources.getDimension(DimenIds.dimenSmall);
        dimenLarge = resources.getDimension(DimenIds.dimenLarge);
        bottomLayout = (RelativeLayout) findViewById(ResourceIds.bottomLayout);
       
lampImageButton = (Button) findViewById(ResourceIds.lampImageButton);
        

Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            // Display.getSize appeared in API level 13. On older platforms the call throws
            // NoSuchMethodError, and the code falls back to getWidth and getHeight.
            display.getSize(size);
        } catch (NoSuchMethodError error) {
            
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenWidth = size.x;
        MainActivity.screenHeight = size.y;

        lampBottomMargin = resources.getDimension(DimenIds.lampBottomMargin);
        bottomMargin = resources.getDimension(DimenIds.bottomMargin);
        // The lamp button takes its width from the bottomMargin dimension and its height from
        // lampBottomMargin.
        int bottomButtonWidth = ( int) bottomMargin;
      int bottomButtonHeight =  ( int) lampBottomMargin;
       

         bottomOffset = resources.getDimension(DimenIds.bottomOffset);
        spacingSmall =resources.getDimension(DimenIds.spacingSmall);
        // The flame button takes its height from bottomOffset and its width from spacingSmall.
        int packageButtonHeight =(int) bottomOffset;
         int packageButtonWidth =(int) spacingSmall;        


        // The radius is 30 percent of the screen width, so the whole orbit spans 60 percent of it.
        lampRadius = screenWidth * 0.6 / 2.0d;

        // Left margin that centres a button bottomMargin wide on the screen.
        centerOffsetX = (int)((screenWidth - bottomMargin) / 2.0f);

       
              // Left edge of the orbit: the rest position less the radius.
              centerMargin = (int)(centerOffsetX - lampRadius);

        belowOffset = centerOffsetX;

      
        // Right edge of the orbit: the rest position plus the radius.
        bellIndex = (int)(centerOffsetX + lampRadius);
     
        // This is integer math done before lampBottomMargin is taken off, so 1920 becomes 1152.
        // cropOffset is that value less lampBottomMargin.
        cropOffset =  (int)(MainActivity.screenHeight * 3 / 5 - this.lampBottomMargin);
        
       
        // A quarter of the height less lampBottomMargin: 1920 px gives 480 minus the margin.
        lowerOffset = (int)(MainActivity.screenHeight / 4 - lampBottomMargin);
        

        // Halfway between the current value and the lower offset.
        visibilityRight = (int) ((visibilityRight + lowerOffset) / 2 - lampBottomMargin);
        middleOffset = visibilityRight;
   
       buttonLayout = (RelativeLayout) findViewById(ResourceIds.buttonLayout);

        buttonLayoutParams = new RelativeLayout.LayoutParams(bottomButtonWidth, bottomButtonHeight);
        // When called from onCreate, before any layout pass, bottomLayout.getHeight() is 0, so
        // this top margin is minus lampBottomMargin. setupLampButton sets the margins again on
        // each tap, when the height is known.
        buttonLayoutParams.setMargins(centerOffsetX, (int) ((float) (this.bottomLayout.getHeight()) - lampBottomMargin), 0, 0);
        lampImageButton.setLayoutParams(buttonLayoutParams);
        // Half the width difference between lamp and flame, which centres the flame over the lamp.
        // A 120 px lamp and a 40 px flame give 40.
        centerOffsetXValue = (int) (resources.getDimension(DimenIds.bottomMargin) - resources.getDimension(DimenIds.spacingSmall)) / 2;

        bottomLayoutParams = new RelativeLayout.LayoutParams(packageButtonWidth, packageButtonHeight);
        // This sits bottomOffset higher than the lamp button, directly on top of it. flameButton
        // must already be assigned, or this throws NullPointerException.
        bottomLayoutParams.setMargins(centerOffsetX + centerOffsetXValue, (int)((this.bottomLayout.getHeight()) - lampBottomMargin - bottomOffset), 0, 0);
        flameButton.setLayoutParams(bottomLayoutParams);

        // Created here on the main thread; the lamp runnable posts to it.
        lampHandler = new Handler();
        
        }

 /**
  * requestWindowFeature works only before content is added, which is why onCreate calls this ahead
  * of setContentView.
  */
 public void setupWindow () {
     // Show over the lock screen, turn the screen on, keep it on and hide the title bar.
     getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
     getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

         /**
          * Repeat button four selects eleven passes. selectedRepeatDuration becomes 11 x 583000 =
          * 6413000 ms, which the timer shows as 106:53.
          */
         public void setupRepeatButton () {
        repeatFourButton.setOnClickListener(new View.OnClickListener() {
           @Override 
           public void onClick(View v) {
               Bundle bundle = new Bundle();
               bundle.putString("Repeat_four", "Repeat_four");
               analytics.logEvent("Repeat_four",bundle);   
               // The poll compares currentCount with repeatMode, and the run ends once
               // currentCount passes it.
               repeatMode = modeEleven;
            
               repeatOneButton.setTextColor(activeColor);
               repeatTwoButton.setTextColor(activeColor);
               repeatThreeButton.setTextColor(activeColor);
               repeatFourButton.setTextColor(selectedColor);
               repeatFourButton.startAnimation(repeatAnimation);
               
               selectedRepeatDuration = elevenRepeatDuration;
               repeatOneButton.clearAnimation();
               repeatTwoButton.clearAnimation();
               repeatThreeButton.clearAnimation();
                }
        });
    }

/**
 * The first tap opens the publisher's store search and turns the button into a minimize button;
 * every later tap sends the app to the home screen. clickCount decides which branch runs.
 */
public void   setupMoreAppsButton () {
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String label;
                if(clickCount == 0) {   
              
String moreAppsUrl = "market://search?q=pub:\"Example Publisher\"";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(moreAppsUrl));
                // When no app handles the market scheme, the tap does nothing: nothing is logged
                // and clickCount stays 0.
                try { startActivity(intent); } catch (ActivityNotFoundException e) { return; }
    
                moreAppsButton.setBackgroundResource(DrawableIds.minimize);   
               
                statusText.setText("Minimize");
                label = "More_apps_developer_page";
                } else {
                 label = "Minimize_app";
                 goToHomeScreen();
                }
        bundle.putString(label, label);
        analytics.logEvent(label,bundle);                       

               // Counts every handled tap, though only whether it is zero matters to the code.
               clickCount += 1;
                }
        });
    }


         /**
          * The bell player is created once and reused. start on a player that has finished plays
          * the sound again from the beginning, and a tap while it is still playing changes
          * nothing.
          */
         public void setupBellRightButton () {
        bellRightAnimation = AnimationUtils.loadAnimation(this, AnimIds.bell);
        rightBellPlayer = MediaPlayer.create(this, RawIds.bell);
        
bellRightButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("Bell_right", "Bell_right");
        analytics.logEvent("Bell_right",bundle);

               bellRightButton.startAnimation(bellRightAnimation);
               rightBellPlayer.start();
            }
        });
    }

     /**
      * Random left margin: an int in [0, value) shifted down by value/6. Example: 1080 gives -180
      * to 899, so some beads start partly past the left edge.
      */
     public float randomOffset (float value) {
      return new Random().nextInt((int) value) - (value / 6);
  }

       public void  setupBellLeftButton () {
        bellLeftAnimation = AnimationUtils.loadAnimation(this, AnimIds.bell);
        leftBellPlayer = MediaPlayer.create(this, RawIds.bell);
        bellLeftButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
       Bundle bundle = new Bundle();
        bundle.putString("Bell_left", "Bell_left");
        analytics.logEvent("Bell_left",bundle);    
       
               bellLeftButton.startAnimation(bellLeftAnimation);
               leftBellPlayer.start();
            }
        });

    }


      /**
       * Random top margin. (int) value * 65 / 100 is integer math, so 2000 gives a bound of 1300
       * and a result from -1060 to 239; most beads start above the visible top.
       */
      public float randomOffsetWide (float value) {
      return  new Random().nextInt((int) value * 65 / 100) - (value * 53 / 100);
  }
 
 /**
  * Plays the click animation, opens the dailyimage activity and logs the start. startActivity here
  * is this class's override, which also sets dialogShown.
  */
 public void  setupDailyImageButton () {
        dailyImageButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dailyImageButton.startAnimation(clickAnimation);               
               Intent intent = new Intent(MainActivity.this, dailyimage.class);
               startActivity(intent);
  
        Bundle bundle = new Bundle();
        bundle.putString("Daily_image_started", "Daily_image_started");
        analytics.logEvent("Daily_image_started",bundle);
         }           
});
    } 

 /**
  * Opens findramnaam after the click animation. No analytics event is logged on this path.
  */
 public void  setupFindRamnaamButton () {

        findRamButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               findRamButton.startAnimation(clickAnimation);
               
               Intent intent = new Intent(MainActivity.this, findramnaam.class);
               startActivity(intent);
            }
        });
    }

       public void  setupPrashnavaliButton () {

        prashnavaliButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               prashnavaliButton.startAnimation(clickAnimation);
  
               Intent intent = new Intent(MainActivity.this, Prashnavali.class);
        startActivity(intent);
  
        Bundle bundle = new Bundle();
        bundle.putString("Prashnavali_started", "Prashnavali_started");
        analytics.logEvent("Prashnavali_started",bundle);
         }           
});
    } 

 public void startImageCycle() {
        // One full cycle of four frames takes 400 ms, and the first frame comes after 250 ms.
        // cycleButtonA and flameButton always show the same frame.
        animHandler = new Handler();
        // Steps through the first four frames every 100 ms.
        Runnable animationRunnable = new Runnable() {
            @Override
            public void run() {
                // The next frame is scheduled before the frame is drawn. frameIndex then cycles
                // 0, 1, 2, 3, so frameResIds needs at least four entries and frameIndex must
                // start below 4.
                animHandler.postDelayed(this, 100);
                cycleButtonA.setBackgroundResource(frameResIds[frameIndex]);
                flameButton.setBackgroundResource(frameResIds[frameIndex]);
                if (frameIndex < 4) {
                    frameIndex++;
                } 
                if (frameIndex == 4) {
                    frameIndex = 0;
                }
            }
        };
        animHandler.postDelayed(animationRunnable, 250);
    }
  /**
   * Milliseconds into the current pass. The polling thread writes it from getCurrentPosition, and
   * updateLyricDisplay and the timer task read it on the UI thread. resetProgress sets it back to
   * 0.
   */
  static int       playbackPosition;
  /**
   * Copied from pageValue by the timer task and sent to the settings screen under key101.
   */
  public static int pageNumber;
  /**
   * Copied from chantStepValue by the timer task and sent under key102. rotationCount below
   * follows rotationValue and goes out as key103.
   */
  public static int chantStep;
  public static int rotationCount;
  TextView         countText;           //  mantra chosen in the dialog spinner
  TextView         startTimeText;
  Button           ramnaamButton;
  public int       elapsedSeconds;
  public int       elapsedMinutes;
  public int       totalSeconds;
  public int       totalMinutes;
  int              pageValue;
  int              chantStepValue;
  int              flagL = 0;
  String           highlightColor1 = "#800080";
  int              rotationValue = 1;
  int              levelCount;          //  total count shown after the current count
  public int       sessionCurrentPass;
  public int       sessionPassCount;
  public int       sessionTotalTicks;
  int              loopCount;
  public int       frameSlot;
  int              dayCountLabel;
  int              hrCountLabel;
  public String    elapsedSecondsText;
  public String    elapsedMinutesText;
  public String    totalSecondsText;
  public String    totalMinutesText;       //  total length in milliseconds
  private boolean  activeTimers;
  private int      selectedInterval;

  // ============================================================
  // MANTRA NOTIFICATION DIALOG
  // ============================================================
  /**
   * Opens the mantra notification dialog when the mantra button is tapped
   * and wires up its checkbox, spinners and start/stop buttons.
   */
  public void setupMantraButton() {
    mantraButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //  play click animation
        mantraButton.startAnimation(clickAnimation);
        //  analytics: log notification dialog opened
        Bundle bundle = new Bundle();
        bundle.putString("Mantra_notification_dialog", "Mantra_notification_dialog");
        analytics.logEvent("Mantra_notification_dialog", bundle);

        //  open the info dialog and populate it
        showInfoDialog();
        // findViewById on the dialog works because showInfoDialog has just set its content view. A
        // new dialog is built on every tap, so all these lookups repeat too.
        mantraTextView=infoDialog.findViewById(R.id.textViewShareContent);
        mantraTextView.setText("जपिये नाम कहीं भी कभी भी");

        //  panels take a quarter of the screen height
        double realHeightValue = getRealHeight();
        buttonBar=(LinearLayout) infoDialog.findViewById(R.id.mcounter);
        // A quarter of the real height, applied to both panels: 2400 px gives 600 px each. Only
        // one panel is visible at a time, chosen from notification_status below.
        int panelHeightValue = (int) (realHeightValue * 0.25);
        buttonBar.getLayoutParams().height = panelHeightValue;
        buttonBar.requestLayout();
        counterBar=(LinearLayout) infoDialog.findViewById(R.id.counter);
        counterBar.getLayoutParams().height = panelHeightValue;
        counterBar.requestLayout();

        alarmCheck=(CheckBox) infoDialog.findViewById(R.id.checkboxquote);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // Stored as an int: 0 means off, and any other value means on.
        int quoteAlarmEnabled = preferences.getInt("quote_checkbox",0);
        if(quoteAlarmEnabled==0){
          alarmCheck.setChecked(false);
        } else {
          alarmCheck.setChecked(true);
        }

        alarmCheck.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // On API 33 and later without the grant, this requests the permission, shows a toast
            // and returns false. The box is then unticked, so the user has to tap again once
            // permission is granted.
            boolean hasPermission = checkNotificationPermission("notification_lyrics_button");

            if (hasPermission) {
              if(alarmCheck.isChecked()){
                Bundle bundle = new Bundle();
                bundle.putString("Mantra_Suvichar_started", "Mantra_Suvichar_started");
                analytics.logEvent("Mantra_Suvichar_started", bundle);
                // commit writes synchronously, so the flag is stored before the reminder is
                // scheduled.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("quote_checkbox", 1); ed.commit();
                NotificationScheduler_quote alarm = new NotificationScheduler_quote();
                alarm.setReminder(MainActivity.this);
              } else {
                Bundle bundle = new Bundle();
                bundle.putString("Mantra_Suvichar_stopped", "Mantra_Suvichar_stopped");
                analytics.logEvent("Mantra_Suvichar_stopped", bundle);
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
        // Restores the last chosen mantra position, or 0 if none was stored.
        int savedPosition3 = preferences.getInt("select_mantra_string",0);
        spinner3.setSelection(savedPosition3);

        // A Spinner reports its initial selection once it is laid out. This listener therefore
        // also runs when the dialog opens, filling alarmTime and the end time without a user tap.
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The item text itself. It is saved as running_mantra_string later, when the chant is
            // started.
            alarmTime = parent.getItemAtPosition(position).toString();
            // Saved before showEndTime runs, because showEndTime reads this key back from
            // preferences.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("select_mantra_string", position); ed.commit();

            showEndTime();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {

          }
        });

        //  update time in sheet text view
        startTimeText=infoDialog.findViewById(R.id.times_updated);
        // Shows the time two minutes ahead as soon as the dialog opens.
        showStartTime();

        endTimeText=(TextView) infoDialog.findViewById(R.id.notification_time_display);

        Spinner spinner2 = (Spinner)infoDialog.findViewById(R.id.time_interval);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(MainActivity.this,R.array.array_spinner2, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // Defaults to position 2 when nothing is stored.
        int savedPosition2 = preferences.getInt("time_interval_position_string",2);
        spinner2.setSelection(savedPosition2);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String intervalTitle = parent.getItemAtPosition(position).toString();

            // showStartTime runs before minutesPerRepeat takes the new value.
            showStartTime();
            // position indexes intervalMinutes directly, so that array needs at least as many
            // entries as array_spinner2.
            minutesPerRepeat =mantraCounter.intervalMinutes[position]; SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this); SharedPreferences.Editor ed = sp.edit(); ed.putInt("time_interval_position_string", position); ed.commit();

            // Recomputed with the new minutesPerRepeat, so the end time tracks the interval just
            // chosen.
            showEndTime();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {

          }
        });
        //  info about time interval explained
        intervalDescription=infoDialog.findViewById(R.id.textView_description);
        // The second call replaces the first at once, so only the Hindi text is displayed.
        intervalDescription.setText("App will send mantra/chaupai in the notification bar after regular interval, It will help you remain connected with the god in your busiest time also");
        intervalDescription.setText("मंत्र / चौपाई, नोटिफिकेशन के माध्यम से एक नियमित अंतराल पर भेजी जाएगी, इससे आपको व्यस्ततम समय में भी भगवान से जुड़े रहने में मदद मिलेगी");

        // setTextSize takes sp, so the pixel dimension is divided by density: 36 px at density 3
        // gives 12.
        intervalDescription.setTextSize((int) (getResources().getDimension(R.dimen.description_text_size) / getResources().getDisplayMetrics().density));

        messageText=infoDialog.findViewById(R.id.msg_display);
        // A value of 0 or less shows the will-start-soon message. Otherwise the stored progress
        // string is shown, which is empty if the key is absent.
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
        // alphaAnim is started on both buttons; only the one left visible by the panel choice
        // below shows it.
        alphaAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpha);
        shareAppButton.startAnimation(alphaAnim);
        // Start: resets the notification counter to 0, stores the chosen mantra text, schedules
        // the reminders and switches to the running panel. Without notification permission the tap
        // only triggers the request and its toast.
        shareAppButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            boolean hasPermission = checkNotificationPermission("notification_lyrics_button");
            if (hasPermission) {

              SharedPreferences p1 = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
              SharedPreferences.Editor e1 = p1.edit();
              // Reset to 0, so later openings show the will-start-soon message until the counter
              // rises above 0.
              e1.putInt("notificationCounter_string", 0);
              e1.commit();

              // A second editor on the same preferences; each commit is written on its own.
              SharedPreferences.Editor e = p1.edit();
              // alarmTime is filled by the mantra spinner listener, which has already run when the
              // dialog opened.
              e.putString("running_mantra_string", alarmTime);

              e.commit();
              NotificationScheduler alarm = new NotificationScheduler();
              alarm.setReminder(MainActivity.this);
              Bundle bundle = new Bundle();
              bundle.putString("Mantra_jaap_started", "Mantra_jaap_started");
              analytics.logEvent("Mantra_jaap_started", bundle);

              // rateButton is assigned just below this listener. A click can only happen after the
              // method has returned, and by then the field is set.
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
        // Stop: cancels the reminders and switches back to the start panel.
        rateButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // cancelReminder sets notification_status to 0, which decides the panel the next
            // opening shows.
            NotificationScheduler alarm = new NotificationScheduler();
            alarm.cancelReminder(MainActivity.this);
            messageText.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("Mantra_jaap_stopped", "Mantra_jaap_stopped");
            analytics.logEvent("Mantra_jaap_stopped", bundle);
            rateButton.setVisibility(View.GONE);
            shareAppButton.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            buttonBar.setVisibility(View.VISIBLE);
            counterBar.setVisibility(View.GONE);
          }
        });

        // Picks the panel for this opening. 0 shows the start button and its settings panel; any
        // other value shows the stop button, the status message and the counter panel.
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
    // Replaced on every call. The task reads this field when it re-posts, so it always uses the
    // latest Handler, and every Handler assigned here is a main-thread Handler.
    handler = new Handler();
    Runnable timerTask = new Runnable() {
      @Override
      public void run() {
        handler.postDelayed(this, 0); //  re-post this task with no delay

        //  gate 1: count above the highest limit
        if (currentCount > limitLevel3) {
          // The gates only disable; nothing in this task re-enables the buttons. The stop handler
          // and the end-of-run reset turn them back on and remove the strike-through. Example:
          // currentCount 4 passes gates 2 and 3, disabling buttons one and two.
          repeatOneButton.setEnabled(false);
          repeatTwoButton.setEnabled(false);
          repeatThreeButton.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
          repeatTwoButton.getPaint().setStrikeThruText(true);
          repeatThreeButton.getPaint().setStrikeThruText(true);
        }
        //  gate 2: count above the middle limit
        if (currentCount > limitLevel2) {
          repeatOneButton.setEnabled(false);
          repeatTwoButton.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
          repeatTwoButton.getPaint().setStrikeThruText(true);
        }
        //  gate 3: count above the lowest limit
        if (currentCount > defaultMode) {
          repeatOneButton.setEnabled(false);
          //  apply strikethrough visual feedback
          repeatOneButton.getPaint().setStrikeThruText(true);
        }

        frameSlot = sessionCurrentPass;

        //  update display helper values
        pageNumber =pageValue;
        chantStep =chantStepValue;
        rotationCount =rotationValue;

        //  compute elapsed milliseconds
        int elapsedMilliseconds = (playbackPosition + ((currentRound - 1) * cycleDuration));

        //  split into minutes and seconds for the elapsed MM:SS display
        elapsedMinutes = ((elapsedMilliseconds / 1000) / 60);
        // Example: playbackPosition 30000 in round 2 gives 30000 + 583000 = 613000 ms, which is 10
        // minutes 13 seconds, shown as 10:13.
        elapsedSeconds = ((elapsedMilliseconds / 1000) % 60);

        //  format seconds with leading zero for single-digit values
        if (elapsedSeconds < 10) {
          // Single digits get a leading zero. Minutes of 100 or more print in full, so the field
          // grows wider.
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

        //  split the total duration in milliseconds into minute/second components
        totalSeconds = ((selectedRepeatDuration / 1000) % 60);
        // Example: three repeats give 1749000 ms, which is 1749 s, shown as 29:09.
        totalMinutes = ((selectedRepeatDuration / 1000) / 60);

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
          // When completedCount runs ahead of currentCount, it is shown and stored as the session
          // count. Each save writes lifetimeCount plus the session count, so repeated saves within
          // one run overwrite the same total rather than adding up.
          if(completedCount>0) {
            setSessionCount(completedCount);
            saveLifetimeMantraCount();
          }

          // Example text: 2 / 3, a run of spaces, then 05:10 / 29:09.
          elapsedText.setText(completedCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
          hiddenLabel.setText("" + completedCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
        } else {
          if(currentCount>1) {
            // Passes already finished: currentCount 3 stores 2, and with a loaded lifetime total
            // of 100 the saved total becomes 102.
            setSessionCount(currentCount-1);
            saveLifetimeMantraCount();
          }

          elapsedText.setText(currentCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
          hiddenLabel.setText("" + currentCount + " / " + repeatMode + "            " + elapsedMinutesText + ":" + elapsedSecondsText + " / " + totalMinutesText + ":" + totalSecondsText);
        }

        // Both count views show only once the total reaches defaultMode, which is 1; below that
        // they are hidden.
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
    handler.postDelayed(timerTask, 0);
  }

  // ============================================================
  // OPEN RAMNAAM PAGE AFTER TAPPING RAMNAAM BUTTON ON MAIN PAGE
  // ============================================================
  public void setupRamnaamButton() {
    // Opens the ramnaam activity after the click animation. Nothing is logged.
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
    /**
     * Set from New_app_message_frequency in loadRemoteConfig.
     */
    private static long newAppFrequency = 1 ;
    /**
     * Static mirror of the stored use counter. incrementUseCounter updates it, and
     * loadRemoteConfig, sendFeedbackEmail and the settings intent read it.
     */
    static int appUseCounter = 0;
    Typeface typeface;
    TextView headerText;
    RelativeLayout flyLayer;
    TextView counterText;
    Button flowerToggleButton;
    Animation pulseAnimation;
    AlertDialog.Builder alertBuilder;
    Animation highlightAnimation;
    Animation selectAnimation;
    Animation modeAnimation;
    Animation toggleAnimation;
    int currentPosition;
    TextView detailText;
    AdView exitBannerAd;
    /**
     * Number of beads in use. It must not exceed the 101 slots of imageViews and beadOffsets.
     */
    int beadCount = 101;
    /**
     * Set from Show_Interstitial_Ad_At_Exit. When true, onBackPressed tries an interstitial before
     * the exit dialog.
     */
    private Boolean showExitInterstitial = false;
    private Boolean updateAvailable = false;
    int inactiveColor;
    int alarmMode;
    int limitMode;
    String cycleText;
    int savedCount;
    int defaultCount;

    /**
     * Swaps backgroundImage through all 29 drawables, indefinitely. With the default imageMode of
     * 3000 ms, one full round takes 87 s after the initial 2000 ms wait.
     */
    public void cycleBackground()
    {
        flyLayer = (RelativeLayout) findViewById(ResourceIds.flyLayer);
        handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                try {
                    backgroundImage.setBackgroundResource(backgroundImages[backgroundIndex]);
                } catch (OutOfMemoryError e) {
                    // Skip this frame if the image can't be loaded
                }
                // The index climbs to the array length and is reset to 0 in the same run. The
                // sequence is 0 to 28 and then 0 again, so an index equal to the length is never
                // used.
                if (backgroundIndex < backgroundImages.length) {
                    backgroundIndex++;
                }
                if (backgroundIndex == backgroundImages.length) {
                    backgroundIndex = 0;
                }
                // Reschedules itself forever at imageMode, the delay the image buttons choose. The first frame comes after 2000
                // ms.
                handler.postDelayed(this, imageMode);
            }
        };
        handler.postDelayed(r, 2000);
    }
    //END OF BACKGROUND CYCLE METHOD

    public int getScreenHeight() {
        // Pixel height from the resources' display metrics. getRealHeight is used where the full
        // physical height is wanted.
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * After 2000 ms this slides the two bells, the shankh button and the flower toggle in from
     * their sides. When the flower toggle's slide ends, five more buttons fade in. positionButtons
     * runs inside the delayed task, once buttonLayout has been laid out.
     */
    public void animateButtonsIn()
    {
        handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                dropAnim = new TranslateAnimation
                        (-getResources().getDimension(DimenIds.sideSlideOffset), 0f, 0f, 0f);
                dropAnim.setDuration(500);
                dropAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                // The bells slide in from sideSlideOffset, one from each side. fillAfter keeps
                // them at offset 0, their laid-out place.
                bellLeftButton.startAnimation(dropAnim);
                dropAnim.setFillEnabled(true);
                dropAnim.setFillAfter(true);

                fadeAnim = new TranslateAnimation
                        (getResources().getDimension(DimenIds.sideSlideOffset), 0f, 0f, 0f);
                fadeAnim.setDuration(500);
                fadeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                bellRightButton.startAnimation(fadeAnim);
                fadeAnim.setFillEnabled(true);
                fadeAnim.setFillAfter(true);

                Animation prevAnim = new TranslateAnimation
                        (-getResources().getDimension(DimenIds.prevButtonWidth), 0f, 0f, 0f);
                prevAnim.setDuration(500);
                prevAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                shankhButton.startAnimation(prevAnim);
                prevAnim.setFillEnabled(true);
                prevAnim.setFillAfter(true);

                Animation infoAnim = new TranslateAnimation
                        (getResources().getDimension(DimenIds.flowerButtonWidth), 0f, 0f, 0f);
                infoAnim.setDuration(500);
                infoAnim.setInterpolator(new AccelerateDecelerateInterpolator());

                /*After anim*/
                infoAnim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        // These five were made INVISIBLE in onCreate and become visible as their
                        // fade animations start.
                        prashnavaliButton.startAnimation(rightButtonFadeAnimation);
                        prashnavaliButton.setVisibility(View.VISIBLE);
                        dailyImageButton.startAnimation(pulseAnimation);
                        dailyImageButton.setVisibility(View.VISIBLE);
                        findRamButton.startAnimation(buttonFadeAnimation);
                        findRamButton.setVisibility(View.VISIBLE);
                        ramnaamButton.startAnimation(bottomAnimation);
                        ramnaamButton.setVisibility(View.VISIBLE);
                        mantraButton.startAnimation(bottomButtonAnimation);
                        mantraButton.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                flowerToggleButton.startAnimation(infoAnim);
                infoAnim.setFillEnabled(true);
                infoAnim.setFillAfter(true);

                bellLeftButton.setVisibility(View.VISIBLE);
                bellRightButton.setVisibility(View.VISIBLE);
                // Called here rather than in onCreate, because positionButtons applies nothing
                // while buttonLayout's height is still 0.
                positionButtons();
                flowerToggleButton.setVisibility(View.VISIBLE);
                shankhButton.setVisibility(View.VISIBLE);
            }
        };
        handler.postDelayed(r, 2000);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Request code 0 is shared with the settings and English lyrics screens, so a RESULT_OK from
     * any of them goes through the same key1 to key4 branch in onActivityResult.
     */
    public void setupHindiLyricsButton()
    {
        hindiLyricsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("Hindi_lyrics_page_started", "Hindi_lyrics_page_started");
                analytics.logEvent("Hindi_lyrics_page_started", params);
                Intent hindilyricsIntent = new Intent(MainActivity.this, hindilyrics.class);
                startActivityForResult(hindilyricsIntent, 0);
            }
        });
    }

    public void initAlarmId() {
        // The stored value later becomes the seek position in autoStartPlayback, plus 500 ms.
        alarmId = AlarmPlayingService.getAlarmId();
    }

    /**
     * Stacks buttons upward from the bottom edge of buttonLayout using top margins. The right
     * column holds flowerToggleButton at the bottom, then prashnavaliButton, findRamButton and
     * mantraButton. The left column holds shankhButton, then dailyImageButton and ramnaamButton.
     */
    public void positionButtons()
    {
        Resources r = getResources();
        buttonLayout = (RelativeLayout) findViewById(ResourceIds.buttonLayout);
        float flowerButtonHeight;
        //Set flower toggle button position
        flowerButtonHeight = r.getDimension(DimenIds.flowerButtonHeight);
        flowerToggleHeight = flowerButtonHeight;
        flowerToggleWidth = r.getDimension(DimenIds.flowerButtonWidth);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) flowerToggleWidth, (int) flowerToggleHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // A top margin equal to the layout height less the button height puts the button on the
        // bottom edge.
        layoutParams.setMargins(0, (int) (buttonLayout.getHeight() - flowerButtonHeight),0, 0);
        float buttonHeight = r.getDimension(DimenIds.prevButtonHeight);
        float buttonWidth = r.getDimension(DimenIds.prevButtonWidth);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) buttonWidth, (int) buttonHeight);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams1.setMargins(0, (int) (buttonLayout.getHeight() - buttonHeight),
                0, 0);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Example: with a layout height of 1000, a flower button height of 100, a side button
        // height of 80 and spacing of 10, prashnavaliButton's top is 1000-100-80-10 = 810.
        // findRamButton's top is 720 and mantraButton's is 630.
        layoutParams2.setMargins(0, (int) (buttonLayout.getHeight()-flowerButtonHeight-r.getDimension(DimenIds.sideButtonHeight)-r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams3.setMargins(0, (int) (buttonLayout.getHeight() - flowerButtonHeight - 2 * r.getDimension(DimenIds.sideButtonHeight) - 2 * r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The left column steps by sideButtonSpacing plus leftButtonSpacing rather than by a
        // button height. With a height of 1000, a button of 100, spacing 10 and leftButtonSpacing
        // 70, dailyImageButton's top is 820 and ramnaamButton's is 740.
        layoutParams4.setMargins(0, (int) (buttonLayout.getHeight() - buttonHeight - r.getDimension(DimenIds.sideButtonSpacing) - r.getDimension(DimenIds.leftButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams5.setMargins(0, (int) (buttonLayout.getHeight() - buttonHeight - 2 * r.getDimension(DimenIds.sideButtonSpacing) - 2 * r.getDimension(DimenIds.leftButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams6.setMargins(0, (int) (buttonLayout.getHeight() - flowerButtonHeight - 3 * r.getDimension(DimenIds.sideButtonHeight) - 3 * r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        // At height 0, before layout, the params are built but not applied, so the buttons keep
        // their XML positions.
        if (buttonLayout.getHeight() > 0) {
            flowerToggleButton.setLayoutParams(layoutParams);
            shankhButton.setLayoutParams(layoutParams1);
            prashnavaliButton.setLayoutParams(layoutParams2);
            dailyImageButton.setLayoutParams(layoutParams4);
            findRamButton.setLayoutParams(layoutParams3);
            ramnaamButton.setLayoutParams(layoutParams5);
            mantraButton.setLayoutParams(layoutParams6);
        }
    }

    public void loadAnimations()
    {
        highlightAnimation = AnimationUtils.loadAnimation(this, AnimIds.highlight);
        repeatAnimation = AnimationUtils.loadAnimation(this, AnimIds.repeat);
        selectAnimation = AnimationUtils.loadAnimation(this, AnimIds.select);
        modeAnimation = AnimationUtils.loadAnimation(this, AnimIds.mode);
        toggleAnimation = AnimationUtils.loadAnimation(this, AnimIds.toggle);
    }

    /**
     * Each call swaps the bead style set and re-randomises every bead's position. It then starts,
     * for each bead, a new set that spins and drops it over 6000 to 11999 ms. fillAfter keeps each
     * bead at its end point until the hide branch of setupFlowerButton clears it.
     */
    public void showFlowerPetals()
    {
        updateBeadBackgrounds();
        layoutBeads();
        Bundle params = new Bundle();
        params.putString("Shower_flower_petals", "Shower_flower_petals");
        analytics.logEvent("Shower_flower_petals", params);
        for (flowerIndex = 0; flowerIndex < beadCount; flowerIndex++) {
            imageViews[flowerIndex].setVisibility(View.VISIBLE);
            // Start angles step by 8 degrees, so bead 45 starts at 360, the same as 0.
            imageViews[flowerIndex].setRotation(flowerIndex * 8);
            animationSet = new AnimationSet(true);
            // nextInt(6000) gives 0 to 5999, so durations run from 6000 to 11999 ms.
            animDuration = new Random().nextInt(6000)+ 6000;
            addRotationAnimation(flowerIndex);
            animateFlower(flowerIndex);
            animationSet.setFillAfter(true);
            imageViews[flowerIndex].startAnimation(animationSet);
        }
    }

    public void stopAlarmService()
    {
        //Stop alarm service
        Intent stopServiceIntent = new Intent(this, AlarmPlayingService.class);
        // Stops the alarm service; PlayerPageFragment calls this when the page is opened with the
        // StopAlarm extra.
        stopService(stopServiceIntent);
    }

    /**
     * Applies remote values: the exit interstitial flag, an update prompt when the remote version
     * code is above the installed one, and the new-app dialog texts. The update dialog appears
     * only when appUseCounter is even: with remote 12 and installed 10, it shows at a count of 4
     * but not at 5.
     */
    public void loadRemoteConfig()
    {
        if(remoteConfig.getBoolean("Show_Interstitial_Ad_At_Exit"))
        {showExitInterstitial = true;}
        else{showExitInterstitial = false;}
        long currentVersionCode = getVersionCode();
        long fireBaseVersionCode = remoteConfig.getLong("App_Update_Request");
        if(fireBaseVersionCode>currentVersionCode)
        {updateAvailable = true; if(appUseCounter%2==0){showUpdateDialog();}}
        else{updateAvailable = false;}
        if(remoteConfig.getBoolean("Show_new_app_dialogue"))
        {
            // These are static fields, so the replaced texts stay in effect for later dialogs in
            // the same process.
            playStoreUrl = remoteConfig.getString("New_app_link");
            dearUserMessage = remoteConfig.getString("New_app_message_1");
            enjoyMessage = remoteConfig.getString("New_app_message_2");
            rateDialogQuestion = remoteConfig.getString("New_app_message_3");
            blankTitle = remoteConfig.getString("New_app_message_title");
            // With a value of 3, the dialog shows when appUseCounter is 0, 3, 6 and so on. A value
            // of 0, or no value, never shows it.
            long mod = remoteConfig.getLong("New_app_message_frequency");
            newAppFrequency = mod;
            if(mod!=0&&appUseCounter%mod==0){showRateDialog();}
        }
    }

    public void showMantraDialog()
    {
        // Built once in onCreate and kept. showCountDialog only refreshes the header and shows it.
        // It uses a full-screen theme with a transparent background and 70 percent dimming.
        countDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar);
        countDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        countDialog.getWindow().getAttributes().dimAmount=0.7f;
        countDialog.setContentView(LayoutIds.mantraCountDialog);
        countDialog.setCanceledOnTouchOutside(true);
        Button countShareButton = (Button) countDialog.findViewById(ResourceIds.countShareButton);
        Button countToggleButton = (Button) countDialog.findViewById(ResourceIds.countToggleButton);
        Button countMoreAppsButton = (Button) countDialog.findViewById(ResourceIds.countMoreAppsButton);
        Button countCloseButton = (Button) countDialog.findViewById(ResourceIds.countCloseButton);
        TextView maxCount = (TextView) countDialog.findViewById(ResourceIds.countMaxText);
        headerText = (TextView) countDialog.findViewById(ResourceIds.countHeaderText);
        // typeface is loaded in onCreate before this method is called, so it is set here.
        headerText.setText("Total Mantra Count : " + mantraCounter.getTotalCount());
        headerText.setTypeface(typeface);
        maxCount.setTypeface(typeface);
        countShareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                countShareButton.startAnimation(clickAnimation);
                shareOnWhatsApp();
                Bundle params = new Bundle();
                params.putString("Whatsapp_musicscreen", "Whatsapp_musicscreen");
                analytics.logEvent("Whatsapp_musicscreen", params);
            }
        });

        countToggleButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                countToggleButton.startAnimation(clickAnimation);
                // The dialog is cancelled first, then the toggle is clicked. performClick flips
                // the toggle's checked state and runs the play or pause branch.
                countDialog.cancel();
                musicToggle.performClick();
            }
        });

        countMoreAppsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                countMoreAppsButton.startAnimation(clickAnimation);
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:\"Example Apps\""));
                startActivity(intent);
                Bundle params = new Bundle();
                params.putString("More_apps_developer_page", "More_apps_developer_page");
                analytics.logEvent("More_apps_developer_page", params);
            }
        });

        countCloseButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                countCloseButton.startAnimation(clickAnimation);
                countDialog.cancel();
            }
        });
    }

    /**
     * Built once in onCreate and shown by onBackPressed. An outside touch does not close it, but
     * the dialog stays cancelable, so the back key still does.
     */
    public void showExitDialog()
    {
        exitDialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitDialog.getWindow().getAttributes().dimAmount=0.7f;

        exitDialog.setContentView(LayoutIds.exitDialog);
        exitDialog.setCanceledOnTouchOutside(false); //Prevent dialog from outside touch
        cancelButton = (Button) exitDialog.findViewById(ResourceIds.exitShareButton);
        okButton = (Button) exitDialog.findViewById(ResourceIds.exitRateButton);
        feedbackButton = (Button) exitDialog.findViewById(ResourceIds.exitFeedbackButton);
        closeButton = (Button) exitDialog.findViewById(ResourceIds.exitButton);
        cancelButton2 = (Button) exitDialog.findViewById(ResourceIds.exitCancelButton);
        exitMessageText = (TextView) exitDialog.findViewById(ResourceIds.exitMessageText);
        moreAppsLabel = (TextView) exitDialog.findViewById(ResourceIds.moreAppsLabel);
        // Read during onCreate, usually before the fetch completes, so this sees the default or
        // last activated value. INVISIBLE keeps the label's space in the layout.
        if(remoteConfig.getLong("More_app_by_our_team")==0){moreAppsLabel.setVisibility(View.INVISIBLE);}
        exitBannerAd = (AdView) exitDialog.findViewById(ResourceIds.exitAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The exit banner is requested when the dialog is built, not when it is shown.
        exitBannerAd.loadAd(adRequest);

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // counterforsplash is zeroed before leaving; onDestroy writes the same value.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("counterforsplash", 0);
                editor.commit();
                // finish runs, then the service is stopped, then killProcess ends the process at
                // once. The lifecycle callbacks that finish would normally lead to may therefore
                // not run.
                finish();
                if (alarmIntent != null) {
                    // alarmIntent is the service intent started near the end of onCreate.
                    stopService(alarmIntent);
                }
                Process.killProcess(Process.myPid());
            }
        });

        cancelButton2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                exitDialog.cancel();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                shareOnWhatsApp();
                Bundle params = new Bundle();
                params.putString("Whatsapp_exitscreen", "Whatsapp_exitscreen");
                analytics.logEvent("Whatsapp_exitscreen", params);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                startActivity(intent);
                Bundle params = new Bundle();
                params.putString("Rate_exitscreen", "Rate_exitscreen");
                analytics.logEvent("Rate_exitscreen", params);
            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                sendFeedbackEmail();
                Bundle params = new Bundle();
                params.putString("Feedback_exitscreen", "Feedback_exitscreen");
                analytics.logEvent("Feedback_exitscreen", params);
            }
        });
    }

    /**
     * Loads one full-screen ad into interstitialAd. After it is dismissed or fails to show, the
     * field is null and showInterstitial does nothing until another load succeeds.
     */
    public void loadInterstitialAd() {

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    // Called when an ad is successfully received; set the ad and register the callback.
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() { }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }
                        });
                    }

                    // Loading failed; handle the error.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Repeat button one selects a single pass of 583000 ms.
     */
    public void setupRepeatOneButton()
    {
        repeatOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("Repeat_one", "Repeat_one");
                analytics.logEvent("Repeat_one", params);
                repeatMode = defaultMode;
                repeatOneButton.setTextColor(selectedColor);
                repeatTwoButton.setTextColor(activeColor);
                repeatThreeButton.setTextColor(activeColor);
                repeatFourButton.setTextColor(activeColor);
                selectedRepeatDuration = singleRepeatDuration;
                repeatOneButton.startAnimation(repeatAnimation);
                repeatTwoButton.clearAnimation();
                repeatThreeButton.clearAnimation();
                repeatFourButton.clearAnimation();
            }
        });
    }
    public static Button menuButton;
    Animation slideAnimation;
    int selectedPosition;
    int previousPosition;
    ViewPager2 pager;
    /**
     * Its parity picks the bead style set in updateBeadBackgrounds, which increments it.
     * createBeads runs that once, leaving 1, so the first shower uses the B styles and the second
     * the A styles.
     */
    int backgroundToggle=0;
    private Boolean stateFlag;
    /**
     * Same chained pattern as startFlag: stateFlag is set to FALSE while backPressed is
     * initialised.
     */
    private Boolean backPressed=stateFlag=Boolean.FALSE;
    private float scaleFactor=0.1f;
    public int[] pageLayouts={LayoutIds.pageOne,LayoutIds.pageTwo,LayoutIds.pageThree,LayoutIds.pageFour,LayoutIds.pageFive};
    public int[] pageTitles={StringIds.pageTitleOne,StringIds.pageTitleTwo,StringIds.pageTitleThree,StringIds.pageTitleFour,StringIds.pageTitleFive};
    String primaryColor="#800080";
    int newPlayerNeeded=0;
    int frameCount=0;
    int imageIndexTwo;
    int currentIndex2;
    MediaPlayer secondPlayer;
    int lyricStartMark;
    int lyricMiddleMark;
    int lyricEndMark;
    public String statusMessage;

    /**
     * Handles the play/pause toggle. By the time onClick runs, the toggle has already flipped, so
     * isChecked true means the user asked to play.
     */
    public void setupPlayToggle()
    {
        musicToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCounter++;
                Bundle bundle=new Bundle();
                bundle.putString("Music_play","Music_play");
                analytics.logEvent("Music_play",bundle);

                // The play branch first bumps the use counter through maybeShowAd, which may ask
                // for notification permission, and shows the menu buttons.
                if(musicToggle.isChecked())
                {
                    // start the music from beginning
                    maybeShowAd();
                    showMenuButtons();
                    musicToggle.setBackgroundResource(DrawableIds.pauseButton);
                    playLabel.setText("Pause");
                    stopButton.setBackgroundResource(DrawableIds.helpButtonActive);
                    // newPlayerNeeded decides whether Play builds a new player. Pause sets it to 0, so
                    // the next Play resumes the paused mainPlayer from where it stopped. The
                    // end-of-session reset sets it to 1, so the next Play creates a fresh player
                    // from audioResource.
                    if(newPlayerNeeded==1)
                    {
                        mainPlayer = MediaPlayer.create(MainActivity.this,
                                audioResource);
                    }
                    // Playback starts only while currentRound is at most repeatMode.
                    if(currentRound<=repeatMode)
                    {
                        // The track loops by seeking to 0 and restarting, so a run of N repeats is
                        // one player playing N times. The listener only counts; the end of a run
                        // is detected by the poll below.
                        mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.seekTo(0);
                                mp.start();
                                completionCounter++;
                            }
                        });
                        mainPlayer.start();
                        // The elapsed labels appear once playback starts. The stop handler and the
                        // end-of-run reset hide them again.
                        elapsedText.setVisibility(View.VISIBLE);
                        hiddenLabel.setVisibility(View.VISIBLE);
                        stopButton.setEnabled(true);
                        // A new polling thread for each start. Pausing interrupts the previous one
                        // through stopTimers.
                        musicThread=new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // About 2.6 polls per second, and each poll posts one UI update.
                                int sleepamount=387;

                                // Runs while the player exists and the position has not passed the
                                // duration. Once the reset sets mainPlayer to null, the loop stops
                                // at its next check.
                                while (mainPlayer != null && playbackPosition <=  mainPlayer.getDuration()) {
                                    try {
                                        Thread.sleep(sleepamount);
                                        // An interrupt from stopTimers, or an
                                        // IllegalStateException from a released player, ends the
                                        // thread here.
                                        playbackPosition=mainPlayer.getCurrentPosition();
                                    } catch (Exception e) {
                                        return;
                                    }
                                    if(playbackPosition>=0)
                                    {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                updateLyricDisplay();

                                                // End of run. The completion listener raises
                                                // completionCounter, updateLyricDisplay copies it
                                                // into currentRound, and the poll copies that into
                                                // currentCount. With repeatMode 3, the fourth start
                                                // of the track gives currentCount 4 and lands here.
                                                if(currentCount>repeatMode)
                                                {
                                                    if(remoteConfig.getBoolean("Show_Interstitial_at_Music_Finished"))
                                                    {
                                                        // Shown only if this remote flag is on and
                                                        // showInterstitial finds a loaded ad that
                                                        // mantraCounter still allows.
                                                        showInterstitial(2);
                                                    }

                                                    // countDialog shows the total after the timer task's
                                                    // saves during this run.
                                                    showCountDialog();
                                                    // Re-reads the saved lifetime total, which the timer
                                                    // task has been updating, and clears the session
                                                    // count, so the next run adds on top.
                                                    loadMantraCount();

                                                    Bundle bundle=new Bundle();
                                                    bundle.putString("Music_finished","Music_finished");
                                                    analytics.logEvent("Music_finished",bundle);
                                                    // The player is released here and then nulled
                                                    // further down. newPlayerNeeded=1 makes the next Play
                                                    // create a new one instead of reusing this instance.
                                                    mainPlayer.release();

                                                    newPlayerNeeded = 1;
                                                    // Restores the four lines from the initial string
                                                    // resources.
                                                    verseTextOne.setText(StringIds.initialTextOne);
                                                    verseTextTwo.setText(StringIds.initialTextTwo);
                                                    chantTextOne.setText(StringIds.initialTextThree);
                                                    chantTextTwo.setText(StringIds.initialTextFour);

                                                    // The counters go back to their starting values: the
                                                    // completion counter and later the round and count
                                                    // to 1, completedCount to 0.
                                                    completionCounter=1;
                                                    completedCount=0;

                                                    repeatOneButton.setEnabled(true);
                                                    repeatTwoButton.setEnabled(true);
                                                    repeatThreeButton.setEnabled(true);

                                                    repeatOneButton.setTextColor(selectedColor);
                                                    repeatTwoButton.setTextColor(activeColor);
                                                    repeatThreeButton.setTextColor(activeColor);
                                                    repeatFourButton.setTextColor(activeColor);

                                                    repeatOneButton.getPaint().setStrikeThruText(false);
                                                    repeatTwoButton.getPaint().setStrikeThruText(false);
                                                    repeatThreeButton.getPaint().setStrikeThruText(false);

                                                    verseTextOne.setTextColor(Color.parseColor(accentColor));
                                                    chantTextOne.setTextColor(Color.parseColor(accentColor));
                                                    verseTextTwo.setTextColor(Color.parseColor(accentColor));
                                                    chantTextTwo.setTextColor(Color.parseColor(accentColor));

                                                    // The repeat choice falls back to one pass with its
                                                    // 583000 ms duration, matching the button colours
                                                    // set above.
                                                    repeatMode=defaultMode;
                                                    selectedRepeatDuration=singleRepeatDuration;
                                                    mainPlayer=null;
                                                    elapsedText.setVisibility(View.GONE);
                                                    hiddenLabel.setVisibility(View.GONE);
                                                    currentRound =1;
                                                    currentCount=1;
                                                    playMode=1;
                                                    musicToggle.setBackgroundResource(DrawableIds.playButton);
                                                    playLabel.setText("Play");
                                                    // setChecked does not fire the OnClickListener, so
                                                    // this reset does not re-enter the play or pause
                                                    // branch.
                                                    musicToggle.setChecked(false);
                                                    hideMenuButtons();
                                                }

                                            }
                                        });
                                    }
                                    // Assigned on the polling thread, not inside the posted
                                    // runnable. The end-of-run check compares whatever value this
                                    // holds when its runnable runs.
                                    currentCount=currentRound;
                                }
                            }
                        });
                        musicThread.start();
                    }
                }
                else
                {
                    // pause the music
                    Bundle bundle1=new Bundle();
                    bundle1.putString("Music_paused","Music_paused");
                    analytics.logEvent("Music_paused",bundle1);
                    musicToggle.setBackgroundResource(DrawableIds.playButton);
                    playLabel.setText("Play");
                    showMenuButtons();
                    mainPlayer.pause();
                    // Interrupting the poll ends its thread, and the next Play starts a fresh one.
                    stopTimers();
                    newPlayerNeeded=0;

                }

            }
        });
    }
    /**
     * Gives every bead a random margin and a square size of a twelfth of the screen width, which
     * is 90 px on a 1080 px screen. It records the negated top margin for animateFlower.
     */
    public void layoutBeads()
    {
        for( int i = 0; i < beadCount; i++) {

            beadMarginLeft = (int) randomOffset(getScreenWidth());
            beadMarginTop = (int) randomOffsetWide(getScreenHeight());

            if (beadMarginTop < 0) {
                // Both branches store the negated top margin, so beadOffsets[i] is always
                // -beadMarginTop.
                beadOffsets[i] =-1*beadMarginTop;
            }
            else
                beadOffsets[i] =-1*beadMarginTop;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScreenWidth()/12,getScreenWidth()/12);
            layoutParams.setMargins(beadMarginLeft,beadMarginTop,0,0);
            imageViews[i].setLayoutParams(layoutParams);

        }

    }
    /**
     * Creates a new panel-style dialog at 90 percent of the screen width, 972 px on a 1080 px
     * screen. The dialog is centred, cancelable and dims what is behind it by 0.55. infoDialog is
     * replaced on each call.
     */
    public void showInfoDialog()
    {

        DisplayMetrics displayMetrics=new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth=displayMetrics.widthPixels;

        double width=0.9*deviceWidth;



        infoDialog=new Dialog(this,android.R.style.Theme_Light_Panel);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(LayoutIds.aboutApp);
        infoDialog.setCancelable(true);
        infoDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp=infoDialog.getWindow().getAttributes();
        lp.width= (int) width;
        lp.dimAmount=0.55f;

        lp.gravity= Gravity.CENTER;

        infoDialog.getWindow().setAttributes(lp);
        infoDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        infoDialog.show();

    }
    /**
     * Same start path as the Play branch of setupPlayToggle, used when the app opens from the
     * alarm. It first seeks to alarmId plus 500 ms, polls every 307 ms and makes the elapsed
     * labels visible from the UI runnable. It does not call maybeShowAd.
     */
    public void autoStartPlayback()
    {
        Bundle bundle=new Bundle();
        bundle.putString("Appstart_throughalarm","Appstart_throughalarm");
        analytics.logEvent("Appstart_throughalarm",bundle);

        showMenuButtons();
        musicToggle.setBackgroundResource(DrawableIds.pauseButton);
        playLabel.setText("Pause");
        stopButton.setBackgroundResource(DrawableIds.helpButtonActive);
        musicToggle.setChecked(true);

        // newPlayerNeeded starts at 0, and PlayerPageFragment calls createMediaPlayer just before
        // this, so on this path the player built there is used.
        if(newPlayerNeeded==1)
        {
            mainPlayer = MediaPlayer.create(MainActivity.this,
                    audioResource);
        }

        if(currentRound<=repeatMode)
        {
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                    mp.start();
                    completionCounter++;
                }
            });
            // seekTo takes milliseconds: an alarmId of 12000 would start playback at 12500.
            mainPlayer.seekTo(alarmId +500);
            mainPlayer.start();
            musicThread=new Thread(new Runnable() {
                @Override
                public void run() {
                    while (mainPlayer !=null&&playbackPosition <=  mainPlayer.getDuration()) {
                        try {
                            // 307 ms between polls here, against 387 ms on the Play path.
                            Thread.sleep(307);
                            playbackPosition=mainPlayer.getCurrentPosition();
                        } catch (Exception e) {
                            return;
                        }
                        if(playbackPosition>=0)
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    updateLyricDisplay();

                                    // Unlike the Play path, the labels are made visible again on
                                    // every UI update.
                                    elapsedText.setVisibility(View.VISIBLE);
                                    hiddenLabel.setVisibility(View.VISIBLE);

                                    // The same end-of-run reset as in setupPlayToggle; the two
                                    // copies have to be kept alike so that both start paths end
                                    // the same way.
                                    if(currentCount > repeatMode)
                                    {
                                        if(remoteConfig.getBoolean("Show_Interstitial_at_Music_Finished"))
                                        {
                                            showInterstitial(2);
                                        }

                                        showCountDialog();
                                        loadMantraCount();

                                        Bundle bundle=new Bundle();
                                        bundle.putString("Music_finished","Music_finished");
                                        analytics.logEvent("Music_finished",bundle);
                                        mainPlayer.release();

                                        newPlayerNeeded = 1;
                                        verseTextOne.setText(StringIds.initialTextOne);
                                        verseTextTwo.setText(StringIds.initialTextTwo);
                                        chantTextOne.setText(StringIds.initialTextThree);
                                        chantTextTwo.setText(StringIds.initialTextFour);

                                        completionCounter=1;
                                        completedCount=0;


                                        repeatOneButton.setEnabled(true);
                                        repeatTwoButton.setEnabled(true);
                                        repeatThreeButton.setEnabled(true);

                                        repeatOneButton.setTextColor(selectedColor);
                                        repeatTwoButton.setTextColor(activeColor);
                                        repeatThreeButton.setTextColor(activeColor);
                                        repeatFourButton.setTextColor(activeColor);

                                        repeatOneButton.getPaint().setStrikeThruText(false);
                                        repeatTwoButton.getPaint().setStrikeThruText(false);
                                        repeatThreeButton.getPaint().setStrikeThruText(false);

                                        verseTextOne.setTextColor(Color.parseColor(accentColor));
                                        chantTextOne.setTextColor(Color.parseColor(accentColor));
                                        verseTextTwo.setTextColor(Color.parseColor(accentColor));
                                        chantTextTwo.setTextColor(Color.parseColor(accentColor));

                                        repeatMode=defaultMode;
                                        selectedRepeatDuration=singleRepeatDuration;
                                        mainPlayer=null;
                                        elapsedText.setVisibility(View.GONE);
                                        hiddenLabel.setVisibility(View.GONE);
                                        currentRound =1;
                                        currentCount=1;
                                        playMode=1;

                                        musicToggle.setBackgroundResource(DrawableIds.playButton);
                                        playLabel.setText("Play");
                                        musicToggle.setChecked(false);
                                        hideMenuButtons();

                                    }


                                }
                            });
                        }
                        currentCount=currentRound;

                    }
                }
            });
            musicThread.start();
        }

    }



    /**
     * Gives each bead one of three drawables by index modulo 3, from set A when backgroundToggle
     * is even and from set B when it is odd. Example: bead 7 gets the second style, since 7 % 3 is
     * 1.
     */
    public void updateBeadBackgrounds()
    {
        for( int i=0;i<beadCount;i++)
        {
            if(backgroundToggle%2==0)
            {
                if(i%3==0)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleA1);
                }
                if(i%3==1)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleA2);
                }
                if(i%3==2)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleA3);
                }
            }
            else{
                if(i%3==0)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleB1);
                }
                if(i%3==1)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleB2);
                }
                if(i%3==2)
                {
                    imageViews[i].setBackgroundResource(DrawableIds.beadStyleB3);
                }

            }
        }
        // Incremented after the loop, so the next call uses the other set.
        backgroundToggle++;

    }
    /**
     * Binds the four lyric views and the two elapsed labels from the activity layout. The chant
     * and alarm pages later overwrite these same fields with views from their own layouts.
     */
    public void bindTextViews() {
        verseTextOne = findViewById(ViewIds.verseTextOne);
        verseTextTwo = findViewById(ViewIds.verseTextTwo);
        chantTextOne = findViewById(ViewIds.chantTextOne);
        chantTextTwo = findViewById(ViewIds.chantTextTwo);
        elapsedText = findViewById(ViewIds.elapsedText);
        hiddenLabel = findViewById(ViewIds.hiddenLabel);
    }



    /**
     * Image button three sets a 3000 ms background interval, the same as the initial imageMode.
     */
    public void setupImageButton2()
    {
        imageThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("Imagechange_three","Imagechange_three");
                analytics.logEvent("Imagechange_three",bundle);
                imageMode=delay3000;
                imageOneButton.setTextColor(activeColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(selectedColor);
                imageFourButton.setTextColor(activeColor);
                bounceAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.bounce);
                imageThreeButton.startAnimation(bounceAnimation);
                imageOneButton.clearAnimation();
                imageTwoButton.clearAnimation();
                imageFourButton.clearAnimation();

            }
        });
    }




    /**
     * Creates the conch player once. A tap replays it from the start when it has finished and
     * leaves it playing when it is still running.
     */
    public void setupShankhButton()
    {


        flipAnim = AnimationUtils.loadAnimation(this, AnimIds.flip);

        shankhPlayer = MediaPlayer.create(this, RawIds.shankh);
        shankhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("Shankh","Shankh");
                analytics.logEvent("Shankh",bundle);

                // Start the flip animation
                shankhButton.startAnimation(flipAnim);

                // Play the media
                shankhPlayer.start();
            }
        });
    }


    /**
     * countDialog and headerText are created by showMantraDialog in onCreate. This only refreshes
     * the header with the current total and shows the dialog.
     */
    public void showCountDialog()
    {
        headerText.setText("Total Mantra Count"+" : "+mantraCounter.getTotalCount());
        countDialog.show();

    }
    /**
     * Passes the three display values, the use counter and lastFlagOne to the settings screen with
     * request code 0. The reply arrives in onActivityResult.
     */
    public void setupSettingsButton()
    {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle2=new Bundle();
                bundle2.putString("Settings_page_started","Settings_page_started");
                analytics.logEvent("Settings_page_started",bundle2);

                Intent intent = new Intent(MainActivity.this,settings.class);
                Bundle bundle = new Bundle();
                bundle.putInt("key101",pageNumber);
                bundle.putInt("key102",chantStep);
                bundle.putInt("key103",rotationCount);
                bundle.putInt("app_use_counter_string",appUseCounter);
                bundle.putInt("AppStartByAlarm",lastFlagOne);

                intent.putExtras(bundle);
                startActivityForResult(intent, 0);


            }
        });
    }

    /**
     * Bumps the use counter on every Play. From a count of 3 upward, even counts check
     * notification permission with the appopen message: counts 3 and 5 do nothing, while 4 and 6
     * check.
     */
    public void maybeShowAd() {
        int useCount = incrementUseCounter();
        if (useCount > 2 && useCount % 2 == 0) checkNotificationPermission("appopen");
    }
    /**
     * Shows the loaded ad only when one exists and mantraCounter.isNotCompleted() is true, then
     * calls markCompleted, so that check governs repeats. checker picks the analytics event: 1 for
     * back press, 2 for music finished, 3 paused, 4 stopped, 5 start.
     */
    void showInterstitial(int checker)
    { if(interstitialAd!=null&&mantraCounter.isNotCompleted())
    {
        interstitialAd.show(this);
        mantraCounter.markCompleted();

        Bundle bundle1=new Bundle();

        if(checker==1)
        {
            bundle1.putString("Interstitial_shown_at_backpress","Interstitial_shown_at_backpress");
            analytics.logEvent("Interstitial_shown_at_backpress",bundle1);
        }
        if(checker==2)
        {  bundle1.putString("Interstitial_shown_at_music_finished","Interstitial_shown_at_music_finished");
            analytics.logEvent("Interstitial_shown_at_music_finished",bundle1);}
        if (checker==3)
        {
            bundle1.putString("Interstitial_shown_at_music_paused","Interstitial_shown_at_music_paused");
            analytics.logEvent("Interstitial_shown_at_music_paused",bundle1);
        }

        if(checker==4)
        {
            bundle1.putString("Interstitial_shown_at_music_stopped","Interstitial_shown_at_music_stopped");
            analytics.logEvent("Interstitial_shown_at_music_stopped",bundle1);}
        if(checker==5)
        {  bundle1.putString("Interstitial_shown_at_music_start","Interstitial_shown_at_music_start");
            analytics.logEvent("Interstitial_shown_at_music_start",bundle1);
        }

    }
    }
    static int playbackState;
    public static int instanceCount;
    float flowerHeight;
    float flowerWidth;
    Animation beadAnimation;
    private int savedIndex;
    Animation buttonAnimation;
    Animation imageAnimation;
    Animation textAnimation;
    int flowerClicks;
    int lampClicks;
    Dialog dialog;
    FlowerPagerAdapter viewPagerAdapter;
    Animation flowerButtonAnimation;
    int beadIndex = 0;
    String textColor = "#450413";
    int playFlag = 0;
    int stopFlag = 0;
    int repeatCountOne;
    int repeatCountThree;
    int imageTwoResource;
    int imageResource;
    public int imageSelection;
    public int verseFlagOne;
    public int verseFlagTwo;
    public int verseFlagThree;
    public int currentRepeat;
    public int roundNumber;
    int audioResId;
    Boolean lampLit;
    int lampDuration;
    /**
     * Steps per lamp orbit. The path arrays have 361 slots, for steps 0 to 360 inclusive.
     */
    int lampSteps = 360;
    int lampStep;
    public int currentPage;
    int tapCount;
    int swipeCount;
    int resumeCount;
    int menuState;
    int launchCount;
    public String currentTitle;
    int repeatLimitOne;
    int repeatLimitThree;

    /**
     * Even taps light the lamp and set it circling; odd taps stop it and return it to rest.
     * lampClicks counts the taps.
     */
    public void setupLampButton() {
        lampButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lampClicks % 2 == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Lamp_on", "Lamp_on");
                    analytics.logEvent("Lamp_on", bundle);
                    lampButton.setBackgroundResource(DrawableIds.lampOn);
                    cycleButtonA.setVisibility(View.GONE);
                    // precompute the circular path of the lamp and the flame that follows it
                    for (int step = 0; step <= lampSteps; step++) {
                        // Integer division: with 360 steps, step * 360 / 360 gives exact whole
                        // degrees, so step 90 gives 90 degrees.
                        double angle = Math.toRadians(step * 360 / lampSteps);
                        lampStartX[step] = (int) (centerOffsetX - lampRadius * Math.sin(angle));
                        // Step 0 gives (centerOffsetX, height - lampBottomMargin), the lamp's resting position,
                        // so the orbit starts without a jump. At 90 degrees the lamp is lampRadius
                        // to the left and lampRadius higher. At 180 degrees it is 2 * lampRadius
                        // above its rest.
                        lampStartY[step] = (int) (bottomLayout.getHeight() - lampRadius - lampBottomMargin + lampRadius * Math.cos(angle));
                        // The flame follows the lamp at a fixed offset, centerOffsetXValue to the
                        // right and bottomOffset higher.
                        lampEndX[step] = lampStartX[step] + centerOffsetXValue;
                        lampEndY[step] = (int) (lampStartY[step] - bottomOffset);
                    }
                    lampLit = Boolean.TRUE;
                    buttonLayoutParams.setMargins(centerOffsetX, (int) (bottomLayout.getHeight() - lampBottomMargin), 0, 0);
                    lampImageButton.setLayoutParams(buttonLayoutParams);
                    bottomLayout.setVisibility(View.VISIBLE);
                    lampImageButton.setVisibility(View.VISIBLE);
                    bottomLayoutParams.setMargins(centerOffsetX + centerOffsetXValue, (int) (bottomLayout.getHeight() - lampBottomMargin - bottomOffset), 0, 0);
                    flameButton.setLayoutParams(bottomLayoutParams);
                    flameButton.setVisibility(View.VISIBLE);
                    // Moves the lamp one step every 50 ms. Steps run from 0 to 359 and wrap, so
                    // one orbit takes 360 x 50 ms = 18 s.
                    Runnable lampMover = new Runnable() {
                        @Override
                        public void run() {
                            if (lampLit) {
                                // lampDuration is set on each tick, but the loop is timed only by
                                // the 50 ms post.
                                lampDuration = 20000;
                                // The next run is posted before the move. When lampLit turns
                                // false, the runnable skips everything including this post, so the
                                // loop stops within one interval.
                                lampHandler.postDelayed(this, 50L);
                                buttonLayoutParams.setMargins(lampStartX[lampStep], lampStartY[lampStep], 0, 0);
                                // bottomLayoutParams is the params object flameButton already
                                // holds. The relayout that lampImageButton.setLayoutParams
                                // requests just below therefore also places the flame.
                                bottomLayoutParams.setMargins(lampEndX[lampStep], lampEndY[lampStep], 0, 0);
                                lampImageButton.setLayoutParams(buttonLayoutParams);
                                if (lampStep <= lampSteps) {
                                    lampStep++;
                                }
                                // Wraps at lampSteps, so the entry at index 360 is computed but
                                // never used by this loop.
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
                    analytics.logEvent("Lamp_off", bundle);
                    buttonLayoutParams.setMargins(centerOffsetX, (int) (bottomLayout.getHeight() - lampBottomMargin), 0, 0);
                    lampImageButton.setLayoutParams(buttonLayoutParams);
                    // Resetting the step makes the next lighting start from the resting point.
                    lampStep = 0;
                    lampDuration = 5000000;
                    lampLit = Boolean.FALSE;
                    lampImageButton.setVisibility(View.GONE);
                    flameButton.setVisibility(View.GONE);
                    lampButton.setBackgroundResource(DrawableIds.lampOff);
                    cycleButtonA.setVisibility(View.VISIBLE);
                }
                lampClicks++;
            }
        });
    }

    public void setupImageTwoButton() {
        imageTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Imagechange_two", "Imagechange_two");
                analytics.logEvent("Imagechange_two", bundle);
                // Image button two sets a 5000 ms background interval.
                imageMode = delay5000;
                imageOneButton.setTextColor(activeColor);
                imageTwoButton.setTextColor(selectedColor);
                imageThreeButton.setTextColor(activeColor);
                imageFourButton.setTextColor(activeColor);
                imageAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.imageSelect);
                imageTwoButton.startAnimation(imageAnimation);
                imageOneButton.clearAnimation();
                imageThreeButton.clearAnimation();
                imageFourButton.clearAnimation();
            }
        });
    }

    /**
     * Even taps start a shower: the beads fall and up to 51 flowers arc out. Odd taps clear all of
     * them. flowerClicks counts the taps.
     */
    public void setupFlowerButton() {
        flowerButtonAnimation = AnimationUtils.loadAnimation(this, AnimIds.flowerPulse);
        flowerToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parity scheme as the lamp: even clicks show the flowerButtons, odd clicks hide
                // them.
                if (flowerClicks % 2 != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Flowers_hide", "Flowers_hide");
                    analytics.logEvent("Flowers_hide", bundle);
                    for (int i = 0; i <= 50; i++) {
                        // Indices skipped while throwing never got an animation, so only thrown
                        // flowerButtons are cleared.
                        if (flowerAnimations[i] != null) {
                            flowerButtons[i].clearAnimation();
                        }
                    }
                    // beadCount must not exceed the 101 slots in imageViews.
                    for (int i = 0; i < beadCount; i++) {
                        if (animationSet != null) {
                            imageViews[i].clearAnimation();
                        }
                        imageViews[i].setVisibility(View.INVISIBLE);
                    }
                } else {
                    showFlowerPetals();
                    Bundle bundle = new Bundle();
                    bundle.putString("Flowers_show", "Flowers_show");
                    analytics.logEvent("Flowers_show", bundle);
                    flowerToggleButton.startAnimation(flowerButtonAnimation);
                    // The free travel inside bottomLayout: its size less one flower.
                    flowerSpanX = (int) (bottomLayout.getWidth() - flowerWidth);
                    flowerSpanY = (int) (bottomLayout.getHeight() - flowerHeight);
                    for (int i = 0; i <= 50; i++) {
                        // only every second flower in the middle of the arc is thrown
                        if (i >= 16 && i <= 34 && i % 2 != 0) {
                            continue;
                        }
                        // Example: flowerSpanX 1000 and i 10 give targetX 200. With flowerSpanY
                        // 600 the target height works out to 384; it is 600 at i 25 and 0 at i 0
                        // and i 50.
                        int targetX = flowerSpanX * i / 50;
                        // parabola through the bottom corners with its top at the middle
                        int targetY = -flowerSpanY * (targetX - flowerSpanX / 2) * (targetX - flowerSpanX / 2) * 4 / (flowerSpanX * flowerSpanX) + flowerSpanY;
                        // The from and to x values are equal, so the flower is shifted to targetX
                        // at once and moves only vertically, from 0 to targetY, over 6500 ms.
                        flowerAnimations[i] = new TranslateAnimation(Animation.ABSOLUTE, targetX, Animation.ABSOLUTE, targetX,
                                Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, targetY);
                        flowerAnimations[i].setDuration(6500);
                        flowerButtons[i].startAnimation(flowerAnimations[i]);
                        flowerAnimations[i].setFillAfter(true);
                        // A parent keeps drawing a child that has an animation attached even when
                        // the child is not visible. The flower therefore still shows its arc and,
                        // with fillAfter, stays at the end until the hide branch clears it.
                        flowerButtons[i].setVisibility(View.GONE);
                    }
                }
                flowerClicks++;
            }
        });
    }

    /**
     * Stops polling, resets counters and the menu through resetProgress, releases the player and
     * restores texts, colours and repeat buttons. textColor holds the same value as accentColor.
     */
    public void setupStopButton() {
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Music_stop", "Music_stop");
                analytics.logEvent("Music_stop", bundle);
                stopTimers();
                // resetProgress runs before the release below. It also hides the menu buttons and
                // re-reads the lifetime count.
                resetProgress();
                musicToggle.setChecked(false);
                if (mainPlayer != null) {
                    // The released player is set to null further down. The next Play builds a
                    // new one, since resetProgress sets newPlayerNeeded to 1.
                    mainPlayer.release();
                }
                // The interrupted thread ends on its own; clearing the reference only drops it.
                musicThread = null;
                playbackState = 0;
                musicToggle.setBackgroundResource(DrawableIds.playButton);
                playLabel.setText("Play");
                verseTextOne.setText(StringIds.lineOne);
                verseTextTwo.setText(StringIds.lineTwo);
                chantTextOne.setText(StringIds.lineThree);
                chantTextTwo.setText(StringIds.lineFour);
                currentRound = 1;
                completedCount = 0;
                repeatOneButton.setEnabled(true);
                repeatTwoButton.setEnabled(true);
                repeatThreeButton.setEnabled(true);
                repeatOneButton.setTextColor(selectedColor);
                repeatTwoButton.setTextColor(activeColor);
                repeatThreeButton.setTextColor(activeColor);
                repeatFourButton.setTextColor(activeColor);
                repeatOneButton.getPaint().setStrikeThruText(false);
                repeatTwoButton.getPaint().setStrikeThruText(false);
                repeatThreeButton.getPaint().setStrikeThruText(false);
                verseTextOne.setTextColor(Color.parseColor(textColor));
                chantTextOne.setTextColor(Color.parseColor(textColor));
                verseTextTwo.setTextColor(Color.parseColor(textColor));
                chantTextTwo.setTextColor(Color.parseColor(textColor));
                repeatMode = defaultMode;
                selectedRepeatDuration = singleRepeatDuration;
                elapsedText.setVisibility(View.GONE);
                hiddenLabel.setVisibility(View.GONE);
                mainPlayer = null;
                verseFlagOne = 1;
                verseFlagThree = 1;
                verseFlagTwo = 1;
                stopButton.setEnabled(true);
                stopFlag = 1;
            }
        });
    }

    /**
     * Below API 33, posting notifications needs no runtime grant, so true is returned. From 33 on
     * it returns true only when permission is granted. Otherwise it requests the permission with
     * request code 3, shows a toast chosen by source, and returns false.
     */
    public boolean checkNotificationPermission(String source) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 3);
            Toast.makeText(this,
                    "notification_lyrics_button".equals(source) ? "kindly grant notification permission"
                    : "To receive latest updates, kindly grant notification permission", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public void initFlowerButtons() {
        // Fills indices 0 to 50. The flower loops in setupFlowerButton use the same range, so
        // flowerButtons needs at least 51 slots.
        flowerButtons[0] = (Button) findViewById(ResourceIds.flower0);
        flowerButtons[1] = (Button) findViewById(ResourceIds.flower1);
        flowerButtons[2] = (Button) findViewById(ResourceIds.flower2);
        flowerButtons[3] = (Button) findViewById(ResourceIds.flower3);
        flowerButtons[4] = (Button) findViewById(ResourceIds.flower4);
        flowerButtons[5] = (Button) findViewById(ResourceIds.flower5);
        flowerButtons[6] = (Button) findViewById(ResourceIds.flower6);
        flowerButtons[7] = (Button) findViewById(ResourceIds.flower7);
        flowerButtons[8] = (Button) findViewById(ResourceIds.flower8);
        flowerButtons[9] = (Button) findViewById(ResourceIds.flower9);
        flowerButtons[10] = (Button) findViewById(ResourceIds.flower10);
        flowerButtons[11] = (Button) findViewById(ResourceIds.flower11);
        flowerButtons[12] = (Button) findViewById(ResourceIds.flower12);
        flowerButtons[13] = (Button) findViewById(ResourceIds.flower13);
        flowerButtons[14] = (Button) findViewById(ResourceIds.flower14);
        flowerButtons[15] = (Button) findViewById(ResourceIds.flower15);
        flowerButtons[16] = (Button) findViewById(ResourceIds.flower16);
        flowerButtons[17] = (Button) findViewById(ResourceIds.flower17);
        flowerButtons[18] = (Button) findViewById(ResourceIds.flower18);
        flowerButtons[19] = (Button) findViewById(ResourceIds.flower19);
        flowerButtons[20] = (Button) findViewById(ResourceIds.flower20);
        flowerButtons[21] = (Button) findViewById(ResourceIds.flower21);
        flowerButtons[22] = (Button) findViewById(ResourceIds.flower22);
        flowerButtons[23] = (Button) findViewById(ResourceIds.flower23);
        flowerButtons[24] = (Button) findViewById(ResourceIds.flower24);
        flowerButtons[25] = (Button) findViewById(ResourceIds.flower25);
        flowerButtons[26] = (Button) findViewById(ResourceIds.flower26);
        flowerButtons[27] = (Button) findViewById(ResourceIds.flower27);
        flowerButtons[28] = (Button) findViewById(ResourceIds.flower28);
        flowerButtons[29] = (Button) findViewById(ResourceIds.flower29);
        flowerButtons[30] = (Button) findViewById(ResourceIds.flower30);
        flowerButtons[31] = (Button) findViewById(ResourceIds.flower31);
        flowerButtons[32] = (Button) findViewById(ResourceIds.flower32);
        flowerButtons[33] = (Button) findViewById(ResourceIds.flower33);
        flowerButtons[34] = (Button) findViewById(ResourceIds.flower34);
        flowerButtons[35] = (Button) findViewById(ResourceIds.flower35);
        flowerButtons[36] = (Button) findViewById(ResourceIds.flower36);
        flowerButtons[37] = (Button) findViewById(ResourceIds.flower37);
        flowerButtons[38] = (Button) findViewById(ResourceIds.flower38);
        flowerButtons[39] = (Button) findViewById(ResourceIds.flower39);
        flowerButtons[40] = (Button) findViewById(ResourceIds.flower40);
        flowerButtons[41] = (Button) findViewById(ResourceIds.flower41);
        flowerButtons[42] = (Button) findViewById(ResourceIds.flower42);
        flowerButtons[43] = (Button) findViewById(ResourceIds.flower43);
        flowerButtons[44] = (Button) findViewById(ResourceIds.flower44);
        flowerButtons[45] = (Button) findViewById(ResourceIds.flower45);
        flowerButtons[46] = (Button) findViewById(ResourceIds.flower46);
        flowerButtons[47] = (Button) findViewById(ResourceIds.flower47);
        flowerButtons[48] = (Button) findViewById(ResourceIds.flower48);
        flowerButtons[49] = (Button) findViewById(ResourceIds.flower49);
        flowerButtons[50] = (Button) findViewById(ResourceIds.flower50);
    }

    /**
     * Repeat button three selects seven passes: 4081000 ms, shown as 68:01.
     */
    public void setupRepeatThreeButton() {
        repeatThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Repeat_three", "Repeat_three");
                analytics.logEvent("Repeat_three", bundle);
                repeatMode = limitLevel3;
                repeatOneButton.setTextColor(activeColor);
                repeatTwoButton.setTextColor(activeColor);
                repeatThreeButton.setTextColor(selectedColor);
                repeatFourButton.setTextColor(activeColor);
                repeatThreeButton.startAnimation(repeatAnimation);
                selectedRepeatDuration = sevenRepeatDuration;
                repeatOneButton.clearAnimation();
                repeatTwoButton.clearAnimation();
                repeatFourButton.clearAnimation();
            }
        });
    }

    /**
     * Creates the 101 bead ImageViews inside beadLayout, hidden, then lays them out and styles
     * them. It must run before layoutBeads or showFlowerPetals touch imageViews.
     */
    public void createBeads() {
        ViewGroup beadLayout = (RelativeLayout) findViewById(ResourceIds.beadLayout);
        for (int i = 0; i < beadCount; i++) {
            imageViews[i] = new ImageView(this);
            beadLayout.addView(imageViews[i]);
            imageViews[i].setVisibility(View.INVISIBLE);
        }
        layoutBeads();
        // beadIndex is reset before updateBeadBackgrounds runs, so it starts from the first bead.
        beadIndex = 0;
        updateBeadBackgrounds();
    }

    /**
     * Ends the position poll: an interrupted sleep makes the polling thread return.
     */
    public void stopTimers() {
        if (musicThread != null) {
            musicThread.interrupt();
        }
    }

    /**
     * The part of the end-of-run reset that setupStopButton does not do itself: the next Play
     * creates a fresh player, the counts start again and the saved lifetime total is read back.
     */
    public void resetProgress() {
        newPlayerNeeded = 1;
        completionCounter = 1;
        currentCount = 1;
        playMode = 1;
        // This is also the value the timer task adds to, so the elapsed display restarts from
        // zero.
        playbackPosition = 0;
        hideMenuButtons();
        loadMantraCount();
    }

    public void createMediaPlayer() {
        // MediaPlayer.create returns null if the resource cannot be prepared. Callers that use
        // mainPlayer have to allow for that.
        mainPlayer = MediaPlayer.create(this, audioResource);
    }

    /**
     * Static. The idle-call handler and onAudioFocusChange both resume playback only when this is
     * above 0.
     */
    static int audioFocusState;
    private int timeHour;
    private int timeMinute;
    int lastChantCount;
    int displayIndex;
    private Thread workerThread;
    Dialog popupDialog;

    int imageCount = 101;
    int[] imageValues = new int[101];
    int imageIndex = 0;

    public int[] itemResIds = {
            ResourceIds2.item_1, ResourceIds2.item_2, ResourceIds2.item_3,
            ResourceIds2.item_4, ResourceIds2.item_5
    };

    String themeColor = "#450413";

    private final AtomicBoolean adInitDone = new AtomicBoolean(false);

    int repeatState = 0;

    /**
     * Flag returned by the settings screen as key4, true by default and on absence.
     */
    Boolean alarmEnabled = true;

    String alarmTimeText = "kiran";


    /**
     * selectedColor marks the chosen button of a group, and activeColor marks the rest.
     */
    int activeColor  = Color.rgb(5, 74, 76);
    int selectedColor    = Color.rgb(147,  13,  28);
    int dimTextColor    = Color.rgb(69,   4,  19);

    /**
     * Pass counts for the four repeat buttons are 1, 3, 7 and 11. defaultMode, limitLevel2 and
     * limitLevel3 are also the thresholds at which startTimerUpdates disables buttons.
     */
    int defaultMode = 1;

    int limitLevel2 = 3;

    int limitLevel3 = 7;

    int modeEleven  = 11;
    /**
     * Background intervals in ms that the image buttons put into imageMode.
     */
    int delay1000   = 1000;
    int delay3000 = 3000;
    int delay5000   = 5000;

    int delay10000     = 10_000;
    /**
     * Null until createMediaPlayer runs. The stop handler and the end-of-run reset set it back to
     * null after each release.
     */
    MediaPlayer mainPlayer = null;
    MediaPlayer shankhPlayer = null;
    MediaPlayer leftBellPlayer   = null;
    MediaPlayer rightBellPlayer  = null;
    /**
     * Number of passes in a run. A run ends when currentCount exceeds it.
     */
    public int repeatMode = 1;
    /**
     * Delay between background images for cycleBackground, read again on every re-post.
     */
    public int imageMode = 3000;

    /**
     * All start at 1 except completedCount. The stop handler, resetProgress and the end-of-run
     * reset restore these starting values.
     */
    public int currentRound    = 1;
    public int playMode        = 1;
    public int currentCount    = 1;
    public int completedCount  = 0;
    public int completionCounter = 1;

    /**
     * The raw audio track, used by createMediaPlayer and when a new player is built on Play.
     */
    int audioResource = AudioIds.main_audio;
    String alarmLabel = "Set As Ringtone";

    // ── Misc state ────────────────────────────────────────────────────────
    int counter     = 0;
    /**
     * Set to 1 once the app has started playback from the alarm. It is sent to settings as
     * AppStartByAlarm.
     */
    int lastFlagOne = 0;
    /**
     * Set by initAlarmId; autoStartPlayback seeks to this value plus 500 ms.
     */
    int alarmId     = 0;

    Path circlePath = new Path();

    Boolean lampOn                  = true;
    int lampDelay                   = 0;
    /**
     * Set by initLayout to 30 percent of the screen width.
     */
    double lampRadius               = 0.0;
    int alarmMinutes = 80;

    /**
     * 51 slots for flower indices 0 to 50. Entries skipped in the middle of the arc stay null,
     * which the hide loop checks for.
     */
    Animation[] flowerAnimations = new Animation[51];
    Button[] flowerButtons     = new Button[51];

    /**
     * 361 entries each for lamp and flame positions, filled again every time the lamp is lit.
     */
    int[] lampStartX     = new int[361];
    int[] lampStartY   = new int[361];
    int[] lampEndX     = new int[361];
    int[] lampEndY     = new int[361];
    int petalIndex     = 0;
    int lampIndex      = 0;


    /**
     * Left margin of the lamp at rest and the centre of its orbit, set by initLayout.
     */
    int centerOffsetX = 0;

    int counterR = 0;
    int counterS = 0;
    int counterX = 0;
    int counterY = 0;

    /**
     * The 29 background drawables cycled by cycleBackground.
     */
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

    /**
     * Five frames, of which startImageCycle cycles through the first four.
     */
    int[] frameResIds = {
            DrawableIds.frame_1, DrawableIds.frame_2, DrawableIds.frame_3,
            DrawableIds.frame_4, DrawableIds.frame_5
    };



    int backgroundIndex  = 0;
    int frameIndex       = 0;
    public int backgroundDelay  = 6000;

    /**
     * Millisecond positions within one pass of the track. They must rise strictly, because
     * updateLyricDisplay treats each neighbouring pair as an open interval and alternates the lit
     * pair by interval number.
     */
    int lyricBoundary01 =     10;
    int lyricBoundary02 =   8300;
    int lyricBoundary03 =  14100;
    int lyricBoundary04 =  19720;
    int lyricBoundary05 =  24920;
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
     * One pass is 5 x 116600 = 583000 ms, or 9:43. The repeat durations are that value times 3, 7
     * and 11, and selectedRepeatDuration starts at one pass.
     */
    int cycleDuration = 5 * 116600;
    int singleRepeatDuration = 5 * 116600;
    int threeRepeatDuration = 5 * 116600 * 3;
    int sevenRepeatDuration = 5 * 116600 * 7;
    int elevenRepeatDuration = 5 * 116600 * 11;
    int selectedRepeatDuration = 5 * 116600;

    /**
     * Set to true whenever the player page creates its view, and from the settings result.
     */
    public Boolean autoPlayEnabled = true;
    /**
     * Counts Play/Pause taps.
     */
    int clickCounter = 0;

    String feedbackAddress = "contact@devstudio.example";

    String appName         = "Hanuman Chalisa App";
    String marketUrl       = "market://details?id=example.hanumanchalisa";

    /**
     * Pauses on ringing or an active call. When the line goes idle it resumes only if
     * audioFocusState is above 0, the toggle is checked and a player exists. It is created during
     * field initialisation, so its callbacks use the main thread's looper.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:

                    if (audioFocusState > 0 && musicToggle.isChecked() && mainPlayer != null) {
                        mainPlayer.start();
                    }
                    break;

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
    /**
     * Set by finish and by the startActivity override, and cleared at the end of onPause after
     * that method has checked it.
     */
    private boolean dialogShown = false;

    /**
     * Minutes between notifications, from the interval spinner; 1 until a selection is made.
     */
    private int minutesPerRepeat = 1;


    /**
     * Repeat button two selects three passes: 1749000 ms, shown as 29:09.
     */
    public void setupRepeatTwoButton() {
        repeatTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Repeat_two", "Repeat_two");
                analytics.logEvent("Repeat_two", bundle);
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

    /**
     * Writes lifetimeCount plus sessionCount with a synchronous commit, through the preferences
     * field, which holds the default shared preferences. Example: 100 and 2 store 102.
     */
    public void saveLifetimeMantraCount() {
        SharedPreferences.Editor editor = preferences.edit();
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
                // Image button four sets a 10000 ms background interval.
                imageMode = delay10000;
                imageOneButton.setTextColor(activeColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(activeColor);
                imageFourButton.setTextColor(selectedColor);
                blinkAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.blink);
                imageFourButton.startAnimation(blinkAnim);
                imageOneButton.clearAnimation();
                imageTwoButton.clearAnimation();
                imageThreeButton.clearAnimation();
            }
        });
    }

    public void setSessionCount(int count) {
        MantraConfig.sessionCount = count;
    }

    /**
     * counterButton on the alarm page opens the English lyrics with request code 0, like the other
     * lyrics and settings screens.
     */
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
        // The end lies (mantraDurations[selected] - 1) * minutesPerRepeat + 2 minutes from now. An
        // entry of 11 with 5-minute intervals gives 52 minutes. Calendar.add carries the result
        // into hours and days.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE,
                (MantraConfig.mantraDurations[preferences.getInt("select_mantra_string", 0)] - 1) * minutesPerRepeat + 2);
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
        String hourText = "" + timeHour;
        String minuteText = "" + timeMinute;
        // Zero-pads single digits, so 9:05 becomes 09:05.
        String hours = timeHour < 10 ? "0" + timeHour : hourText;
        String minutes = timeMinute < 10 ? "0" + timeMinute : minuteText;
        endTimeText.setText(hours + ":" + minutes);
    }

    // Shows the clock time two minutes from now
    public void showStartTime() {
        // The same two minutes that showEndTime adds at the end of its offset.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 2);
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
        String hourText = "" + timeHour;
        String minuteText = "" + timeMinute;
        String hours = timeHour < 10 ? "0" + timeHour : hourText;
        String minutes = timeMinute < 10 ? "0" + timeMinute : minuteText;
        startTimeText.setText(hours + ":" + minutes);
    }


    // ── Finish ────────────────────────────────────────────────────────────

    @Override
    public void finish() {
        // Marked before finishing, so the onPause that follows sees dialogShown as true.
        dialogShown = true;
        super.finish();
    }

    /**
     * Handles request code 0 with RESULT_OK. Alarm hour and minute, counterC and the alarm flag
     * come from the returned extras, each with a default.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int DETAIL_REQUEST = 0;
        if (requestCode == DETAIL_REQUEST && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            alarmHour = bundle.getInt("key1", 0);
            alarmMinute = bundle.getInt("key2", 0);
            counterC = bundle.getInt("key3", 0);
            // key4 is read with getBooleanExtra on the intent; the other keys come from the extras
            // bundle.
            alarmEnabled = data.getBooleanExtra("key4", true);
            autoPlayEnabled = alarmEnabled;
            syncFlag();
        }
    }


    /**
     * Focus losses are negative values and gains are positive, so 0 or less pauses. Regaining
     * focus resumes only when audioFocusState is above 0, the toggle is checked and a player
     * exists. An IllegalStateException from a released player is printed instead of thrown.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange <= 0) {
                if (mainPlayer != null && mainPlayer.isPlaying()) {
                    mainPlayer.pause();
                }
            } else {
                if (audioFocusState <= 0 || !musicToggle.isChecked() || mainPlayer == null) {
                } else {
                    mainPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does not call super, so back never closes the activity directly; the exit dialog decides. A
     * NullPointerException on the interstitial path is swallowed, so the dialog still shows.
     */
    @Override
    public void onBackPressed() {
        try { if (showExitInterstitial) { showInterstitial(1); } } catch (NullPointerException e) { }
        exitDialog.show();
    }


    /**
     * Order matters here. Window setup must precede setContentView, mantraCounter must exist
     * before code that reads it, and flameButton must be set before initLayout. typeface has to be
     * loaded before showMantraDialog, and remoteConfig assigned before showExitDialog reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        setContentView(LayoutIds.activity_main);

        mantraCounter = new MantraConfig();

        // Default consent parameters, with no debug settings.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. On success the consent form flow runs and may call
        // initAds. The check just below sees the consent state stored from earlier sessions, so on
        // a first launch ads may start only from the callback.
        consentInformation.requestConsentInfoUpdate(this, params, () -> requestConsentInfo(), formError -> onConsentFormFailed(formError));

        // When canRequestAds() returns true, ads go through initAds. Otherwise a banner is built and sized
        // here inside ad_container.
        if (consentInformation.canRequestAds()) {
            initAds();
        } else {

            adContainer = findViewById(ResourceIds.ad_container);

            bannerAd = new AdView(this);
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(bannerAd);

            adContainer.setGravity(android.view.Gravity.CENTER_VERTICAL);

            // getAdSize also sets adHeight for the height change below. No ad request is made in
            // this branch.
            AdSize adSize = getAdSize();
            bannerAd.setAdSize(adSize);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            params2.height = adHeight;
        }


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus changes are then delivered to onAudioFocusChange on this activity.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);



        pagerAdapter = new FlowerPagerAdapter(this);

        pager =  findViewById(ResourceIds.view_pager);
        pager.setAdapter(pagerAdapter);
        // Opens on page 2, the player page. With five pages and an off-screen limit of 4, every
        // page stays created, so all five fragments fill their activity fields even if never
        // visited.
        pager.setCurrentItem(2);
        pager.setOffscreenPageLimit(4);




        TabLayout tabLayout = findViewById(ResourceIds.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(selectedColor);
        tabLayout.setTabTextColors(Color.parseColor("#784D0A"),Color.parseColor("#631D17"));

        // attach links the tabs to the pages and calls configureTab for each tab.
        new TabLayoutMediator(tabLayout, pager, this::configureTab).attach();


        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Read here. The exit dialog's close button and onDestroy write it back as 0.
        lastChantCount =  preferences.getInt("counterforsplash", 0);

        // Must be set before initLayout, which gives flameButton its layout params.
        flameButton = findViewById(ResourceIds.back_button_2);

        homeButton = findViewById(ResourceIds.home_button);

        flowerToggleButton = findViewById(ResourceIds.flower_toggle_button);
        shankhButton = findViewById(ResourceIds.prev_button);
        bellLeftButton = findViewById(ResourceIds.back_button);
        bellRightButton=findViewById(ResourceIds.bell_right_button);

        prashnavaliButton = findViewById(ResourceIds.alarm_button);

        dailyImageButton = findViewById(ResourceIds.daily_image_button);
        // Kept invisible until animateButtonsIn fades these buttons in after its delay.
        dailyImageButton.setVisibility(View.INVISIBLE);
        pulseAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupDailyImageButton();

        findRamButton = findViewById(ResourceIds.find_ram_button);
        findRamButton.setVisibility(View.INVISIBLE);
        buttonFadeAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupFindRamnaamButton();

        ramnaamButton = findViewById(ResourceIds.share_button);
        ramnaamButton.setVisibility(View.INVISIBLE);
        bottomAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupRamnaamButton();

        mantraButton = findViewById(ResourceIds.bottom_button_2);
        mantraButton.setVisibility(View.INVISIBLE);
        bottomButtonAnimation = AnimationUtils.loadAnimation(this, AnimIds.button_fade);
        setupMantraButton();



        bellLeftButton.setVisibility(View.INVISIBLE);
        bellRightButton.setVisibility(View.INVISIBLE);


        flowerToggleButton.setVisibility(View.INVISIBLE);
        shankhButton.setVisibility(View.INVISIBLE);
        prashnavaliButton.setVisibility(View.INVISIBLE);

        // The click listeners read clickAnimation only when clicked, so loading it after they are
        // set is enough.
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

        // Its work runs 2000 ms later, after the layout pass, so positionButtons sees real sizes.
        animateButtonsIn();
        initFlowerButtons();
        // initFlowerButtons fills flowerButtons first; createBeads then builds and places the bead
        // views.
        createBeads();
        setupFlowerButton();
        setupShankhButton();


        // Counts this launch; loadRemoteConfig later tests the counter's parity for the update
        // dialog.
        incrementUseCounter();
        loadMantraCount();

        // Loaded before showMantraDialog, which applies it to the count dialog.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");

        showMantraDialog();


        buttonLayout = findViewById(ResourceIds.button_layout);


        // Assigned after the listeners above are set. They touch analytics only when clicked, and
        // the first click, performClick below, comes after this line.
        analytics = FirebaseAnalytics.getInstance(this);


            launchIntent = getIntent();

            // A launch from a notification carries open_action. Its notification id is then
            // cancelled, so the notification is removed.
            if (launchIntent != null && "open_action".equals(launchIntent.getAction())) {

                int notificationId = launchIntent.getIntExtra("notification_id", 0);

                String openData = launchIntent.getStringExtra("mainactivity");


                // When the extra matches, the notification's dialog is opened by simulating a tap
                // on mantraButton.
                if ("open_notification_dialog".equals(openData)) {
                    mantraButton.performClick();
                }


                NotificationManagerCompat notificationManager =
                        NotificationManagerCompat.from(this);
                notificationManager.cancel(notificationId);

            }



         // Starts the playlist service. The exit dialog's close button stops it through this same
         // intent.
         alarmIntent = new Intent(this, myforegroundservice.class);
        alarmIntent.putExtra("EXTRA_PLAYLIST", "main");
        alarmIntent.putExtra("EXTRA_SHUFFLE", true);
        startService(alarmIntent);



        // Fetches are throttled to once an hour. Until a fetch activates, reads return the
        // defaults set below or values activated earlier.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(MiscResourceIds.remote_config_defaults); // local default values

        fetchRemoteConfig();



        // Both builders must exist before loadRemoteConfig runs. It runs only from the fetch
        // callback, which is delivered after onCreate has returned.
        exitDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        rateDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // Reads remoteConfig, which is assigned just above.
        showExitDialog();


        // The fetch started above may not have finished, so this flag may come from the defaults
        // or from values activated earlier.
        if (remoteConfig.getBoolean("Load_Interstitial_Ad")) loadInterstitialAd();
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }
    /**
     * createFragment passes one of these to each page fragment under the key object, so there are
     * five entries, one per position.
     */
    public int[] pageLayoutIds = {LayoutIds.menu_page, LayoutIds.activity_main, LayoutIds.activity_js, LayoutIds.chant_page, LayoutIds.alarm_page};
    int countValue;
    int countLimit;

    /**
     * Destroys the banner, gives up audio focus, zeroes counterforsplash, releases the player and
     * ends the process. killProcess comes last, so nothing after it runs.
     */
    @Override
    public void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();


        audioManager.abandonAudioFocus(this);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("counterforsplash", 0);
        editor.commit();


        if (mainPlayer != null) {
            mainPlayer.release();
        }
        Process.killProcess(Process.myPid());

    }
    MediaPlayer extraPlayer;
    String alarmSource = "Not through Alarm";


        /**
         * Public static with the default constructor, so the fragment manager can recreate it. It
         * writes the four image buttons into the activity, marks button two, wires the buttons and
         * starts the background cycle.
         */
        public static class MenuPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            View rootView = inflater.inflate(LayoutIds.menu_page, container, false);
            ((MainActivity)getActivity()).imageOneButton = rootView.findViewById(ResourceIds.ImageOneButton);
            ((MainActivity)getActivity()).imageTwoButton = rootView.findViewById(ResourceIds.ImageTwoButton);
            ((MainActivity)getActivity()).imageThreeButton = rootView.findViewById(ResourceIds.ImageThreeButton);
            ((MainActivity)getActivity()).imageFourButton = rootView.findViewById(ResourceIds.ImageFourButton);

            ((MainActivity)getActivity()).imageOneButton.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).imageTwoButton.setTextColor(((MainActivity)getActivity()).selectedColor);
            ((MainActivity)getActivity()).imageThreeButton.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).imageFourButton.setTextColor(((MainActivity)getActivity()).activeColor);

            ((MainActivity)getActivity()).setupImageButton();
            ((MainActivity)getActivity()).setupImageTwoButton();
            ((MainActivity)getActivity()).setupImageButton2();
            ((MainActivity)getActivity()).setupImageFourButton();
            ((MainActivity)getActivity()).cycleBackground();

            return rootView;
        }

        @Override
        public void onClick(View view) {
        }

       }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

         return super.onKeyDown(keyCode, msg);
        }



    /**
     * Pauses both banners only when ads may be requested; onResume uses the same check, so pause
     * and resume calls stay paired.
     */
    @Override
    protected void onPause() {
        if (consentInformation.canRequestAds()) {
            bannerAd.pause();
            exitBannerAd.pause();
        }

        super.onPause();
        if (!dialogShown) {
            if (autoPlayEnabled) {
            }
        }

        dialogShown = false;


    }


    /**
     * Request code 3 comes from checkNotificationPermission. Neither outcome changes state here;
     * each caller checks again on its next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
            }

        }

    }


    @Override
    public void onResume() {
        super.onResume();



        if (consentInformation.canRequestAds()) {
            // Same consent gate as onPause.
            bannerAd.resume();
            exitBannerAd.resume();
        }


    }


    @Override
    public void onStart() {



        super.onStart();

    }

    @Override
    public void onStop() {



        super.onStop();
    }


    /**
     * Every startActivity call in this class passes through here, including the home intent of
     * goToHomeScreen, and marks dialogShown for the onPause that follows.
     */
    @Override
    public void startActivity(Intent intent) {
        dialogShown = true;
        super.startActivity(intent);
    }


    /**
     * Writes the chant lines, count view, elapsed label and Hindi lyrics button into the activity,
     * replacing the bindings made by bindTextViews, and sets the chant font.
     */
    public static class ChantPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(LayoutIds.chant_page, container, false);
            ((MainActivity)getActivity()).chantTextOne = rootView.findViewById(ResourceIds.ChantTextOne);
            ((MainActivity)getActivity()).chantTextTwo = rootView.findViewById(ResourceIds.ChantTextTwo);
            ((MainActivity)getActivity()).countText = rootView.findViewById(ResourceIds.CountText);

            // The font is loaded from assets each time this view is created.
            Typeface customfont = Typeface.createFromAsset(((MainActivity)getActivity()).getAssets(), "fonts/Lakshmi.ttf");
            ((MainActivity)getActivity()).chantTextOne.setTypeface(customfont);
            ((MainActivity)getActivity()).chantTextTwo.setTypeface(customfont);

            ((MainActivity)getActivity()).elapsedText = rootView.findViewById(ResourceIds.ElapsedText);
            ((MainActivity)getActivity()).elapsedText.setVisibility(View.GONE);


                ((MainActivity)getActivity()).hindiLyricsButton = rootView.findViewById(ResourceIds.HindiLyricsButton);
                ((MainActivity)getActivity()).setupHindiLyricsButton();

                return rootView;
            }

        @Override
        public void onClick(View view) {
        }

    }

    /**
     * Writes the four repeat buttons into the activity, resets their colours and strike-through,
     * and wires them. It then starts the timer task, which also reads views owned by other pages.
     */
    public static class ListPageFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(LayoutIds.pageTwo, container, false);



            ((MainActivity)getActivity()).repeatOneButton = rootView.findViewById(ResourceIds.RepeatOneButton);
            ((MainActivity)getActivity()).repeatTwoButton = rootView.findViewById(ResourceIds.RepeatTwoButton);
            ((MainActivity)getActivity()).repeatThreeButton = rootView.findViewById(ResourceIds.RepeatThreeButton);
            ((MainActivity)getActivity()).repeatFourButton = rootView.findViewById(ResourceIds.RepeatFourButton);

            ((MainActivity)getActivity()).repeatOneButton.setTextColor(((MainActivity)getActivity()).selectedColor);
            ((MainActivity)getActivity()).repeatTwoButton.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).repeatThreeButton.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).repeatFourButton.setTextColor(((MainActivity)getActivity()).activeColor);



            ((MainActivity)getActivity()).repeatOneButton.getPaint().setStrikeThruText(false);
            ((MainActivity)getActivity()).repeatTwoButton.getPaint().setStrikeThruText(false);
            ((MainActivity)getActivity()).repeatThreeButton.getPaint().setStrikeThruText(false);


            ((MainActivity)getActivity()).setupRepeatOneButton();
            ((MainActivity)getActivity()).setupRepeatTwoButton();
            ((MainActivity)getActivity()).setupRepeatThreeButton();
            ((MainActivity)getActivity()).setupRepeatButton();
            ((MainActivity)getActivity()).startTimerUpdates();


            return rootView;
        }

        @Override
        public void onClick(View view) {

        }
    }





    /**
     * Writes the two verse lines, the main count view, the hidden label and the counter button
     * into the activity. The verse fields replace the views bindTextViews found.
     */
    public static class AlarmPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflate the layout for this fragment
            View rootView = inflater.inflate(LayoutIds.alarm_page,
                    container, false);

            ((MainActivity)getActivity()).verseTextOne = rootView.findViewById(ResourceIds.DayText);
            ((MainActivity)getActivity()).verseTextTwo = rootView.findViewById(ResourceIds.DateText);
            ((MainActivity)getActivity()).chantTextMain = rootView.findViewById(ResourceIds.ChantTextMain);
            ((MainActivity)getActivity()).hiddenLabel = rootView.findViewById(ResourceIds.HiddenLabel);
            ((MainActivity)getActivity()).hiddenLabel.setVisibility(View.GONE);
            ((MainActivity)getActivity()).counterButton = rootView.findViewById(ResourceIds.CounterButton);

            ((MainActivity)getActivity()).setupEnglishLyricsButton();

            return rootView;
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Builds the player page: sets autoPlayEnabled, reads the alarm extra, binds the playback
     * controls and creates the player. When opened by the alarm, it starts playback at once,
     * before the toggle listeners are wired.
     */
    public static class PlayerPageFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            ((MainActivity)getActivity()).autoPlayEnabled = true;


            // launchIntent is assigned in onCreate, before the pager creates this view.
            if (((MainActivity)getActivity()).launchIntent.getStringExtra("KEY001") != null) {
                ((MainActivity)getActivity()).alarmSource = ((MainActivity)getActivity()).launchIntent.getStringExtra("KEY001");
            }


            View rootView = inflater.inflate(LayoutIds.activity_js, container, false);
            // menuButton is static, so it refers to the button of the most recently created player
            // page.
            MainActivity.menuButton = rootView.findViewById(ResourceIds.MenuButton);
            ((MainActivity)getActivity()).setupSettingsButton();
            ((MainActivity)getActivity()).lampButton = rootView.findViewById(ResourceIds.LampButton);
            ((MainActivity)getActivity()).lampButton.setBackgroundResource(DrawableIds.lamps);
            ((MainActivity)getActivity()).cycleButtonA = rootView.findViewById(ResourceIds.CycleButtonA);
            ((MainActivity)getActivity()).moreAppsButton = rootView.findViewById(ResourceIds.AlarmOffButton);
            ((MainActivity)getActivity()).moreAppsButton.setBackgroundResource(DrawableIds.alarmoff);
            ((MainActivity)getActivity()).setupMoreAppsButton();
            ((MainActivity)getActivity()).stopButton = rootView.findViewById(ResourceIds.HelpButton);
            ((MainActivity)getActivity()).stopButton.setTextColor(Color.TRANSPARENT);


            ((MainActivity)getActivity()).musicToggle = rootView.findViewById(ResourceIds.MusicToggle);
            ((MainActivity)getActivity()).playLabel = rootView.findViewById(ResourceIds.PlayLabel);
            ((MainActivity)getActivity()).stopLabel = rootView.findViewById(ResourceIds.StopLabel);
            ((MainActivity)getActivity()).statusText = rootView.findViewById(ResourceIds.StatusText);
            ((MainActivity)getActivity()).durationLabel = rootView.findViewById(ResourceIds.DurationLabel);



            ((MainActivity)getActivity()).musicToggle.setBackgroundResource(DrawableIds.play);
            ((MainActivity)getActivity()).playLabel.setText("Play");
            ((MainActivity)getActivity()).musicToggle.setTextColor(Color.TRANSPARENT);
            ((MainActivity)getActivity()).hideStopButton();

            ((MainActivity)getActivity()).createMediaPlayer();

            // Started from the alarm: stop it and begin playback right away
            if (((MainActivity)getActivity()).alarmSource.equals("StopAlarm")) {
                ((MainActivity)getActivity()).initAlarmId();
                ((MainActivity)getActivity()).stopAlarmService();
                ((MainActivity)getActivity()).autoStartPlayback();


                ((MainActivity)getActivity()).lastFlagOne = 1;

            }
       ((MainActivity)getActivity()).setupPlayToggle();
       ((MainActivity)getActivity()).setupStopButton();
            ((MainActivity)getActivity()).startImageCycle();
            ((MainActivity)getActivity()).setupLampButton();


            return rootView;
        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * An inner class created with this activity. It maps positions 0 to 4 to the five page
     * fragments.
     */
    public class FlowerPagerAdapter extends FragmentStateAdapter {
        public FlowerPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // This count must equal pageLayoutIds.length and cover cases 0 to 4 in createFragment.
            // A larger count would reach the default case.
            return 5;
        }

        @Override
        public Fragment createFragment(int position) {

            // A plain fragment, returned without arguments only by the default branch.
            Fragment fragment = new Fragment();
            Bundle args = new Bundle();

            // Each page receives its layout id under "object"
            switch (position) {
                case 0:
                    fragment = new MenuPageFragment();
                    args.putInt("object", pageLayoutIds[position]);

                    break;

                case 1:
                    fragment = new ListPageFragment();
                    args.putInt("object", pageLayoutIds[position]);

                    break;
                case 2:
                    fragment = new PlayerPageFragment();
                    args.putInt("object", pageLayoutIds[position]);
                    break;

                case 3:
                    fragment = new ChantPageFragment();
                    args.putInt("object", pageLayoutIds[position]);
                    break;

                case 4:
                    fragment = new AlarmPageFragment();
                    args.putInt("object", pageLayoutIds[position]);

                    break;

                default:
                    return fragment;
            }

            fragment.setArguments(args);
            return fragment;
        }
    }
}
