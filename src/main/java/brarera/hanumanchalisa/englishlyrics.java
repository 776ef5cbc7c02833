/*
 * Shows the chalisa lyrics and their English meanings from one layout, gives every text view the
 * same font from the assets, and runs an adaptive banner ad at the top of the lifecycle. In
 * onCreate, getAdSize (called through loadAd) computes the banner's container height as a side
 * effect. That is why loadAd must run before the container's layout params are adjusted. A meaning
 * button toggles all meaning views between GONE and VISIBLE. Its click count is kept in the
 * default SharedPreferences, so the choice survives restarts; an even count means hidden. onPause,
 * onResume and onDestroy pass those lifecycle events on to the AdView created in onCreate.
 */
package brarera.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.res.ResourceIds;
import app.res.LayoutIds;

/**
 * Activity that owns every lyric and meaning TextView, the banner AdView and the toggle counter.
 * All view fields stay null until onCreate looks them up, so no method here may run before
 * onCreate has done so.
 */
public class englishlyrics extends Activity {
	/**
	 * Each onCreate fills these lyric view fields with the views of its own layout.
	 */
	TextView lyricViewLowerB0, lyricViewLowerC0, lyricViewLowerD0, lyricViewLowerE0, lyricViewLowerF0, lyricViewLowerG0,
			lyricViewLowerH0, lyricViewLowerI0, lyricViewLowerJ0, lyricViewLowerK0, lyricViewLowerL0, lyricViewLowerM0, lyricViewLowerN0,
			lyricViewLowerO0, lyricViewLowerP0, lyricViewLowerQ0, lyricViewLowerR0, lyricViewLowerS0, lyricViewLowerT0, lyricViewLowerU0,
			lyricViewLowerV0, lyricViewLowerW0, lyricViewLowerX0, lyricViewLowerY0, lyricViewLowerZ0,
			lyricViewA0, lyricViewB0, lyricViewC0, lyricViewD0, lyricViewE0,
			lyricViewF0, lyricViewG0, lyricViewH0, lyricViewI0, lyricViewJ0, lyricViewK0, lyricViewL0,
			lyricViewM0, lyricViewN0, lyricViewO0, lyricViewP0, lyricViewQ0, lyricViewR0, lyricViewS0, lyricViewT0, lyricViewU0, lyricViewV0,
			lyricViewW0, lyricViewX0, lyricViewY0, lyricViewZ0;

	/**
	 * Second group of lyric lines, filled in onCreate next to the first group. These views only
	 * get the shared font and are never hidden or shown.
	 */
	TextView lyricViewLowerA1, lyricViewLowerB1, lyricViewLowerC1, lyricViewLowerD1, lyricViewLowerE1, lyricViewLowerF1, lyricViewLowerG1,
			lyricViewLowerH1, lyricViewLowerI1, lyricViewLowerJ1, lyricViewLowerK1, lyricViewLowerL1, lyricViewLowerM1, lyricViewLowerN1,
			lyricViewLowerO1, lyricViewLowerP1, lyricViewLowerQ1, lyricViewLowerR1, lyricViewLowerS1, lyricViewLowerT1, lyricViewLowerU1, lyricViewLowerV1,
			lyricViewLowerW1, lyricViewLowerX1, lyricViewLowerY1, lyricViewLowerZ1
					, lyricViewA1, lyricViewB1, lyricViewC1, lyricViewD1, lyricViewE1, lyricViewF1, lyricViewG1, lyricViewH1, lyricViewI1, lyricViewJ1,
			lyricViewK1, lyricViewL1, lyricViewM1, lyricViewN1, lyricViewO1;

	/**
	 * Meaning lines, the only views that hideMeaning and showMeaning switch. A new meaning field
	 * must be looked up in onCreate and added to both methods, or the toggle throws a
	 * NullPointerException or leaves that line out of sync.
	 */
	TextView meaningViewLowerI, meaningViewLowerJ, meaningViewLowerK, meaningViewLowerL, meaningViewLowerM, meaningViewLowerN, meaningViewLowerO,
			meaningViewLowerP,
			meaningViewLowerQ,
			meaningViewLowerR, meaningViewLowerS, meaningViewLowerT, meaningViewLowerU,
			meaningViewLowerV, meaningViewLowerW, meaningViewLowerX, meaningViewLowerY, meaningViewLowerZ,
			meaningViewA, meaningViewB, meaningViewC, meaningViewD, meaningViewE, meaningViewF,
			meaningViewG, meaningViewH, meaningViewI, meaningViewJ, meaningViewK, meaningViewL, meaningViewM, meaningViewN, meaningViewO,
			meaningViewP, meaningViewQ, meaningViewR, meaningViewS, meaningViewT, meaningViewU, meaningViewV, meaningViewW, meaningViewX,
			meaningViewY;

	/**
	 * Default shared preferences, assigned in onCreate before the meaning button's listener is
	 * set, so the listener can always write to it.
	 */
	SharedPreferences preferences;


