package brarera.hanumanchalisa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import util.ConnectionChecker;

/**
 * Hosts five pages in a FlowerPagerAdapter. Each page's fragment stores its views in this
 * activity's fields, so a field stays null until its page has created its view.
 */
public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {
    public Intent launchIntent;
    public int currentRound;
    public int currentCount;
    /**
     * Being static, this position is shared by all instances and kept for as long as the process
     * lives.
     */
    static int playbackPosition;

    private boolean dialogShown;
    public int imageMode;
    public int repeatMode;
    public Boolean autoPlayEnabled;
    /**
     * These are layout ids indexed by pager position, and the order must match the switch in
     * createFragment. For example, index 2 is activity_js, the player page.
     */
    public int[] landmarkIcons = {LayoutIds.menu_page, LayoutIds.activity_main, LayoutIds.activity_js, LayoutIds.chant_page, LayoutIds.alarm_page};

    private AudioManager audioManager;
    int columnIndex = 0;

    int delay5000;

    int activeColor;

    int lastFlagOne;
    FlowerPagerAdapter pagerAdapter;
    Animation[] fadeAnimations;

    int currentIndex2;
    int delay1000;
    int countValue;
    int countLimit;

    @Override
    public void onDestroy() {
        // bannerAd must be non-null when the activity is destroyed.
        bannerAd.destroy();
        super.onDestroy();


        audioManager.abandonAudioFocus(this);
        // Ends the whole app process, not just this activity.
        Process.killProcess(Process.myPid());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("counterforsplash", 0);
        editor.commit();


        if (mainPlayer != null) {
            mainPlayer.release();
        }

    }


    TextView countText;
    TextView stopLabel;
    TextView dayText;
    TextView dateText2;
    TextView chantTextOne;
    TextView elapsedText;
    TextView hiddenLabel;
    TextView chantTextTwo;
    TextView chantTextMain;
    TextView playLabel;
    TextView statusText;
    TextView durationLabel;

    private static long defaultDelayMs = 1L;
    MediaPlayer backupPlayer;
    MediaPlayer extraPlayer;
    ImageView[] imageViews = new ImageView[101];
    public static Button menuButton;
    /**
     * PlayerPageFragment replaces this only with the KEY001 extra. A value of "StopAlarm" stops
     * the alarm and starts playback at once.
     */
    String alarmSource = "Not through Alarm";

    public static int rotationCount;
    PackageInfo packageInfo;
    private ConnectionChecker connectionChecker;
    private FirebaseAnalytics firebaseAnalytics;
    SharedPreferences preferences;
    Boolean alarmEnabled;
    private AdView bannerAd;
    AdView interstitialAd2;
    Button helpButton;
    AlertDialog.Builder rateDialogBuilder;
    AlertDialog.Builder exitDialogBuilder;
    int selectedColor;
    Animation buttonFadeAnimation;
    Animation bottomButtonAnimation;
    ToggleButton musicToggle;
    MediaPlayer mainPlayer;
    Button imageOneButton;
    Button imageTwoButton;
    Button limitButton3;
    Button imageThreeButton;
    Button imageFourButton;
    Button alarmButton;
    Button repeatOneButton;
    Button repeatFourButton;
    Button cycleButtonA;
    Button prevButton;
    Button counterButton;
    Button hindiLyricsButton;
    Button lampButton;
    Button alarmOffButton;


        public static class MenuPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            // Requires the host to be a MainActivity. Button two starts in selectedColor and the
            // rest in activeColor, so both colors must be set before the pager builds this page.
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
            ((MainActivity)getActivity()).setupImageTwoListener();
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



    @Override
    protected void onPause() {
        // Ads are paused only when a connection is reported at this moment. onResume checks
        // connectivity separately.
        if (connectionChecker.isConnected()) {
            bannerAd.pause();
            interstitialAd2.pause();
        }

        super.onPause();
        // A pause that follows startActivity skips the autoplay check.
        if (!dialogShown) {
            if (autoPlayEnabled) {
            }
        }

        // The flag is cleared after the check, so only the first pause after startActivity is
        // affected.
        dialogShown = false;


    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 3: {
                // Treated as granted only when at least one result exists and the first one is
                // granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
            }

        }

    }


    @Override
    public void onResume() {
        super.onResume();



        // Both ad views must already exist here, because a connected state calls resume on each.
        if (connectionChecker.isConnected()) {
            bannerAd.resume();
            interstitialAd2.resume();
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
     * Marks the next pause as caused by opening another activity, so onPause can tell it apart.
     */
    @Override
    public void startActivity(Intent intent) {
        dialogShown = true;
        super.startActivity(intent);
    }


    public static class ChantPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // elapsedText is hidden as soon as it is bound. setupHindiLyricsButton runs only after
            // hindiLyricsButton is assigned.
            View rootView = inflater.inflate(LayoutIds.chant_page, container, false);
            ((MainActivity)getActivity()).chantTextOne = rootView.findViewById(ResourceIds.ChantTextOne);
            ((MainActivity)getActivity()).chantTextTwo = rootView.findViewById(ResourceIds.ChantTextTwo);
            ((MainActivity)getActivity()).countText = rootView.findViewById(ResourceIds.CountText);

            // The font is loaded from assets every time this view is created. createFromAsset
            // throws if the file is absent.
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

    public static class ListPageFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Repeat one starts highlighted. Strike-through is cleared on the first three buttons
            // only, and repeatFourButton is left as it was.
            View rootView = inflater.inflate(LayoutIds.activity_main, container, false);



            ((MainActivity)getActivity()).repeatOneButton = rootView.findViewById(ResourceIds.RepeatOneButton);
            ((MainActivity)getActivity()).alarmButton = rootView.findViewById(ResourceIds.RepeatTwoButton);
            ((MainActivity)getActivity()).limitButton3 = rootView.findViewById(ResourceIds.RepeatThreeButton);
            ((MainActivity)getActivity()).repeatFourButton = rootView.findViewById(ResourceIds.RepeatFourButton);

            ((MainActivity)getActivity()).repeatOneButton.setTextColor(((MainActivity)getActivity()).selectedColor);
            ((MainActivity)getActivity()).alarmButton.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).limitButton3.setTextColor(((MainActivity)getActivity()).activeColor);
            ((MainActivity)getActivity()).repeatFourButton.setTextColor(((MainActivity)getActivity()).activeColor);



            ((MainActivity)getActivity()).repeatOneButton.getPaint().setStrikeThruText(false);
            ((MainActivity)getActivity()).alarmButton.getPaint().setStrikeThruText(false);
            ((MainActivity)getActivity()).limitButton3.getPaint().setStrikeThruText(false);


            ((MainActivity)getActivity()).setupRepeatOneButton();
            ((MainActivity)getActivity()).setupRepeatTwoButton();
            ((MainActivity)getActivity()).setupRepeatButton2();
            ((MainActivity)getActivity()).setupRepeatButton();
            ((MainActivity)getActivity()).startTimerUpdates();


            return rootView;
        }

        @Override
        public void onClick(View view) {

        }
    }





    /**
     * hiddenLabel is hidden as soon as it is bound. setupEnglishLyricsButton runs after all of
     * this page's views are assigned.
     */
    public static class AlarmPageFragment extends Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflate the layout for this fragment
            View rootView = inflater.inflate(LayoutIds.alarm_page,
                    container, false);

            ((MainActivity)getActivity()).dayText = rootView.findViewById(ResourceIds.DayText);
            ((MainActivity)getActivity()).dateText2 = rootView.findViewById(ResourceIds.DateText);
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
     * The media player is created before the alarm branch and before setupPlayToggle. Both of
     * those act on it.
     */
    public static class PlayerPageFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            ((MainActivity)getActivity()).autoPlayEnabled = true;


            // launchIntent must be set before the player page is created, or this call fails on
            // null. Without the extra, alarmSource keeps "Not through Alarm".
            if (((MainActivity)getActivity()).launchIntent.getStringExtra("KEY001") != null) {
                ((MainActivity)getActivity()).alarmSource = ((MainActivity)getActivity()).launchIntent.getStringExtra("KEY001");
            }


            View rootView = inflater.inflate(LayoutIds.activity_js, container, false);
            // menuButton is static, so it holds the button from the most recently created player
            // page across all instances.
            MainActivity.menuButton = rootView.findViewById(ResourceIds.MenuButton);
            ((MainActivity)getActivity()).setupSettingsButton();
            ((MainActivity)getActivity()).lampButton = rootView.findViewById(ResourceIds.LampButton);
            ((MainActivity)getActivity()).lampButton.setBackgroundResource(DrawableIds.lamps);
            ((MainActivity)getActivity()).cycleButtonA = rootView.findViewById(ResourceIds.CycleButtonA);
            ((MainActivity)getActivity()).alarmOffButton = rootView.findViewById(ResourceIds.AlarmOffButton);
            ((MainActivity)getActivity()).alarmOffButton.setBackgroundResource(DrawableIds.alarmoff);
            ((MainActivity)getActivity()).setupMoreAppsButton();
            ((MainActivity)getActivity()).helpButton = rootView.findViewById(ResourceIds.HelpButton);
            ((MainActivity)getActivity()).helpButton.setTextColor(Color.TRANSPARENT);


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
     * FragmentStateAdapter can destroy off-screen pages and recreate them. Each recreation runs
     * onCreateView again, which rebinds the activity fields and repeats the setup calls.
     */
    public class FlowerPagerAdapter extends FragmentStateAdapter {
        public FlowerPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // This count must equal landmarkIcons.length and cover cases 0 to 4 in createFragment.
            // A larger count would reach the default case.
            return 5;
        }

        @Override
        public Fragment createFragment(int position) {

            // This placeholder is replaced for every position from 0 to 4.
            Fragment mfragment = new Fragment();
            Bundle args = new Bundle();

            // Each page receives its layout id under "object"
            switch (position) {
                case 0:
                    mfragment = new MenuPageFragment();
                    args.putInt("object", landmarkIcons[position]);

                    break;

                case 1:
                    mfragment = new ListPageFragment();
                    args.putInt("object", landmarkIcons[position]);

                    break;
                case 2:
                    mfragment = new PlayerPageFragment();
                    args.putInt("object", landmarkIcons[position]);
                    break;

                case 3:
                    mfragment = new ChantPageFragment();
                    args.putInt("object", landmarkIcons[position]);
                    break;

                case 4:
                    mfragment = new AlarmPageFragment();
                    args.putInt("object", landmarkIcons[position]);

                    break;

                // This is reached only for a position outside 0 to 4. It returns a bare Fragment
                // with no arguments.
                default:
                    return mfragment;
            }

            mfragment.setArguments(args);
            return mfragment;
        }
    }



}
