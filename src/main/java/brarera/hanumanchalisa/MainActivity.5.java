package brarera.hanumanchalisa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Random;

import app.res.AnimIds;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {

    private static String playStoreUrl = "market://details?id=example.hanumanchalisa";
    private static String dearUserMessage = "Dear User,";
    private static String enjoyMessage = "We hope you are enjoying this app.";
    private static String rateDialogQuestion = "Kindly rate us 5 star on play store";
    private static String blankTitle = " ";
    private static long defaultDelayMs = 1 ;
    /**
     * Static, so the count survives activity recreation within one process. Dialog frequency
     * checks in loadRemoteConfig depend on it.
     */
    static int appUseCounter = 0;
    Typeface typeface;
    RelativeLayout buttonLayout;
    TextView headerText;
    TextView messageText;
    ToggleButton musicToggle;
    Handler handler;
    Button hindiLyricsButton;
    RelativeLayout flyLayer;
    AnimationSet animationSet;
    TextView counterText;
    Button flowerToggleButton;
    int animDuration;
    Button prevButton;
    float buttonHeight2;
    Button backButton;
    float buttonWidth2;
    Button dailyImageButton;
    Button bellRightButton;
    Animation clickAnimation;
    Animation pulseAnimation;
    Button findRamButton;
    Button repeatOneButton;
    Animation buttonFadeAnimation;
    Button alarmButton;
    Button bottomButton1;
    Button limitButton3;
    Animation bottomAnimation;
    Button repeatFourButton;
    AlertDialog.Builder alertBuilder;
    PackageInfo packageInfo;
    TextView moreAppsLabel;
    Button infoButton;
    /*Variable Declaration for Remote config Server*/
    private FirebaseRemoteConfig remoteConfig;
    Animation highlightAnimation;
    Animation repeatAnimation;
    private FirebaseAnalytics analytics;
    Animation selectAnimation;
    Animation modeAnimation;
    Animation toggleAnimation;
    private InterstitialAd interstitialAd;
    ImageView backgroundImage;
    int currentPosition;
    Dialog exitDialog;
    TextView statusText;
    Button cancelButton;
    TextView detailText;
    Button okButton;
    Button feedbackButton;
    Button closeButton;
    Button cancelButton2;
    Animation dropAnim;
    TextView exitMessageText;
    Animation fadeAnim;
    AdView interstitialAd2;
    Animation rightButtonFadeAnimation;
    Button bottomButton2;
    Animation bottomButtonAnimation;
    MantraCounter mantraCounter;
    public Intent alarmIntent;
    Dialog countDialog;
    int beadCount = 101;
    /**
     * The size matches beadCount's starting value, and showFlowerPetals indexes up to beadCount.
     */
    ImageView[] imageViews = new ImageView[101];
    private Boolean back_pressed = false,alarmEnabled2=false;
    int activeColor;
    int selectedColor;
    int inactiveColor;
    int defaultMode;
    int alarmMode;
    int limitMode;
    int repeatFourMode;
    int currentCount;
    MediaPlayer mediaPlayer;
    MediaPlayer backupPlayer;
    public int repeatMode;
    public int playMode;
    String cycleText;
    int savedCount;
    int alarmId;
    Animation[] flowerAnimations;
    int flowerIndex;
    int[] backgroundImages;
    int backgroundIndex;
    public int backgroundDelay;
    int defaultCount,targetCount;
    String marketUrl;

    public void cycleBackground()
    {
        flyLayer = (RelativeLayout) findViewById(ResourceIds.flyLayer);
        handler = new Handler();
        // The runnable reads the handler field on every run, so it reposts through whichever
        // Handler was assigned last. animateButtonsIn also reassigns that field.
        Runnable r = new Runnable() {
            public void run() {
                try {
                    // An OutOfMemoryError while decoding leaves the previous background in place.
                    // The index still advances, so the next frame is tried instead.
                    backgroundImage.setBackgroundResource(backgroundImages[backgroundIndex]);
                } catch (OutOfMemoryError e) {
                    // Skip this frame if the image can't be loaded
                }
                cycleText = "" + cycleText;
                // Wraps the index. With 3 images it goes 0, 1, 2, then 3 is reset to 0, so
                // backgroundImages must not be empty or the first access fails.
                if (backgroundIndex < backgroundImages.length) {
                    backgroundIndex++;
                }
                if (backgroundIndex == backgroundImages.length) {
                    backgroundIndex = 0;
                }
                // Reschedules itself forever at backgroundDelay. The first frame comes after 2000
                // ms.
                handler.postDelayed(this, backgroundDelay);
            }
        };
        handler.postDelayed(r, 2000);
    }
    //END OF BACKGROUND CYCLE METHOD

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Runs after 2000 ms so that buttonLayout has been measured before positionButtons reads its
     * height.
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
                backButton.startAnimation(dropAnim);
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
                prevButton.startAnimation(prevAnim);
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
                        infoButton.startAnimation(rightButtonFadeAnimation);
                        infoButton.setVisibility(View.VISIBLE);
                        dailyImageButton.startAnimation(pulseAnimation);
                        dailyImageButton.setVisibility(View.VISIBLE);
                        findRamButton.startAnimation(buttonFadeAnimation);
                        findRamButton.setVisibility(View.VISIBLE);
                        bottomButton1.startAnimation(bottomAnimation);
                        bottomButton1.setVisibility(View.VISIBLE);
                        bottomButton2.startAnimation(bottomButtonAnimation);
                        bottomButton2.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                flowerToggleButton.startAnimation(infoAnim);
                infoAnim.setFillEnabled(true);
                infoAnim.setFillAfter(true);

                backButton.setVisibility(View.VISIBLE);
                bellRightButton.setVisibility(View.VISIBLE);
                positionButtons();
                flowerToggleButton.setVisibility(View.VISIBLE);
                prevButton.setVisibility(View.VISIBLE);
            }
        };
        handler.postDelayed(r, 2000);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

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
        alarmId = AlarmPlayingService.getAlarmId();
    }

    /**
     * Stacks buttons upward from the bottom edge of buttonLayout using top margins. The right
     * column holds flowerToggleButton at the bottom, then infoButton, findRamButton and
     * bottomButton2. The left column holds prevButton, then dailyImageButton and bottomButton1.
     */
    public void positionButtons()
    {
        Resources r = getResources();
        buttonLayout = (RelativeLayout) findViewById(ResourceIds.buttonLayout);
        float newLeftMargin;
        //Set flower toggle button position
        newLeftMargin = r.getDimension(DimenIds.flowerButtonHeight);
        buttonHeight2 = newLeftMargin;
        buttonWidth2 = r.getDimension(DimenIds.flowerButtonWidth);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) buttonWidth2, (int) buttonHeight2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins(0, (int) (buttonLayout.getHeight() - newLeftMargin),0, 0);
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
        // height of 80 and spacing of 10, infoButton's top is 1000-100-80-10 = 810.
        // findRamButton's top is 720 and bottomButton2's is 630.
        layoutParams2.setMargins(0, (int) (buttonLayout.getHeight()-newLeftMargin-r.getDimension(DimenIds.sideButtonHeight)-r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams3.setMargins(0, (int) (buttonLayout.getHeight() - newLeftMargin - 2 * r.getDimension(DimenIds.sideButtonHeight) - 2 * r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) r.getDimension(DimenIds.sideButtonWidth),
                (int) r.getDimension(DimenIds.sideButtonHeight));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Left column steps use sideButtonSpacing plus leftButtonSpacing, so its gaps differ from
        // the right column's.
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
        layoutParams6.setMargins(0, (int) (buttonLayout.getHeight() - newLeftMargin - 3 * r.getDimension(DimenIds.sideButtonHeight) - 3 * r.getDimension(DimenIds.sideButtonSpacing)),0, 0);
        // Before the first layout pass the height is 0 and every margin above would be negative,
        // so the new params are applied only once the layout has a real height.
        if (buttonLayout.getHeight() > 0) {
            flowerToggleButton.setLayoutParams(layoutParams);
            prevButton.setLayoutParams(layoutParams1);
            infoButton.setLayoutParams(layoutParams2);
            dailyImageButton.setLayoutParams(layoutParams4);
            findRamButton.setLayoutParams(layoutParams3);
            bottomButton1.setLayoutParams(layoutParams5);
            bottomButton2.setLayoutParams(layoutParams6);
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

    public void showFlowerPetals()
    {
        updateBeadBackgrounds();
        layoutBeads();
        Bundle params = new Bundle();
        params.putString("Shower_flower_petals", "Shower_flower_petals");
        analytics.logEvent("Shower_flower_petals", params);
        // beadCount must not exceed the length of imageViews, which is 101.
        for (flowerIndex = 0; flowerIndex < beadCount; flowerIndex++) {
            imageViews[flowerIndex].setVisibility(View.VISIBLE);
            // Each petal gets a different starting angle. The last of 101 starts at 800 degrees.
            imageViews[flowerIndex].setRotation(flowerIndex * 8);
            // A fresh set and duration are assigned to these fields before the helper calls for
            // each index. The duration is random in the range 6000 to 11999 ms.
            animationSet = new AnimationSet(true);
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
        stopService(stopServiceIntent);
    }

    public void loadRemoteConfig()
    {
        // This flag is driven entirely by the remote value and is reset to false when the value is
        // off.
        if(remoteConfig.getBoolean("Show_Interstitial_Ad_At_Exit"))
        {back_pressed = true;}
        else{back_pressed = false;}
        long currentVersionCode = getVersionCode();
        long fireBaseVersionCode = remoteConfig.getLong("App_Update_Request");
        // The update dialog is offered only when the remote version code is above the installed
        // one, and then only on even values of appUseCounter.
        if(fireBaseVersionCode>currentVersionCode)
        {alarmEnabled2 = true; if(appUseCounter%2==0){showUpdateDialog();}}
        else{alarmEnabled2 = false;}
        if(remoteConfig.getBoolean("Show_new_app_dialogue"))
        {
            // These overwrite static fields, so remote values stay in effect for any later
            // MainActivity in the same process.
            playStoreUrl = remoteConfig.getString("New_app_link");
            dearUserMessage = remoteConfig.getString("New_app_message_1");
            enjoyMessage = remoteConfig.getString("New_app_message_2");
            rateDialogQuestion = remoteConfig.getString("New_app_message_3");
            blankTitle = remoteConfig.getString("New_app_message_title");
            // The frequency must be nonzero. A value of 0 makes the long modulo below throw
            // ArithmeticException. With a value of 3, the dialog shows when appUseCounter is 0, 3,
            // 6 and so on.
            long mod = remoteConfig.getLong("New_app_message_frequency");
            defaultDelayMs = mod;
            if(appUseCounter%mod==0){showRateDialog();}
        }
    }

    public void showMantraDialog()
    {
        countDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar);
        countDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // FLAG_DIM_BEHIND with 0.7 darkens the activity behind the transparent dialog.
        countDialog.getWindow().getAttributes().dimAmount=0.7f;
        countDialog.setContentView(LayoutIds.mantraCountDialog);
        countDialog.setCanceledOnTouchOutside(true);
        Button share_Button = (Button) countDialog.findViewById(ResourceIds.countShareButton);
        Button toggle_Button = (Button) countDialog.findViewById(ResourceIds.countToggleButton);
        Button more_Apps_Button = (Button) countDialog.findViewById(ResourceIds.countMoreAppsButton);
        Button close_Button = (Button) countDialog.findViewById(ResourceIds.countCloseButton);
        TextView maxCount = (TextView) countDialog.findViewById(ResourceIds.countMaxText);
        // Replaces the headerText field with the dialog's own view, so later uses of the field
        // refer to this dialog.
        headerText = (TextView) countDialog.findViewById(ResourceIds.countHeaderText);
        headerText.setText("Total Mantra Count : " + mantraCounter.getTotalCount());
        headerText.setTypeface(typeface);
        maxCount.setTypeface(typeface);
        share_Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                share_Button.startAnimation(clickAnimation);
                shareOnWhatsApp();
                Bundle params = new Bundle();
                params.putString("Whatsapp_musicscreen", "Whatsapp_musicscreen");
                analytics.logEvent("Whatsapp_musicscreen", params);
            }
        });

        toggle_Button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                toggle_Button.startAnimation(clickAnimation);
                // The dialog is dismissed before the music toggle's click is replayed.
                countDialog.cancel();
                musicToggle.performClick();
            }
        });

        more_Apps_Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                more_Apps_Button.startAnimation(clickAnimation);
                Intent intent4 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:\"Example Apps\""));
                startActivity(intent4);
                Bundle params = new Bundle();
                params.putString("More_apps_developer_page", "More_apps_developer_page");
                analytics.logEvent("More_apps_developer_page", params);
            }
        });

        close_Button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                close_Button.startAnimation(clickAnimation);
                countDialog.cancel();
            }
        });
    }

    public void showExitDialog()
    {
        exitDialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitDialog.getWindow().getAttributes().dimAmount=0.7f;

        exitDialog.setContentView(LayoutIds.exitDialog);
        // Only the dialog's own buttons close it.
        exitDialog.setCanceledOnTouchOutside(false); //Prevent dialog from outside touch
        cancelButton = (Button) exitDialog.findViewById(ResourceIds.exitShareButton);
        okButton = (Button) exitDialog.findViewById(ResourceIds.exitRateButton);
        feedbackButton = (Button) exitDialog.findViewById(ResourceIds.exitFeedbackButton);
        closeButton = (Button) exitDialog.findViewById(ResourceIds.exitButton);
        cancelButton2 = (Button) exitDialog.findViewById(ResourceIds.exitCancelButton);
        exitMessageText = (TextView) exitDialog.findViewById(ResourceIds.exitMessageText);
        moreAppsLabel = (TextView) exitDialog.findViewById(ResourceIds.moreAppsLabel);
        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        if(remoteConfig.getLong("More_app_by_our_team")==0){moreAppsLabel.setVisibility(View.INVISIBLE);}
        interstitialAd2 = (AdView) exitDialog.findViewById(ResourceIds.exitAdView);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        interstitialAd2.loadAd(adRequest3);

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("counterforsplash", 0);
                // commit() writes synchronously. The process is killed a few lines below, so this
                // write has to finish before killProcess runs, or the reset of "counterforsplash"
                // could be lost.
                editor.commit();
                // Order on exit: the activity is finished, the alarm service is stopped if it was
                // started, and then the whole process is ended.
                finish();
                if (alarmIntent != null) {
                    stopService(alarmIntent);
                }
                Process.killProcess(Process.myPid());
            }
        });

        cancelButton2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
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

    public void loadInterstitialAd() {

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    // Called when an ad is successfully received; set the ad and register the callback.
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is kept only until it is shown. Dismissal or a show failure
                        // clears it, so a null field means no ad is ready and a new load is
                        // needed.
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
                        // A failed load leaves no ad, so callers must check for null before
                        // showing.
                        interstitialAd = null;
                    }
                });
    }

    public void setupRepeatOneButton()
    {
        repeatOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("Repeat_one", "Repeat_one");
                analytics.logEvent("Repeat_one", params);
                // Selects the default repeat mode and target count. Only this button is
                // highlighted and animated, and the other three mode buttons are reset.
                repeatMode = defaultMode;
                repeatOneButton.setTextColor(selectedColor);
                alarmButton.setTextColor(activeColor);
                limitButton3.setTextColor(activeColor);
                repeatFourButton.setTextColor(activeColor);
                targetCount = defaultCount;
                repeatOneButton.startAnimation(repeatAnimation);
                alarmButton.clearAnimation();
                limitButton3.clearAnimation();
                repeatFourButton.clearAnimation();
            }
        });
    }

}