	/**
	 * Fraction of the screen height given to the ad container; for example 0.1 × 1920 px gives a
	 * 192 px container.
	 */
	private float adHeightRatio = 0.1f;
	private int adHeightDp;
	/**
	 * Container height in pixels. It stays 0 until getAdSize runs, and onCreate reads it only
	 * after loadAd has called getAdSize.
	 */
	private int adHeightPx;
	private LinearLayout adContainer;
	/**
	 * Created in onCreate. onPause, onResume and onDestroy use it without a null check, so they
	 * rely on onCreate having finished.
	 */
	private AdView adView;

	Button chalisaButton, meaningButton;
	/**
	 * Number of meaning-button clicks, loaded from preferences; only its parity matters. A
	 * negative value after int overflow still works, because -3 % 2 is -1, which is not 0 and so
	 * still counts as odd (shown).
	 */
	int meaningToggleCount = 0;

	/**
	 * Returns an anchored adaptive banner size for the current orientation, based on the screen
	 * width in dp. As a side effect it stores the container height in pixels. For example, 1080 px
	 * wide at density 2.625 gives 411.43 dp, truncated to 411; a height of 2340 px gives
	 * adHeightPx = (int)(0.1 × 2340) = 234.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics( outMetrics );

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Dividing by density turns physical pixels into dp, the unit the adaptive banner API
		// expects.
		float widthDp = widthPixels / density;

		// Calculate the ad height dynamically
		float screenHeightPixels = outMetrics.heightPixels;
		// The cast truncates toward zero, so 0.1 × 2345 = 234.5 becomes 234 px.
		adHeightPx = (int) (adHeightRatio * screenHeightPixels);
		int screenHeightDp = (int) (screenHeightPixels / density);
		adHeightDp = (int) (adHeightRatio * screenHeightDp);

		// The width is truncated to a whole dp before the ad SDK picks a banner height that fits
		// that width.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, (int) widthDp );
	}

	/**
	 * Builds a default ad request and sizes the banner before loading it. The AdView needs its
	 * size before loadAd is called, so the order of these steps matters. This is also the call
	 * that fills adHeightPx, which onCreate reads afterwards.
	 */
	private void loadAd() {
		// Load an ad into the AdMob banner view.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		// Must come before loadAd on the next line; loading an AdView that has no size set fails.
		adView.setAdSize( adSize );
		adView.loadAd( adRequest );
	}

	/**
	 * Sets every meaning view to GONE, which also removes it from the layout so the lyric lines
	 * close up; INVISIBLE would keep the empty space. It dereferences each field, so it may only
	 * run after onCreate's meaning lookups.
	 */
	public void hideMeaning() {

		// Lower Case
		meaningViewLowerI.setVisibility( TextView.GONE );
		meaningViewLowerJ.setVisibility( TextView.GONE );
		meaningViewLowerK.setVisibility( TextView.GONE );
		meaningViewLowerL.setVisibility( TextView.GONE );
		meaningViewLowerM.setVisibility( TextView.GONE );
		meaningViewLowerN.setVisibility( TextView.GONE );
		meaningViewLowerO.setVisibility( TextView.GONE );
		meaningViewLowerP.setVisibility( TextView.GONE );
		meaningViewLowerQ.setVisibility( TextView.GONE );
		meaningViewLowerR.setVisibility( TextView.GONE );
		meaningViewLowerS.setVisibility( TextView.GONE );
		meaningViewLowerT.setVisibility( TextView.GONE );
		meaningViewLowerU.setVisibility( TextView.GONE );
		meaningViewLowerV.setVisibility( TextView.GONE );
		meaningViewLowerW.setVisibility( TextView.GONE );
		meaningViewLowerX.setVisibility( TextView.GONE );
		meaningViewLowerY.setVisibility( TextView.GONE );
		meaningViewLowerZ.setVisibility( TextView.GONE );

		// Upper Case
		meaningViewA.setVisibility( TextView.GONE );
		meaningViewB.setVisibility( TextView.GONE );
		meaningViewC.setVisibility( TextView.GONE );
		meaningViewD.setVisibility( TextView.GONE );
		meaningViewE.setVisibility( TextView.GONE );
		meaningViewF.setVisibility( TextView.GONE );
		meaningViewG.setVisibility( TextView.GONE );
		meaningViewH.setVisibility( TextView.GONE );
		meaningViewI.setVisibility( TextView.GONE );
		meaningViewJ.setVisibility( TextView.GONE );
		meaningViewK.setVisibility( TextView.GONE );
		meaningViewL.setVisibility( TextView.GONE );
		meaningViewM.setVisibility( TextView.GONE );
		meaningViewN.setVisibility( TextView.GONE );
		meaningViewO.setVisibility( TextView.GONE );
		meaningViewP.setVisibility( TextView.GONE );
		meaningViewQ.setVisibility( TextView.GONE );
		meaningViewR.setVisibility( TextView.GONE );
		meaningViewS.setVisibility( TextView.GONE );
		meaningViewT.setVisibility( TextView.GONE );
		meaningViewU.setVisibility( TextView.GONE );
		meaningViewV.setVisibility( TextView.GONE );
		meaningViewW.setVisibility( TextView.GONE );
		meaningViewX.setVisibility( TextView.GONE );
		meaningViewY.setVisibility( TextView.GONE );


	}

