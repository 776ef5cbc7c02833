package brarera.hanumanchalisa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.res.AnimIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import res.RawIds;
import res.StringIds;
import res.ViewIds;

public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {
    /**
     * This is static, so the position survives across instances. The polling loop keeps running
     * only while this value does not exceed the track duration.
     */
    static int playbackPosition;
    public static Button menuButton;
    static int appUseCounter;
    public static int pageNumber;
    public static int chantStep;
    public static int rotationCount;

    TextView headerText;
    ToggleButton musicToggle;
    public Dialog infoDialog;
    Button helpButton;
    Button lampImageButton;
    int buttonWidth;
    TextView playLabel;
    int buttonHeight;
    TextView statusText;
    Button prevButton;
    Animation pulseAnimation;
    Animation slideAnimation;
    Button repeatOneButton;
    Button alarmButton;
    Button limitButton3;
    Button repeatFourButton;
    Button imageOneButton,imageTwoButton,imageThreeButton,imageFourButton;
    private FirebaseRemoteConfig remoteConfig;
    private FirebaseAnalytics analytics;
    Animation bounceAnimation;
    private InterstitialAd interstitialAd;
    TextView elapsedText;
    TextView hiddenLabel;
    ImageView backgroundImage;
    int selectedPosition;
    int previousPosition;
    Button counterButton;
    Dialog exitDialog;
    TextView dayText,dateText2,chantTextOne,chantTextTwo;
    ViewPager2 pager;
    Animation flipAnim;
    private Thread musicThread;
    MantraCounter mantraCounter;
    Dialog countDialog;
    /**
     * beadCount is the loop bound for imageViews and beadOffsets. It must not exceed 101, the
     * length of both arrays.
     */
    int beadCount=101;
    ImageView[] imageViews = new ImageView[101];
    int[] beadOffsets=new int[101];
    int backgroundToggle=0;
    private Boolean backPressed=stateFlag=Boolean.FALSE;
    private float scaleFactor=0.1f;
    /**
     * pageLayouts and pageTitles are parallel arrays. Index i in one belongs with index i in the
     * other, so they must keep the same length and order.
     */
    public int[] pageLayouts={LayoutIds.pageOne,LayoutIds.pageTwo,LayoutIds.pageThree,LayoutIds.pageFour,LayoutIds.pageFive};
    public int[] pageTitles={StringIds.pageTitleOne,StringIds.pageTitleTwo,StringIds.pageTitleThree,StringIds.pageTitleFour,StringIds.pageTitleFive};
    /**
     * These strings go through Color.parseColor, so they must stay in a form it accepts, such as
     * #RRGGBB. An invalid string throws at the point where it is applied.
     */
    String primaryColor="#800080";
    String accentColor="#450413";
    int columnIndex=0;
    int frameCount=0;
    int activeColor;
    int selectedColor;
    int dimTextColor;
    int defaultMode;
    int imageIndexTwo;
    int currentIndex;
    int currentIndex2;
    MediaPlayer mainPlayer;
    MediaPlayer mediaPlayer;
    MediaPlayer backupPlayer;
    MediaPlayer secondPlayer;
    public int repeatMode;
    public int imageMode;
    public int currentRound;
    public int playMode;
    public int currentCount;
    public int completedCount;
    public int completionCounter;
    int audioResource;
    int lastFlagOne;
    int alarmId;
    Animation[] fadeAnimations;
    int lyricStartMark;
    int lyricMiddleMark;
    int lyricEndMark;
    public String statusMessage;
    int defaultCounter;
    int activeCounter;
    int clickCounter;

    public void setupPlayToggle()
    {
        musicToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCounter++;
                Bundle bundle=new Bundle();
                bundle.putString("Music_play","Music_play");
                analytics.logEvent("Music_play",bundle);

                // isChecked already holds the state after the tap. Checked means the user pressed
                // Play, and unchecked means the user pressed Pause.
                if(musicToggle.isChecked())
                {
                    // start the music from beginning
                    maybeShowAd();
                    if(appUseCounter<=1)
                    {
                        int clicks=clickCounter;
                    }
                    showMenuButtons();
                    musicToggle.setBackgroundResource(DrawableIds.pauseButton);
                    playLabel.setText("Pause");
                    helpButton.setBackgroundResource(DrawableIds.helpButtonActive);
                    // columnIndex decides whether Play builds a new player. Pause sets it to 0, so
                    // the next Play resumes the paused mainPlayer from where it stopped. The
                    // end-of-session reset sets it to 1, so the next Play creates a fresh player
                    // from audioResource.
                    if(columnIndex==1)
                    {
                        mainPlayer = MediaPlayer.create(MainActivity.this,
                                audioResource);
                    }
                    // No player is started unless the current round is still within the selected
                    // repeat limit.
                    if(currentRound<=repeatMode)
                    {
                        // Each completion rewinds and restarts the same track, so playback loops
                        // until the poll sees currentCount pass repeatMode. completionCounter
                        // counts the finished passes and is reset to 1 when the session ends.
                        mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.seekTo(0);
                                mp.start();
                                completionCounter++;
                            }
                        });
                        mainPlayer.start();
                        elapsedText.setVisibility(View.VISIBLE);
                        hiddenLabel.setVisibility(View.VISIBLE);
                        helpButton.setEnabled(true);
                        // A background thread polls the playback position about every 387 ms. It
                        // never touches views directly; every view update goes through
                        // runOnUiThread.
                        musicThread=new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int sleepamount=387;
                                int threshold=400;

                                while (mainPlayer != null && playbackPosition <=  mainPlayer.getDuration()) {
                                    try {
                                        Thread.sleep(sleepamount);
                                        playbackPosition = (playbackPosition > mainPlayer.getDuration() - threshold) ? mainPlayer.getCurrentPosition() : mainPlayer
                                                .getCurrentPosition();
                                    } catch (Exception e) {
                                        // Any exception ends the polling thread. This covers an
                                        // interrupted sleep and also a call on a player that has
                                        // been released.
                                        return;
                                    }
                                    if(playbackPosition>=0)
                                    {
                                        int endPosition=mainPlayer.getDuration()-threshold;
                                        playbackPosition=mainPlayer.getCurrentPosition();
                                        // Views may only be changed on the main thread, so lyric
                                        // updates and the finish check are posted there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                updateLyricDisplay();

                                                // currentCount only copies currentRound at the end
                                                // of each poll, so the session ends one poll after
                                                // the round number passes repeatMode. Everything
                                                // below runs once, on the UI thread, and puts the
                                                // screen and counters back to their starting state.
                                                if(currentCount>repeatMode)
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
                                                    // The player is released here and then nulled
                                                    // further down. columnIndex=1 makes the next Play
                                                    // create a new one instead of reusing this instance.
                                                    mainPlayer.release();

                                                    columnIndex = 1;
                                                    dayText.setText(StringIds.initialTextOne);
                                                    dateText2.setText(StringIds.initialTextTwo);
                                                    chantTextOne.setText(StringIds.initialTextThree);
                                                    chantTextTwo.setText(StringIds.initialTextFour);

                                                    completionCounter=1;
                                                    completedCount=0;

                                                    repeatOneButton.setEnabled(true);
                                                    alarmButton.setEnabled(true);
                                                    limitButton3.setEnabled(true);

                                                    repeatOneButton.setTextColor(selectedColor);
                                                    alarmButton.setTextColor(activeColor);
                                                    limitButton3.setTextColor(activeColor);
                                                    repeatFourButton.setTextColor(activeColor);

                                                    repeatOneButton.getPaint().setStrikeThruText(false);
                                                    alarmButton.getPaint().setStrikeThruText(false);
                                                    limitButton3.getPaint().setStrikeThruText(false);

                                                    dayText.setTextColor(Color.parseColor(accentColor));
                                                    chantTextOne.setTextColor(Color.parseColor(accentColor));
                                                    dateText2.setTextColor(Color.parseColor(accentColor));
                                                    chantTextTwo.setTextColor(Color.parseColor(accentColor));

                                                    repeatMode=defaultMode;
                                                    activeCounter=defaultCounter;
                                                    // Clearing mainPlayer ends the polling loop at its
                                                    // next condition check. A poll already past that
                                                    // check calls a method on the released player, which
                                                    // throws, and the catch returns.
                                                    mainPlayer=null;
                                                    elapsedText.setVisibility(View.GONE);
                                                    hiddenLabel.setVisibility(View.GONE);
                                                    currentRound =1;
                                                    currentCount=1;
                                                    playMode=1;
                                                    musicToggle.setBackgroundResource(DrawableIds.playButton);
                                                    playLabel.setText("Play");
                                                    // setChecked does not fire the click listener. It
                                                    // only puts the toggle back in step with the Play
                                                    // label, so the next tap takes the start branch.
                                                    musicToggle.setChecked(false);
                                                    hideMenuButtons();
                                                }

                                            }
                                        });
                                    }
                                    // This runs on the polling thread after each poll, so the
                                    // finish check sees the round number from the previous poll.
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
                    if(appUseCounter<=1)
                    {
                        int clicks=clickCounter;
                    }
                    Bundle bundle1=new Bundle();
                    bundle1.putString("Music_paused","Music_paused");
                    analytics.logEvent("Music_paused",bundle1);
                    musicToggle.setBackgroundResource(DrawableIds.playButton);
                    playLabel.setText("Play");
                    showMenuButtons();
                    mainPlayer.pause();
                    // A value of 0 keeps the paused mainPlayer for the next Play, instead of
                    // creating a new one over it.
                    columnIndex=0;

                }

            }
        });
    }
    /**
     * Every imageViews entry below beadCount must already hold a view, because each one gets new
     * layout params. The method places each bead at a random left and top margin.
     */
    public void layoutBeads()
    {
        for( int imageName = 0; imageName < beadCount; imageName++) {

            buttonWidth = (int) randomOffset(getScreenWidth());
            buttonHeight = (int) randomOffsetWide(getScreenHeight());

            if (buttonHeight < 0) {
                // Both branches store the negated top margin, so beadOffsets[i] is always
                // -buttonHeight.
                beadOffsets[imageName] =-1*buttonHeight;
            }
            else
                beadOffsets[imageName] =-1*buttonHeight;

            // Each bead is a square one twelfth of the screen width. For example, on a 1080 px
            // wide screen a bead is 90 x 90 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScreenWidth()/12,getScreenWidth()/12);
            layoutParams.setMargins(buttonWidth,buttonHeight,0,0);
            imageViews[imageName].setLayoutParams(layoutParams);

        }

    }
    public void showInfoDialog()
    {

        DisplayMetrics displayMetrics=new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth=displayMetrics.widthPixels;

        // The dialog takes 90% of the screen width. For example, 1080 px gives 972 px.
        double width=(double) (0.9*deviceWidth);



        infoDialog=new Dialog(this,android.R.style.Theme_Light_Panel);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(LayoutIds.aboutApp);
        infoDialog.setCancelable(true);
        infoDialog.setCanceledOnTouchOutside(true);
        // The window attributes are changed and then written back with setAttributes. Editing the
        // returned object alone is not relied on.
        WindowManager.LayoutParams lp=infoDialog.getWindow().getAttributes();
        lp.width= (int) width;
        lp.dimAmount=0.55f;

        lp.gravity= Gravity.CENTER;

        infoDialog.getWindow().setAttributes(lp);
        infoDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        infoDialog.show();

    }
    /**
     * This is the same start sequence as the Play toggle, but it is triggered without a click. It
     * logs its own start event and does not call maybeShowAd. Playback begins 500 ms past alarmId,
     * and the position is polled every 307 ms.
     */
    public void autoStartPlayback()
    {
        Bundle bundle=new Bundle();
        bundle.putString("Appstart_throughalarm","Appstart_throughalarm");
        analytics.logEvent("Appstart_throughalarm",bundle);

        showMenuButtons();
        musicToggle.setBackgroundResource(DrawableIds.pauseButton);
        playLabel.setText("Pause");
        helpButton.setBackgroundResource(DrawableIds.helpButtonActive);
        musicToggle.setChecked(true);

        if(columnIndex==1)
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
            // Start position in ms. For example, with alarmId 2000 playback starts at 2500 ms.
            mainPlayer.seekTo(alarmId +500);
            mainPlayer.start();
            musicThread=new Thread(new Runnable() {
                @Override
                public void run() {
                    int threshold=400;
                    while (mainPlayer !=null&&playbackPosition <=  mainPlayer.getDuration()) {
                        try {
                            Thread.sleep(307);
                            playbackPosition = playbackPosition > mainPlayer.getDuration()-400 ? mainPlayer
                                    .getCurrentPosition() : mainPlayer
                                    .getCurrentPosition();
                        } catch (Exception e) {
                            return;
                        }
                        if(playbackPosition>=0)
                        {
                            int endPosition=mainPlayer.getDuration()-threshold;
                            playbackPosition=mainPlayer.getCurrentPosition();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    updateLyricDisplay();

                                    elapsedText.setVisibility(View.VISIBLE);
                                    hiddenLabel.setVisibility(View.VISIBLE);

                                    // This is the same finish and reset sequence as the Play
                                    // toggle's. Any change here must also be made there so both
                                    // start paths leave the same state.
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

                                        columnIndex = 1;
                                        dayText.setText(StringIds.initialTextOne);
                                        dateText2.setText(StringIds.initialTextTwo);
                                        chantTextOne.setText(StringIds.initialTextThree);
                                        chantTextTwo.setText(StringIds.initialTextFour);

                                        completionCounter=1;
                                        completedCount=0;


                                        repeatOneButton.setEnabled(true);
                                        alarmButton.setEnabled(true);
                                        limitButton3.setEnabled(true);

                                        repeatOneButton.setTextColor(selectedColor);
                                        alarmButton.setTextColor(activeColor);
                                        limitButton3.setTextColor(activeColor);
                                        repeatFourButton.setTextColor(activeColor);

                                        repeatOneButton.getPaint().setStrikeThruText(false);
                                        alarmButton.getPaint().setStrikeThruText(false);
                                        limitButton3.getPaint().setStrikeThruText(false);

                                        dayText.setTextColor(Color.parseColor(accentColor));
                                        chantTextOne.setTextColor(Color.parseColor(accentColor));
                                        dateText2.setTextColor(Color.parseColor(accentColor));
                                        chantTextTwo.setTextColor(Color.parseColor(accentColor));

                                        repeatMode=defaultMode;
                                        activeCounter=defaultCounter;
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
     * Each call swaps between the A and B bead styles, and the three styles cycle by index. For
     * example, bead 4 gets A2 or B2 because 4 % 3 = 1.
     */
    public void updateBeadBackgrounds()
    {
        for( int imageName=0;imageName<beadCount;imageName++)
        {
            if(backgroundToggle%2==0)
            {
                if(imageName%3==0)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleA1);
                }
                if(imageName%3==1)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleA2);
                }
                if(imageName%3==2)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleA3);
                }
            }
            else{
                if(imageName%3==0)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleB1);
                }
                if(imageName%3==1)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleB2);
                }
                if(imageName%3==2)
                {
                    imageViews[imageName].setBackgroundResource(DrawableIds.beadStyleB3);
                }

            }
        }
        // Incrementing flips the parity, so the next call uses the other set.
        backgroundToggle++;

    }
    public void bindTextViews() {
        dayText = findViewById(ViewIds.dayText);
        dateText2 = findViewById(ViewIds.dateText2);
        chantTextOne = findViewById(ViewIds.chantTextOne);
        chantTextTwo = findViewById(ViewIds.chantTextTwo);
        elapsedText = findViewById(ViewIds.elapsedText);
        hiddenLabel = findViewById(ViewIds.hiddenLabel);
    }



    public void setupImageButton2()
    {
        imageThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("Imagechange_three","Imagechange_three");
                analytics.logEvent("Imagechange_three",bundle);
                imageMode=currentIndex;
                imageOneButton.setTextColor(activeColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(selectedColor);
                imageFourButton.setTextColor(activeColor);
                // The animation is reloaded on each click. The other three buttons are cleared so
                // that only the selected one keeps bouncing.
                bounceAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.bounce);
                imageThreeButton.startAnimation(bounceAnimation);
                imageOneButton.clearAnimation();
                imageTwoButton.clearAnimation();
                imageFourButton.clearAnimation();

            }
        });
    }




    public void setupShankhButton()
    {


        flipAnim = AnimationUtils.loadAnimation(this, AnimIds.flip);

        // One player is created and reused for every tap. Starting it while it is already playing
        // does not restart it. After it completes, start plays it again from the beginning.
        mediaPlayer = MediaPlayer.create(this, RawIds.shankh);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle3=new Bundle();
                bundle3.putString("Shankh","Shankh");
                analytics.logEvent("Shankh",bundle3);

                // Start the flip animation
                prevButton.startAnimation(flipAnim);

                // Play the media
                mediaPlayer.start();
            }
        });
    }


    /**
     * countDialog must be built before this is called. The header shows the running total from
     * mantraCounter.
     */
    public void showCountDialog()
    {
        headerText.setText("Total Mantra Count"+" : "+mantraCounter.getTotalCount());
        countDialog.show();

    }
    public void setupSettingsButton()
    {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle2=new Bundle();
                bundle2.putString("Settings_page_started","Settings_page_started");
                analytics.logEvent("Settings_page_started",bundle2);

                // The extras keys are the names the settings screen reads. Renaming one here
                // without renaming it there drops that value.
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

    public void maybeShowAd() {
        if (incrementUseCounter() > 2 && incrementUseCounter() % 2 == 0) checkNotificationPermission("appopen");
    }
    /**
     * The ad is shown only if one is loaded and mantraCounter reports not completed. markCompleted
     * is called right after, so later calls show nothing until that state changes. checker picks
     * the analytics event: 1 back press, 2 music finished, 3 paused, 4 stopped, 5 start. Any other
     * value shows the ad without logging.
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
}
