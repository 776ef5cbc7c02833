/*
 * Shows a second lyrics screen that holds only a header text, a button to MainActivity and the
 * same kind of adaptive banner as the screen with meanings. onCreate sets the window flags,
 * inflates the layout, builds and loads the banner, then sizes its container from the height that
 * computeAdSize stored, so loadAd has to run first. The pause, resume and destroy overrides pass
 * each lifecycle step on to the banner.
 */
package brarera.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class hindilyricsmore extends Activity {

    public TextView headerText;
    Button openMainButton;
    private LinearLayout adContainer;
    private AdView adView;
    private int adHeightPx;
    private int adHeightDp;
    private float adHeightRatio = 0.1f; // 10%
    int viewState = 0;

    /**
     * Returns an anchored adaptive size for the full width in dp, and stores the container height
     * as a tenth of the screen height in pixels. For example, a 720x1280 px display at density 2
     * gives adHeightPx 128 and adWidth 360.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        adHeightPx = (int) (outMetrics.heightPixels * adHeightRatio);
        adHeightDp = (int) (adHeightRatio * (int) (outMetrics.heightPixels / density));
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(hindilyricsmore.this, adWidth);
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before setContentView, or the feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(app.res.LayoutIds.hindilyricsmore);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(app.res.ResourceIds.adContainer); // ad banner container
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); // your Ad Unit ID
        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Fills adHeightPx, which the next two lines apply to the container's existing
        // LinearLayout params.
        loadAd();
        LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
        adParams.height = adHeightPx;

        headerText = (findViewById(app.res.ResourceIds.headerText1));
        openMainButton = (findViewById(app.res.ResourceIds.openMainButton));
        openMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity on top of this screen without finishing this activity.
                Intent openMainIntent = new Intent(hindilyricsmore.this, MainActivity.class);
                startActivity(openMainIntent);
            }
        });

    }


    @Override
    protected void onDestroy() {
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