	/**
	 * Mirror of hideMeaning: makes the same set of meaning views VISIBLE again. Both methods must
	 * name the same views, or some lines would stay hidden or visible while the button label says
	 * otherwise.
	 */
	public void showMeaning() {

		// Lower Case
		meaningViewLowerI.setVisibility( TextView.VISIBLE );
		meaningViewLowerJ.setVisibility( TextView.VISIBLE );
		meaningViewLowerK.setVisibility( TextView.VISIBLE );
		meaningViewLowerL.setVisibility( TextView.VISIBLE );
		meaningViewLowerM.setVisibility( TextView.VISIBLE );
		meaningViewLowerN.setVisibility( TextView.VISIBLE );
		meaningViewLowerO.setVisibility( TextView.VISIBLE );
		meaningViewLowerP.setVisibility( TextView.VISIBLE );
		meaningViewLowerQ.setVisibility( TextView.VISIBLE );
		meaningViewLowerR.setVisibility( TextView.VISIBLE );
		meaningViewLowerS.setVisibility( TextView.VISIBLE );
		meaningViewLowerT.setVisibility( TextView.VISIBLE );
		meaningViewLowerU.setVisibility( TextView.VISIBLE );
		meaningViewLowerV.setVisibility( TextView.VISIBLE );
		meaningViewLowerW.setVisibility( TextView.VISIBLE );
		meaningViewLowerX.setVisibility( TextView.VISIBLE );
		meaningViewLowerY.setVisibility( TextView.VISIBLE );
		meaningViewLowerZ.setVisibility( TextView.VISIBLE );

		// Upper Case
		meaningViewA.setVisibility( TextView.VISIBLE );
		meaningViewB.setVisibility( TextView.VISIBLE );
		meaningViewC.setVisibility( TextView.VISIBLE );
		meaningViewD.setVisibility( TextView.VISIBLE );
		meaningViewE.setVisibility( TextView.VISIBLE );
		meaningViewF.setVisibility( TextView.VISIBLE );
		meaningViewG.setVisibility( TextView.VISIBLE );
		meaningViewH.setVisibility( TextView.VISIBLE );
		meaningViewI.setVisibility( TextView.VISIBLE );
		meaningViewJ.setVisibility( TextView.VISIBLE );
		meaningViewK.setVisibility( TextView.VISIBLE );
		meaningViewL.setVisibility( TextView.VISIBLE );
		meaningViewM.setVisibility( TextView.VISIBLE );
		meaningViewN.setVisibility( TextView.VISIBLE );
		meaningViewO.setVisibility( TextView.VISIBLE );
		meaningViewP.setVisibility( TextView.VISIBLE );
		meaningViewQ.setVisibility( TextView.VISIBLE );
		meaningViewR.setVisibility( TextView.VISIBLE );
		meaningViewS.setVisibility( TextView.VISIBLE );
		meaningViewT.setVisibility( TextView.VISIBLE );
		meaningViewU.setVisibility( TextView.VISIBLE );
		meaningViewV.setVisibility( TextView.VISIBLE );
		meaningViewW.setVisibility( TextView.VISIBLE );
		meaningViewX.setVisibility( TextView.VISIBLE );
		meaningViewY.setVisibility( TextView.VISIBLE );
	}

