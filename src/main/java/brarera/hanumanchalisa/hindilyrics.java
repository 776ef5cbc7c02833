/*
 * Shows a lyrics screen with four header texts, forty-three meaning-line views and an adaptive
 * banner ad sized from the display. onCreate inflates the layout, then builds and loads the
 * banner, then binds the views. The banner container's height comes from computeAdSize, so loadAd
 * has to run before the container's layout params are edited. A tap counter kept in default
 * SharedPreferences decides by its parity whether hideMeaningLines or showMeaningLines runs, both
 * when the screen is created and on each tap of the toggle button. A second button opens
 * MainActivity, and the lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package brarera.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class hindilyrics extends Activity {

    public TextView headerText1, headerText2, headerText3, headerText4;
    /**
     * Meaning lines are bound one by one in onCreate and switched together by hideMeaningLines and
     * showMeaningLines, so adding a line means touching all three places.
     */
    TextView meaningLine1, meaningLine2, meaningLine3, meaningLine4, meaningLine5, meaningLine6, meaningLine7;
    TextView meaningLine8, meaningLine9, meaningLine10, meaningLine11, meaningLine12, meaningLine13, meaningLine14;
    TextView meaningLine15, meaningLine16, meaningLine17, meaningLine18, meaningLine19, meaningLine20, meaningLine21, meaningLine22;
    TextView meaningLine23, meaningLine24, meaningLine25, meaningLine26, meaningLine27, meaningLine28, meaningLine29;
    TextView meaningLine30, meaningLine31, meaningLine32, meaningLine33, meaningLine34, meaningLine35, meaningLine36;
    TextView meaningLine37, meaningLine38, meaningLine39, meaningLine40, meaningLine41, meaningLine42, meaningLine43;
    Button openMainButton, toggleMeaningButton;


    private LinearLayout adContainer;
    private AdView adView;
    /**
     * Banner container height in pixels; computeAdSize writes it as a tenth of the screen height
     * and onCreate applies it.
     */
    private int adHeightPx;
    private int adHeightDp;
    /**
     * Fraction of the display height given to the banner container; a new value takes effect on
     * the next computeAdSize call.
     */
    private float adHeightRatio = 0.1f; // 10%

    /**
     * Default SharedPreferences, kept in a field so the click listener can save the toggle count
     * without fetching them again.
     */
    SharedPreferences prefs;

    /**
     * Measures the display, stores the container height as a side effect, and returns an anchored
     * adaptive banner size for the full screen width in dp. Example: a 1080x2000 px display at
     * density 2.5 gives adHeightPx 200, adHeightDp 80 (2000 / 2.5 = 800, times 0.1) and adWidth
     * 432.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        adHeightPx = (int) (outMetrics.heightPixels * adHeightRatio);
        adHeightDp = (int) (adHeightRatio * (int) (outMetrics.heightPixels / density));
        // The adaptive size call takes a width in dp, so the pixel width is divided by density and
        // truncated.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(hindilyrics.this, adWidth);
    }

    /**
     * Sets the size before loadAd, because an AdView needs its size fixed before its first
     * request. This is the only caller of computeAdSize, so adHeightPx stays 0 until it runs.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Number of taps on the toggle button, loaded from and saved to preferences. Only its parity
     * matters: an even count hides the meaning lines and an odd count shows them.
     */
    int meaningToggleCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // These flags let the screen turn on over the keyguard and stay on while this activity is
        // visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(app.res.LayoutIds.hindilyrics);

        // The completion callback is empty, so the banner load below goes ahead without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adContainer = findViewById(app.res.ResourceIds.adContainer); // ad banner container
        // The AdView is built in code rather than inflated, so it is added to the container and
        // given its unit id here, before any load.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); // your Ad Unit ID
        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Runs before the layout params are read, because computeAdSize is what fills adHeightPx.
        loadAd();
        // The cast assumes the container's parent is a LinearLayout. The height is changed
        // directly on the params object the container already holds, before the first layout pass.
        LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
        adParams.height = adHeightPx;


        headerText1 = findViewById(app.res.ResourceIds.headerText1);
        headerText2 = findViewById(app.res.ResourceIds.headerText2);
        headerText3 = findViewById(app.res.ResourceIds.headerText3);
        headerText4 = findViewById(app.res.ResourceIds.headerText4);
        
        meaningLine1 = findViewById(app.res.ResourceIds.meaningLine1);
        meaningLine2 = findViewById(app.res.ResourceIds.meaningLine2);
        meaningLine3 = findViewById(app.res.ResourceIds.meaningLine3);
        meaningLine4 = findViewById(app.res.ResourceIds.meaningLine4);
        meaningLine5 = findViewById(app.res.ResourceIds.meaningLine5);
        meaningLine6 = findViewById(app.res.ResourceIds.meaningLine6);
        meaningLine7 = findViewById(app.res.ResourceIds.meaningLine7);
        meaningLine8 = findViewById(app.res.ResourceIds.meaningLine8);
        meaningLine9 = findViewById(app.res.ResourceIds.meaningLine9);
        meaningLine10 = findViewById(app.res.ResourceIds.meaningLine10);
        meaningLine11 = findViewById(app.res.ResourceIds.meaningLine11);
        meaningLine12 = findViewById(app.res.ResourceIds.meaningLine12);
        meaningLine13 = findViewById(app.res.ResourceIds.meaningLine13);
        meaningLine14 = findViewById(app.res.ResourceIds.meaningLine14);
        meaningLine15 = findViewById(app.res.ResourceIds.meaningLine15);
        meaningLine16 = findViewById(app.res.ResourceIds.meaningLine16);
        meaningLine17 = findViewById(app.res.ResourceIds.meaningLine17);
        meaningLine18 = findViewById(app.res.ResourceIds.meaningLine18);
        meaningLine19 = findViewById(app.res.ResourceIds.meaningLine19);
        meaningLine20 = findViewById(app.res.ResourceIds.meaningLine20);
        meaningLine21 = findViewById(app.res.ResourceIds.meaningLine21);
        meaningLine22 = findViewById(app.res.ResourceIds.meaningLine22);
        meaningLine23 = findViewById(app.res.ResourceIds.meaningLine23);
        meaningLine24 = findViewById(app.res.ResourceIds.meaningLine24);
        meaningLine25 = findViewById(app.res.ResourceIds.meaningLine25);
        meaningLine26 = findViewById(app.res.ResourceIds.meaningLine26);
        meaningLine27 = findViewById(app.res.ResourceIds.meaningLine27);
        meaningLine28 = findViewById(app.res.ResourceIds.meaningLine28);
        meaningLine29 = findViewById(app.res.ResourceIds.meaningLine29);
        meaningLine30 = findViewById(app.res.ResourceIds.meaningLine30);
        meaningLine31 = findViewById(app.res.ResourceIds.meaningLine31);
        meaningLine32 = findViewById(app.res.ResourceIds.meaningLine32);
        meaningLine33 = findViewById(app.res.ResourceIds.meaningLine33);
        meaningLine34 = findViewById(app.res.ResourceIds.meaningLine34);
        meaningLine35 = findViewById(app.res.ResourceIds.meaningLine35);
        meaningLine36 = findViewById(app.res.ResourceIds.meaningLine36);
        meaningLine37 = findViewById(app.res.ResourceIds.meaningLine37);
        meaningLine38 = findViewById(app.res.ResourceIds.meaningLine38);
        meaningLine39 = findViewById(app.res.ResourceIds.meaningLine39);
        meaningLine40 = findViewById(app.res.ResourceIds.meaningLine40);
        meaningLine41 = findViewById(app.res.ResourceIds.meaningLine41);
        meaningLine42 = findViewById(app.res.ResourceIds.meaningLine42);
        meaningLine43 = findViewById(app.res.ResourceIds.meaningLine43);

        openMainButton = (findViewById(app.res.ResourceIds.openMainButton));
        openMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this one, so this screen stays on the back
                // stack.
                Intent openMainIntent = new Intent(hindilyrics.this, MainActivity.class);
                startActivity(openMainIntent);
            }
        });


        toggleMeaningButton = findViewById(app.res.ResourceIds.toggleMeaningButton);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The same key is written by the click listener below. A missing key reads as 0, so on a
        // first launch the meaning starts hidden.
        meaningToggleCount = prefs.getInt("hide_show_chalisa_meaning", 0); //0 is the default value.
        // even count: meaning hidden, odd count: meaning shown
        switch (meaningToggleCount%2)
        {
            // Applies the stored count once at creation, so the button label and the lines match
            // the last saved state.
            case 0:
                toggleMeaningButton.setText("Show Meaning");
                hideMeaningLines();
                break;
            // Uses default rather than case 1, so negative counts, whose remainder is -1, also
            // show the meaning.
            default:
                toggleMeaningButton.setText("Hide Meaning");
                showMeaningLines();
                break;
        }

        toggleMeaningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incrementing flips the parity. Integer.MAX_VALUE is odd and wraps to the even
                // Integer.MIN_VALUE, so the alternation carries on after overflow. Example: a
                // stored 3 shows the lines; a tap makes it 4, hides them and saves 4.
                meaningToggleCount++;

                switch (meaningToggleCount%2)
                {
                    case 0:
                        toggleMeaningButton.setText("Show Meaning");
                        hideMeaningLines();

                        break;
                    default:
                        toggleMeaningButton.setText("Hide Meaning");
                        showMeaningLines();

                        break;

                }

                // commit writes the new count before returning, so the next onCreate reads back
                // the state just shown. Its boolean result is not checked.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("hide_show_chalisa_meaning", meaningToggleCount);
                editor.commit();

            }
        });
    }
    /**
     * Uses GONE rather than INVISIBLE, so hidden lines take up no space and the lyrics close up.
     */
    public void hideMeaningLines()
    {
        meaningLine1.setVisibility(View.GONE);
        meaningLine2.setVisibility(View.GONE);
        meaningLine3.setVisibility(View.GONE);
        meaningLine4.setVisibility(View.GONE);
        meaningLine5.setVisibility(View.GONE);
        meaningLine6.setVisibility(View.GONE);
        meaningLine7.setVisibility(View.GONE);
        meaningLine8.setVisibility(View.GONE);
        meaningLine9.setVisibility(View.GONE);
        meaningLine10.setVisibility(View.GONE);
        meaningLine11.setVisibility(View.GONE);
        meaningLine12.setVisibility(View.GONE);
        meaningLine13.setVisibility(View.GONE);
        meaningLine14.setVisibility(View.GONE);
        meaningLine15.setVisibility(View.GONE);
        meaningLine16.setVisibility(View.GONE);
        meaningLine17.setVisibility(View.GONE);
        meaningLine18.setVisibility(View.GONE);
        meaningLine19.setVisibility(View.GONE);
        meaningLine20.setVisibility(View.GONE);
        meaningLine21.setVisibility(View.GONE);
        meaningLine22.setVisibility(View.GONE);
        meaningLine23.setVisibility(View.GONE);
        meaningLine24.setVisibility(View.GONE);
        meaningLine25.setVisibility(View.GONE);
        meaningLine26.setVisibility(View.GONE);
        meaningLine27.setVisibility(View.GONE);
        meaningLine28.setVisibility(View.GONE);
        meaningLine29.setVisibility(View.GONE);
        meaningLine30.setVisibility(View.GONE);
        meaningLine31.setVisibility(View.GONE);
        meaningLine32.setVisibility(View.GONE);
        meaningLine33.setVisibility(View.GONE);
        meaningLine34.setVisibility(View.GONE);
        meaningLine35.setVisibility(View.GONE);
        meaningLine36.setVisibility(View.GONE);
        meaningLine37.setVisibility(View.GONE);
        meaningLine38.setVisibility(View.GONE);
        meaningLine39.setVisibility(View.GONE);
        meaningLine40.setVisibility(View.GONE);
        meaningLine41.setVisibility(View.GONE);
        meaningLine42.setVisibility(View.GONE);
        meaningLine43.setVisibility(View.GONE);
        }
    /**
     * Mirror of hideMeaningLines. Both must list the same views, or a line will stay fixed in one
     * state whatever the count.
     */
    public void showMeaningLines()
    {
        meaningLine1.setVisibility(View.VISIBLE);
        meaningLine2.setVisibility(View.VISIBLE);
        meaningLine3.setVisibility(View.VISIBLE);
        meaningLine4.setVisibility(View.VISIBLE);
        meaningLine5.setVisibility(View.VISIBLE);
        meaningLine6.setVisibility(View.VISIBLE);
        meaningLine7.setVisibility(View.VISIBLE);
        meaningLine8.setVisibility(View.VISIBLE);
        meaningLine9.setVisibility(View.VISIBLE);
        meaningLine10.setVisibility(View.VISIBLE);
        meaningLine11.setVisibility(View.VISIBLE);
        meaningLine12.setVisibility(View.VISIBLE);
        meaningLine13.setVisibility(View.VISIBLE);
        meaningLine14.setVisibility(View.VISIBLE);
        meaningLine15.setVisibility(View.VISIBLE);
        meaningLine16.setVisibility(View.VISIBLE);
        meaningLine17.setVisibility(View.VISIBLE);
        meaningLine18.setVisibility(View.VISIBLE);
        meaningLine19.setVisibility(View.VISIBLE);
        meaningLine20.setVisibility(View.VISIBLE);
        meaningLine21.setVisibility(View.VISIBLE);
        meaningLine22.setVisibility(View.VISIBLE);
        meaningLine23.setVisibility(View.VISIBLE);
        meaningLine24.setVisibility(View.VISIBLE);
        meaningLine25.setVisibility(View.VISIBLE);
        meaningLine26.setVisibility(View.VISIBLE);
        meaningLine27.setVisibility(View.VISIBLE);
        meaningLine28.setVisibility(View.VISIBLE);
        meaningLine29.setVisibility(View.VISIBLE);
        meaningLine30.setVisibility(View.VISIBLE);
        meaningLine31.setVisibility(View.VISIBLE);
        meaningLine32.setVisibility(View.VISIBLE);
        meaningLine33.setVisibility(View.VISIBLE);
        meaningLine34.setVisibility(View.VISIBLE);
        meaningLine35.setVisibility(View.VISIBLE);
        meaningLine36.setVisibility(View.VISIBLE);
        meaningLine37.setVisibility(View.VISIBLE);
        meaningLine38.setVisibility(View.VISIBLE);
        meaningLine39.setVisibility(View.VISIBLE);
        meaningLine40.setVisibility(View.VISIBLE);
        meaningLine41.setVisibility(View.VISIBLE);
        meaningLine42.setVisibility(View.VISIBLE);
        meaningLine43.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Banner calls nest inside the activity's lifecycle: destroy and pause run before the
        // superclass call and resume runs after it, so the ad is active only while the activity
        // is.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