	/**
	 * Sets up the window, the ad, the view lookups, the font and both buttons, in this order.
	 * Views must be found before they are styled, and the meaning views must be found before the
	 * stored toggle state is applied.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Turns the screen on and dismisses a non-secure keyguard when this activity comes to the
		// front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// Keeps the display awake while this activity's window is visible, so the lyrics stay on
		// screen without touches.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// requestWindowFeature must be called before setContentView; calling it afterwards throws
		// an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflates the layout; every findViewById below depends on this having happened first.
		setContentView(LayoutIds.englishLyrics);

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize( this, new OnInitializationCompleteListener() {
			// The completion status is ignored, and the ad request below is sent without waiting
			// for this callback.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		// The cast requires the layout's ad container to be a LinearLayout, and the later cast of
		// its layout params requires its parent to be a LinearLayout too.
		adContainer = (LinearLayout) findViewById( ResourceIds.adContainer);

		// Initialize the AdView.
		adView = new AdView( this );
		adView.setAdUnitId( "ca-app-pub-0000000000000000/0000000000" );
		// The AdView is added to the layout in code rather than declared in the layout, so its
		// size is set only through loadAd.
		adContainer.addView( adView );
		// The container is given its own height below, which can be taller than the banner, so the
		// banner is centered vertically inside it.
		adContainer.setGravity( Gravity.CENTER_VERTICAL );

		// Load the ad.
		loadAd();

		// Dynamically modify the ad height based on the screen size
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
		// Changes the existing LayoutParams object in place, without calling setLayoutParams. This
		// works here because the first layout pass happens after onCreate returns. adHeightPx is
		// already set, because loadAd above called getAdSize.
		params.height = adHeightPx;

		// Each lookup returns null if the ID is not in this layout, and the setTypeface calls
		// below would then throw a NullPointerException. The cast throws ClassCastException if the
		// view is not a TextView.
		lyricViewLowerB0 = (TextView) findViewById( ResourceIds.lyricViewLowerB0);
		lyricViewLowerC0 = (TextView) findViewById( ResourceIds.lyricViewLowerC0);
		lyricViewLowerD0 = (TextView) findViewById(ResourceIds.lyricViewLowerD0);
		lyricViewLowerE0 = (TextView) findViewById(ResourceIds.lyricViewLowerE0);
		lyricViewLowerF0 = (TextView) findViewById(ResourceIds.lyricViewLowerF0);
		lyricViewLowerG0 = (TextView) findViewById(ResourceIds.lyricViewLowerG0);
		lyricViewLowerH0 = (TextView) findViewById(ResourceIds.lyricViewLowerH0);
		lyricViewLowerI0 = (TextView) findViewById(ResourceIds.lyricViewLowerI0);
		lyricViewLowerJ0 = (TextView) findViewById(ResourceIds.lyricViewLowerJ0);
		lyricViewLowerK0 = (TextView) findViewById( ResourceIds.lyricViewLowerK0);
		lyricViewLowerL0 = (TextView) findViewById( ResourceIds.lyricViewLowerL0);
		lyricViewLowerM0 = (TextView) findViewById( ResourceIds.lyricViewLowerM0);
		lyricViewLowerN0 = (TextView) findViewById( ResourceIds.lyricViewLowerN0);
		lyricViewLowerO0 = (TextView) findViewById( ResourceIds.lyricViewLowerO0);
		lyricViewLowerP0 = (TextView) findViewById( ResourceIds.lyricViewLowerP0);
		lyricViewLowerQ0 = (TextView) findViewById( ResourceIds.lyricViewLowerQ0);
		lyricViewLowerR0 = (TextView) findViewById( ResourceIds.lyricViewLowerR0);
		lyricViewLowerS0 = (TextView) findViewById( ResourceIds.lyricViewLowerS0);
		lyricViewLowerT0 = (TextView) findViewById( ResourceIds.lyricViewLowerT0);
		lyricViewLowerU0 = (TextView) findViewById(ResourceIds.lyricViewLowerU0);
		lyricViewLowerV0 = (TextView) findViewById( ResourceIds.lyricViewLowerV0);
		lyricViewLowerW0 = (TextView) findViewById( ResourceIds.lyricViewLowerW0);
		lyricViewLowerX0 = (TextView) findViewById( ResourceIds.lyricViewLowerX0);
		lyricViewLowerY0 = (TextView) findViewById( ResourceIds.lyricViewLowerY0);
		lyricViewLowerZ0 = (TextView) findViewById( ResourceIds.lyricViewLowerZ0);
		lyricViewA0 = (TextView) findViewById( ResourceIds.lyricViewA0);
		lyricViewB0 = (TextView) findViewById( ResourceIds.lyricViewB0);
		lyricViewC0 = (TextView) findViewById( ResourceIds.lyricViewC0);
		lyricViewD0 = (TextView) findViewById(ResourceIds.lyricViewD0);
		lyricViewE0 = (TextView) findViewById(ResourceIds.lyricViewE0);
		lyricViewF0 = (TextView) findViewById(ResourceIds.lyricViewF0);
		lyricViewG0 = (TextView) findViewById(ResourceIds.lyricViewG0);
		lyricViewH0 = (TextView) findViewById(ResourceIds.lyricViewH0);
		lyricViewI0 = (TextView) findViewById(ResourceIds.lyricViewI0);
		lyricViewJ0 = (TextView) findViewById(ResourceIds.lyricViewJ0);
		lyricViewK0 = (TextView) findViewById( ResourceIds.lyricViewK0);
		lyricViewL0 = (TextView) findViewById( ResourceIds.lyricViewL0);
		lyricViewM0 = (TextView) findViewById( ResourceIds.lyricViewM0);
		lyricViewN0= (TextView) findViewById( ResourceIds.lyricViewN0);
		lyricViewO0 = (TextView) findViewById( ResourceIds.lyricViewO0);
		lyricViewP0= (TextView) findViewById( ResourceIds.lyricViewP0);
		lyricViewQ0 = (TextView) findViewById( ResourceIds.lyricViewQ0);
		lyricViewR0 = (TextView) findViewById( ResourceIds.lyricViewR0);
		lyricViewS0 = (TextView) findViewById( ResourceIds.lyricViewS0);
		lyricViewT0 = (TextView) findViewById(ResourceIds.lyricViewT0);
		lyricViewU0 = (TextView) findViewById(ResourceIds.lyricViewU0);
		lyricViewV0 = (TextView) findViewById( ResourceIds.lyricViewV0);
		lyricViewW0 = (TextView) findViewById( ResourceIds.lyricViewW0);
		lyricViewX0 = (TextView) findViewById( ResourceIds.lyricViewX0);
		lyricViewY0 = (TextView) findViewById( ResourceIds.lyricViewY0);
		lyricViewZ0 = (TextView) findViewById( ResourceIds.lyricViewZ0);
		// Lookups for the second lyric group. They must finish before the setTypeface calls below,
		// which dereference every field.
		lyricViewLowerA1 = (TextView) findViewById(ResourceIds.lyricViewLowerA1);
		lyricViewLowerB1 = (TextView) findViewById(ResourceIds.lyricViewLowerB1);
		lyricViewLowerC1 = (TextView) findViewById(ResourceIds.lyricViewLowerC1);
		lyricViewLowerD1 = (TextView) findViewById(ResourceIds.lyricViewLowerD1);
		lyricViewLowerE1 = (TextView) findViewById(ResourceIds.lyricViewLowerE1);
		lyricViewLowerF1 = (TextView) findViewById(ResourceIds.lyricViewLowerF1);
		lyricViewLowerG1 = (TextView) findViewById(ResourceIds.lyricViewLowerG1);
		lyricViewLowerH1 = (TextView) findViewById(ResourceIds.lyricViewLowerH1);
		lyricViewLowerI1 = (TextView) findViewById(ResourceIds.lyricViewLowerI1);
		lyricViewLowerJ1 = (TextView) findViewById(ResourceIds.lyricViewLowerJ1);
		lyricViewLowerK1 = (TextView) findViewById(ResourceIds.lyricViewLowerK1);
		lyricViewLowerL1 = (TextView) findViewById(ResourceIds.lyricViewLowerL1);
		lyricViewLowerM1 = (TextView) findViewById(ResourceIds.lyricViewLowerM1);
		lyricViewLowerN1 = (TextView) findViewById(ResourceIds.lyricViewLowerN1);
		lyricViewLowerO1 = (TextView) findViewById(ResourceIds.lyricViewLowerO1);
		lyricViewLowerP1 = (TextView) findViewById(ResourceIds.lyricViewLowerP1);
		lyricViewLowerQ1 = (TextView) findViewById(ResourceIds.lyricViewLowerQ1);
		lyricViewLowerR1 = (TextView) findViewById(ResourceIds.lyricViewLowerR1);
		lyricViewLowerS1 = (TextView) findViewById(ResourceIds.lyricViewLowerS1);
		lyricViewLowerT1 = (TextView) findViewById(ResourceIds.lyricViewLowerT1);
		lyricViewLowerU1 = (TextView) findViewById(ResourceIds.lyricViewLowerU1);
		lyricViewLowerV1 = (TextView) findViewById(ResourceIds.lyricViewLowerV1);
		lyricViewLowerW1 = (TextView) findViewById(ResourceIds.lyricViewLowerW1);
		lyricViewLowerX1 = (TextView) findViewById(ResourceIds.lyricViewLowerX1);
		lyricViewLowerY1 = (TextView) findViewById(ResourceIds.lyricViewLowerY1);
		lyricViewLowerZ1 = (TextView) findViewById(ResourceIds.lyricViewLowerZ1);
		lyricViewA1 = (TextView) findViewById(ResourceIds.lyricViewA1);
		lyricViewB1 = (TextView) findViewById(ResourceIds.lyricViewB1);
		lyricViewC1 = (TextView) findViewById(ResourceIds.lyricViewC1);
		lyricViewD1 = (TextView) findViewById(ResourceIds.lyricViewD1);
		lyricViewE1 = (TextView) findViewById(ResourceIds.lyricViewE1);
		lyricViewF1 = (TextView) findViewById(ResourceIds.lyricViewF1);
		lyricViewG1 = (TextView) findViewById(ResourceIds.lyricViewG1);
		lyricViewH1 = (TextView) findViewById(ResourceIds.lyricViewH1);
		lyricViewI1 = (TextView) findViewById(ResourceIds.lyricViewI1);
		lyricViewJ1 = (TextView) findViewById(ResourceIds.lyricViewJ1);
		lyricViewK1 = (TextView) findViewById(ResourceIds.lyricViewK1);
		lyricViewL1 = (TextView) findViewById(ResourceIds.lyricViewL1);
		lyricViewM1 = (TextView) findViewById(ResourceIds.lyricViewM1);
		lyricViewN1 = (TextView) findViewById(ResourceIds.lyricViewN1);
		lyricViewO1 = (TextView) findViewById(ResourceIds.lyricViewO1);

		// Set Font
		Typeface tf = Typeface.createFromAsset(
				getAssets(),
				"fonts/Poppins-Medium.ttf");


		// One Typeface, loaded once from the assets, is shared by every lyric and meaning view. If
		// the font file were missing, createFromAsset would throw before any view is styled.
		lyricViewLowerB0.setTypeface(tf);
		lyricViewLowerC0.setTypeface(tf);
		lyricViewLowerD0.setTypeface(tf);
		lyricViewLowerE0.setTypeface(tf);
		lyricViewLowerF0.setTypeface(tf);
		lyricViewLowerG0.setTypeface(tf);
		lyricViewLowerH0.setTypeface(tf);
		lyricViewLowerI0.setTypeface(tf);
		lyricViewLowerJ0.setTypeface(tf);
		lyricViewLowerK0.setTypeface(tf);
		lyricViewLowerL0.setTypeface(tf);
		lyricViewLowerM0.setTypeface(tf);
		lyricViewLowerN0.setTypeface(tf);
		lyricViewLowerO0.setTypeface(tf);
		lyricViewLowerP0.setTypeface(tf);
		lyricViewLowerQ0.setTypeface(tf);
		lyricViewLowerR0.setTypeface(tf);
		lyricViewLowerS0.setTypeface(tf);
		lyricViewLowerT0.setTypeface(tf);
		lyricViewLowerU0.setTypeface(tf);
		lyricViewLowerV0.setTypeface(tf);
		lyricViewLowerW0.setTypeface(tf);
		lyricViewLowerX0.setTypeface(tf);
		lyricViewLowerY0.setTypeface(tf);
		lyricViewLowerZ0.setTypeface(tf);
		lyricViewA0.setTypeface(tf);
		lyricViewB0.setTypeface(tf);
		lyricViewC0.setTypeface(tf);
		lyricViewD0.setTypeface(tf);
		lyricViewE0.setTypeface(tf);
		lyricViewF0.setTypeface(tf);
		lyricViewG0.setTypeface(tf);
		lyricViewH0.setTypeface(tf);
		lyricViewI0.setTypeface(tf);
		lyricViewJ0.setTypeface(tf);
		lyricViewK0.setTypeface(tf);
		lyricViewL0.setTypeface(tf);
		lyricViewM0.setTypeface(tf);
		lyricViewN0.setTypeface(tf);
		lyricViewO0.setTypeface(tf);
		lyricViewP0.setTypeface(tf);
		lyricViewQ0.setTypeface(tf);
		lyricViewR0.setTypeface(tf);
		lyricViewS0.setTypeface(tf);
		lyricViewT0.setTypeface(tf);
		lyricViewU0.setTypeface(tf);
		lyricViewV0.setTypeface(tf);
		lyricViewW0.setTypeface(tf);
		lyricViewX0.setTypeface(tf);
		lyricViewY0.setTypeface(tf);
		lyricViewZ0.setTypeface(tf);


		// Same font on the second lyric group, following the order of the lookups above.
		lyricViewLowerA1.setTypeface(tf);
		lyricViewLowerB1.setTypeface(tf);
		lyricViewLowerC1.setTypeface(tf);
		lyricViewLowerD1.setTypeface(tf);
		lyricViewLowerE1.setTypeface(tf);
		lyricViewLowerF1.setTypeface(tf);
		lyricViewLowerG1.setTypeface(tf);
		lyricViewLowerH1.setTypeface(tf);
		lyricViewLowerI1.setTypeface(tf);
		lyricViewLowerJ1.setTypeface(tf);
		lyricViewLowerK1.setTypeface(tf);
		lyricViewLowerL1.setTypeface(tf);
		lyricViewLowerM1.setTypeface(tf);
		lyricViewLowerN1.setTypeface(tf);
		lyricViewLowerO1.setTypeface(tf);
		lyricViewLowerP1.setTypeface(tf);
		lyricViewLowerQ1.setTypeface(tf);
		lyricViewLowerR1.setTypeface(tf);
		lyricViewLowerS1.setTypeface(tf);
		lyricViewLowerT1.setTypeface(tf);
		lyricViewLowerU1.setTypeface(tf);
		lyricViewLowerV1.setTypeface(tf);
		lyricViewLowerW1.setTypeface(tf);
		lyricViewLowerX1.setTypeface(tf);
		lyricViewLowerY1.setTypeface(tf);
		lyricViewLowerZ1.setTypeface(tf);
		lyricViewA1.setTypeface(tf);
		lyricViewB1.setTypeface(tf);
		lyricViewC1.setTypeface(tf);
		lyricViewD1.setTypeface(tf);
		lyricViewE1.setTypeface(tf);
		lyricViewF1.setTypeface(tf);
		lyricViewG1.setTypeface(tf);
		lyricViewH1.setTypeface(tf);
		lyricViewI1.setTypeface(tf);
		lyricViewJ1.setTypeface(tf);
		lyricViewK1.setTypeface(tf);
		lyricViewH1 = (TextView) findViewById(ResourceIds.lyricViewH1);
		lyricViewI1 = (TextView) findViewById(ResourceIds.lyricViewI1);
		lyricViewJ1 = (TextView) findViewById(ResourceIds.lyricViewJ1);
		lyricViewK1 = (TextView) findViewById(ResourceIds.lyricViewK1);

		// The last lyric views of the second group get the same shared typeface.
		lyricViewL1.setTypeface(tf);
		lyricViewM1.setTypeface(tf);
		lyricViewN1.setTypeface(tf);
		lyricViewO1.setTypeface(tf);

		// The meaning views must be found here, before hideMeaning or showMeaning runs below to
		// apply the saved state.
		meaningViewLowerI = (TextView) findViewById(ResourceIds.meaningViewLowerI);
		meaningViewLowerJ = (TextView) findViewById(ResourceIds.meaningViewLowerJ);
		meaningViewLowerJ = (TextView) findViewById(ResourceIds.meaningViewLowerJ);
		meaningViewLowerK = (TextView) findViewById(ResourceIds.meaningViewLowerK);
		meaningViewLowerL = (TextView) findViewById(ResourceIds.meaningViewLowerL);
		meaningViewLowerM = (TextView) findViewById(ResourceIds.meaningViewLowerM);
		meaningViewLowerN = (TextView) findViewById(ResourceIds.meaningViewLowerN);
		meaningViewLowerO = (TextView) findViewById(ResourceIds.meaningViewLowerO);
		meaningViewLowerP = (TextView) findViewById(ResourceIds.meaningViewLowerP);
		meaningViewLowerQ = (TextView) findViewById(ResourceIds.meaningViewLowerQ);
		meaningViewLowerR = (TextView) findViewById(ResourceIds.meaningViewLowerR);
		meaningViewLowerS = (TextView) findViewById(ResourceIds.meaningViewLowerS);
		meaningViewLowerT = (TextView) findViewById(ResourceIds.meaningViewLowerT);
		meaningViewLowerU = (TextView) findViewById(ResourceIds.meaningViewLowerU);
		meaningViewLowerV = (TextView) findViewById(ResourceIds.meaningViewLowerV);
		meaningViewLowerW = (TextView) findViewById(ResourceIds.meaningViewLowerW);
		meaningViewLowerX = (TextView) findViewById(ResourceIds.meaningViewLowerX);
		meaningViewLowerY = (TextView) findViewById(ResourceIds.meaningViewLowerY);
		meaningViewLowerZ = (TextView) findViewById(ResourceIds.meaningViewLowerZ);

		// Meaning views of the second group, switched together with the first group.
		meaningViewA = (TextView) findViewById(ResourceIds.meaningViewA);
		meaningViewB = (TextView) findViewById(ResourceIds.meaningViewB);
		meaningViewC = (TextView) findViewById(ResourceIds.meaningViewC);
		meaningViewD = (TextView) findViewById(ResourceIds.meaningViewD);
		meaningViewE = (TextView) findViewById(ResourceIds.meaningViewE);
		meaningViewF = (TextView) findViewById(ResourceIds.meaningViewF);
		meaningViewG = (TextView) findViewById(ResourceIds.meaningViewG);
		meaningViewH = (TextView) findViewById(ResourceIds.meaningViewH);
		meaningViewI = (TextView) findViewById(ResourceIds.meaningViewI);
		meaningViewJ = (TextView) findViewById(ResourceIds.meaningViewJ);
		meaningViewK = (TextView) findViewById(ResourceIds.meaningViewK);
		meaningViewL = (TextView) findViewById(ResourceIds.meaningViewL);
		meaningViewM = (TextView) findViewById(ResourceIds.meaningViewM);
		meaningViewN = (TextView) findViewById(ResourceIds.meaningViewN);
		meaningViewO = (TextView) findViewById(ResourceIds.meaningViewO);
		meaningViewP = (TextView) findViewById(ResourceIds.meaningViewP);
		meaningViewQ = (TextView) findViewById(ResourceIds.meaningViewQ);
		meaningViewR = (TextView) findViewById(ResourceIds.meaningViewR);
		meaningViewS = (TextView) findViewById(ResourceIds.meaningViewS);
		meaningViewT = (TextView) findViewById(ResourceIds.meaningViewT);
		meaningViewU = (TextView) findViewById(ResourceIds.meaningViewU);
		meaningViewV = (TextView) findViewById(ResourceIds.meaningViewV);
		meaningViewW = (TextView) findViewById(ResourceIds.meaningViewW);
		meaningViewX = (TextView) findViewById(ResourceIds.meaningViewX);
		meaningViewY = (TextView) findViewById(ResourceIds.meaningViewY);

		// Set Font
		meaningViewLowerI.setTypeface(tf);
		// Applies the same shared typeface to the meaning views so they match the lyric lines.
		meaningViewLowerJ.setTypeface(tf);
		meaningViewLowerK.setTypeface(tf);
		meaningViewLowerL.setTypeface(tf);
		meaningViewLowerM.setTypeface(tf);
		meaningViewLowerN.setTypeface(tf);
		meaningViewLowerO.setTypeface(tf);
		meaningViewLowerP.setTypeface(tf);
		meaningViewLowerQ.setTypeface(tf);
		meaningViewLowerR.setTypeface(tf);
		meaningViewLowerS.setTypeface(tf);
		meaningViewLowerT.setTypeface(tf);
		meaningViewLowerU.setTypeface(tf);
		meaningViewLowerV.setTypeface(tf);
		meaningViewLowerW.setTypeface(tf);
		meaningViewLowerX.setTypeface(tf);
		meaningViewLowerY.setTypeface(tf);
		meaningViewLowerZ.setTypeface(tf);


		// Meaning views of the second group use the same font.
		meaningViewA.setTypeface(tf);
		meaningViewB.setTypeface(tf);
		meaningViewC.setTypeface(tf);
		meaningViewD.setTypeface(tf);
		meaningViewE.setTypeface(tf);
		meaningViewF.setTypeface(tf);

		meaningViewG.setTypeface(tf);
		meaningViewH.setTypeface(tf);
		meaningViewI.setTypeface(tf);
		meaningViewJ.setTypeface(tf);
		meaningViewK.setTypeface(tf);
		meaningViewL.setTypeface(tf);
		meaningViewM.setTypeface(tf);
		meaningViewN.setTypeface(tf);
		meaningViewO.setTypeface(tf);
		meaningViewP.setTypeface(tf);
		meaningViewQ.setTypeface(tf);
		meaningViewR.setTypeface(tf);
		meaningViewS.setTypeface(tf);
		meaningViewT.setTypeface(tf);
		meaningViewU.setTypeface(tf);
		meaningViewV.setTypeface(tf);
		meaningViewW.setTypeface(tf);
		meaningViewX.setTypeface(tf);
		meaningViewY.setTypeface(tf);


		// Each click starts MainActivity with an explicit intent and no flags, so a new instance
		// goes on top of the back stack while this activity stays underneath.
		chalisaButton = (Button) findViewById( ResourceIds.chalisaButton );
		chalisaButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent openMainIntent = new Intent(englishlyrics.this,
						MainActivity.class);
				// This activity is not finished, so Back from MainActivity returns here.
				startActivity(openMainIntent);

			}
		});


		// The meaning button's label always shows the action a click will perform, which is the
		// opposite of the current visibility.
		meaningButton = (Button) findViewById( ResourceIds.meaningButton );
		// Uses the app-wide default preferences file, so the stored count survives restarts and is
		// shared with any other code that reads the same key.
		preferences = PreferenceManager.getDefaultSharedPreferences(englishlyrics.this);
		// Defaults to 0 when the key has never been written, so on first launch the meanings start
		// hidden.
		meaningToggleCount =  preferences.getInt("hide_show_chalisa_meaning_english",0);
		// An even count means the meaning lines are hidden
		if(meaningToggleCount % 2 == 0) {
			// Even count: meanings hidden and label set to offer showing them. For example, a
			// stored count of 4 hides them and a stored 3 shows them.
			meaningButton.setText("Show Meaning");
			hideMeaning();
		}
		else {
			meaningButton.setText("Hide Meaning");
			showMeaning();
		}

		// Each click bumps the counter, applies the new parity to the label and views, then saves
		// the counter. This keeps the screen and the stored value in step.
		meaningButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The counter is incremented before the test, so a click while hidden (even) makes
				// it odd and shows the meanings; for example 2 becomes 3, which shows them.
				meaningToggleCount ++;
				if(meaningToggleCount % 2 == 0) {
					meaningButton.setText("Show Meaning");
					hideMeaning();
				}
				else {
					meaningButton.setText("Hide Meaning");
					showMeaning();
				}
				// Saves the new count under the same key onCreate reads, so the next launch
				// restores this state.
				SharedPreferences.Editor toggleCountEditor = preferences.edit();
				toggleCountEditor.putInt("hide_show_chalisa_meaning_english",meaningToggleCount);
				// commit writes synchronously on the UI thread and returns a success flag, which
				// is ignored here.
				toggleCountEditor.commit();
			}
		});


	}

	/**
	 * Destroys the AdView before the activity itself is torn down, releasing the ad's resources
	 * while the view still exists.
	 */
	@Override
	protected void onDestroy() {
		// Destroy the AdView
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Pauses ad activity such as refreshes first, then lets the activity pause.
	 */
	@Override
	protected void onPause() {
		// Pause the AdView
		adView.pause();
		super.onPause();
	}

	/**
	 * The activity resumes first, then the AdView resumes; this is the reverse of the order used
	 * in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Resume the AdView.
		adView.resume();
	}
}
