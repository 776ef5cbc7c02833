package brarera.hanumanchalisa;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Random;

import app.res.AnimIds;
import app.res.DimenIds;
import app.res.DrawableIds;
import res.RawIds;
import app.res.ResourceIds;

public class MainActivity extends FragmentActivity
        implements AudioManager.OnAudioFocusChangeListener {

    static int screenHeight;

    private FirebaseAnalytics mFirebaseAnalytics;

    Animation fadeAnimation, bellLeftAnimation, bellRightAnimation, alphaAnim,
             bounceAnimation, clickAnimation, repeatAnimation, bottomAnimation;
    int counterC = 1, repeatCount, repeatFourLimit, repeatLimit;
    int screenWidth, bellIndex, belowOffset, repeatFourMode, imageOneMode;
    int visibilityRight, middleOffset, cropOffset, lowerOffset, musicCounter,
             frameIndex2, selectedColor, activeColor;
    public int repeatMode, imageMode;
    int centerOffsetX, centerMargin, centerOffsetXValue;
    float bottomMargin, bottomOffset,
             spacingSmall, dimenLarge, dimenSmall, lampBottomMargin;
    double lampRadius;
    Handler animHandler, handler2;
    Button alarmButton, repeatFourButton, repeatOneButton, cycleButtonA, dailyImageButton, alarmOffButton, backButton2, limitButton3, helpButton, bellLeftButton, bellRightButton, findRamButton, infoButton, imageOneButton, imageTwoButton, imageThreeButton, imageFourButton;
    ImageView[] imageViews = new ImageView[101];
    int[] beadOffsets = new int[101];
    private int clickCount = 0;
    int[] frameResIds;
    String alarmLabel, alarmTimeText;
    RelativeLayout.LayoutParams buttonLayoutParams, bottomLayoutParams;
    Button counterButton, lampImageButton;
    RelativeLayout buttonLayout, bottomLayout;
    ToggleButton musicToggle;
    PackageInfo packageInfo;
    AnimationSet animationSet;
    MediaPlayer alarmPlayer, backupPlayer;
    Boolean alarmEnabled;
    public Boolean autoPlayEnabled;
    TextView statusText, durationLabel, playLabel;
    int animDuration, frameIndex;
    private com.google.firebase.remoteconfig.a_2 remoteConfig;

    private void fetchRemoteConfig() {
        remoteConfig.i().c(this, new e5.f_2() {
            @Override
            public void a(e5.l_2 task) {
                task.r();
                MainActivity.this.loadRemoteConfig();
            }
        });
    }

public void setupImageButton () {
        imageOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Imagechange_one", "Imagechange_one");
                mFirebaseAnalytics.logEvent("Imagechange_one",bundle);

                imageMode = imageOneMode;
                imageOneButton.setTextColor(selectedColor);
                imageTwoButton.setTextColor(activeColor);
                imageThreeButton.setTextColor(activeColor);
                imageFourButton.setTextColor(activeColor);
                             
                // A fresh bounce animation is loaded on every tap. Only the selected button
                // animates, and the other three are cleared.
                bounceAnimation = AnimationUtils.loadAnimation(MainActivity.this, AnimIds.bounce);
                imageOneButton.startAnimation(bounceAnimation);
                imageTwoButton.clearAnimation();
                imageThreeButton.clearAnimation();
                imageFourButton.clearAnimation();
            }
        });
    }

public void syncFlag() {
        // Both fields are boxed Booleans, so a null alarmEnabled is copied as null, and unboxing
        // autoPlayEnabled would then throw.
        autoPlayEnabled = alarmEnabled;
    }

 public void initLayout () {
   Resources resources = getResources();
        dimenSmall = resources.getDimension(DimenIds.dimenSmall);
        dimenLarge = resources.getDimension(DimenIds.dimenLarge);
        bottomLayout = (RelativeLayout) findViewById(ResourceIds.bottomLayout);
       
lampImageButton = (Button) findViewById(ResourceIds.lampImageButton);
        

Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on old platform levels, which throw NoSuchMethodError here.
        // The catch falls back to the older width and height getters.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError error) {
            
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenWidth = size.x;
        // screenHeight is static, so every instance shares the last value written here.
        MainActivity.screenHeight = size.y;

        lampBottomMargin = resources.getDimension(DimenIds.lampBottomMargin);
        bottomMargin = resources.getDimension(DimenIds.bottomMargin);
        int bottomButtonWidth = ( int) bottomMargin;
      int bottomButtonHeight =  ( int) lampBottomMargin;
       

         bottomOffset = resources.getDimension(DimenIds.bottomOffset);
        spacingSmall =resources.getDimension(DimenIds.spacingSmall);
        int packageButtonHeight =(int) bottomOffset;
         int packageButtonWidth =(int) spacingSmall;        


        int leftImageWidth = screenWidth;
        double leftImageW = leftImageWidth;
        double centerImageW = ( leftImageW * 0.6);
        double painW = centerImageW / 2.0d;
        // This is 0.3 of the screen width, so 324 for width 1080. centerMargin and bellIndex sit
        // this far left and right of centerOffsetX, giving 116 and 764 for those numbers.
        lampRadius = painW;

        // This centres a bottomMargin-wide element across the screen. For width 1080 and
        // bottomMargin 200 it gives 440.
        centerOffsetX = (int)(((float) (screenWidth) - bottomMargin) / 2.0f);

       
              centerMargin = (int)(((double) this.centerOffsetX) - painW);

        belowOffset =(int) centerOffsetX;

      
        bellIndex = (int)(((double) this.centerOffsetX) + lampRadius);
     
int leftImageH = MainActivity.screenHeight;
        // This is integer math done before the float cast, so 1920 becomes 1152. cropOffset is
        // that value less lampBottomMargin.
        int leftImageheight = leftImageH * 3 / 5;
        float leftImageX = (float) leftImageheight;
        cropOffset =  (int)(leftImageX - this.lampBottomMargin);
        
       
int centerImageH = MainActivity.screenHeight;
        // For height 1920 this is 480, so lowerOffset is 480 less lampBottomMargin.
        int centerImageheight = centerImageH / 4;
        lowerOffset = (int)(centerImageheight - lampBottomMargin);
        

        // Halfway between the current value and the lower offset.
        visibilityRight = (int) ((visibilityRight + lowerOffset) / 2 - lampBottomMargin);
        middleOffset = visibilityRight;
   
       buttonLayout = (RelativeLayout) findViewById(ResourceIds.buttonLayout);

        buttonLayoutParams = new RelativeLayout.LayoutParams(bottomButtonWidth, bottomButtonHeight);
        // getHeight() is 0 until bottomLayout has been measured, so this top margin depends on
        // when initLayout runs. The lamp button is bottomMargin wide and lampBottomMargin tall,
        // and its bottom edge sits on the bottom of bottomLayout.
        buttonLayoutParams.setMargins(centerOffsetX, (int) ((float) (this.bottomLayout.getHeight()) - lampBottomMargin), 0, 0);
        lampImageButton.setLayoutParams(buttonLayoutParams);
        // The int cast applies to the difference before halving. This centres the
        // spacingSmall-wide button inside the bottomMargin-wide lamp button span.
        centerOffsetXValue = (int) (resources.getDimension(DimenIds.bottomMargin) - resources.getDimension(DimenIds.spacingSmall)) / 2;

        bottomLayoutParams = new RelativeLayout.LayoutParams(packageButtonWidth, packageButtonHeight);
        // This sits bottomOffset higher than the lamp button, directly on top of it. backButton2
        // must already be assigned, or this throws NullPointerException.
        bottomLayoutParams.setMargins(centerOffsetX + centerOffsetXValue, (int)((this.bottomLayout.getHeight()) - lampBottomMargin - bottomOffset), 0, 0);
        backButton2.setLayoutParams(bottomLayoutParams);

        handler2 = new Handler();
        
        }

 public void setupWindow () {
     // Show over the lock screen, turn the screen on, keep it on and hide the title bar.
     getWindow().addFlags(6291456);
     getWindow().addFlags(128);
     // requestWindowFeature must run before any content view is set, or the framework throws.
     requestWindowFeature(1);
        }

         public void setupRepeatButton () {
        repeatFourButton.setOnClickListener(new View.OnClickListener() {
           @Override 
           public void onClick(View v) {
               Bundle bundle = new Bundle();
               bundle.putString("Repeat_four", "Repeat_four");
               mFirebaseAnalytics.logEvent("Repeat_four",bundle);   
               // repeatMode and repeatLimit are switched together. This keeps the selected repeat
               // option and its limit in step.
               repeatMode = repeatFourMode;
            
               repeatOneButton.setTextColor(activeColor);
               alarmButton.setTextColor(activeColor);
               limitButton3.setTextColor(activeColor);
               repeatFourButton.setTextColor(selectedColor);
               repeatFourButton.startAnimation(repeatAnimation);
               
               repeatLimit = repeatFourLimit;
               repeatOneButton.clearAnimation();
               alarmButton.clearAnimation();
               limitButton3.clearAnimation();
                }
        });
    }

public void   setupMoreAppsButton () {
        alarmOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String label;
                // The first tap opens the store search and turns the button into a minimize
                // button. Every later tap goes to the home screen. clickCount is only ever
                // increased here.
                if(clickCount == 0) {   
              
String fnoPlayApps = "market://search?q=pub:\"Example Publisher\"";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fnoPlayApps));
                // startActivity throws ActivityNotFoundException when no app handles the market
                // scheme. In that case nothing is logged and clickCount stays 0.
                startActivity(intent);
    
                alarmOffButton.setBackgroundResource(DrawableIds.minimize);   
               
                statusText.setText("Minimize");
                label = "More_apps_developer_page";
                } else {
                 label = "Minimize_app";
                 goToHomeScreen();
                }
        bundle.putString(label, label);
        mFirebaseAnalytics.logEvent(label,bundle);                       

               clickCount += 1;
                }
        });
    }


         public void setupBellRightButton () {
        bellRightAnimation = AnimationUtils.loadAnimation(this, AnimIds.bell);
        // One player is created per bell and reused on every tap. MediaPlayer.create returns null
        // when creation fails, and start would then throw. A tap while the sound is still playing
        // does not restart it.
        backupPlayer = MediaPlayer.create(this, RawIds.bell);
        
bellRightButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("Bell_right", "Bell_right");
        mFirebaseAnalytics.logEvent("Bell_right",bundle);

               bellRightButton.startAnimation(bellRightAnimation);
               backupPlayer.start();
            }
        });
    }

     public float randomOffset (float value) {
      // nextInt needs a positive bound, so value must be at least 1 or this throws
      // IllegalArgumentException. The result lies in [-value/6, value - value/6); for value 60
      // that is nextInt(60) minus 10, giving -10 to 49.
      return new Random().nextInt((int) value) - (value / 6);
  }

       public void  setupBellLeftButton () {
        bellLeftAnimation = AnimationUtils.loadAnimation(this, AnimIds.bell);
        // This player is separate from the right bell's player, so both bells can sound at once.
        alarmPlayer = MediaPlayer.create(this, RawIds.bell);
        bellLeftButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
       Bundle bundle = new Bundle();
        bundle.putString("Bell_left", "Bell_left");
        mFirebaseAnalytics.logEvent("Bell_left",bundle);    
       
               bellLeftButton.startAnimation(bellLeftAnimation);
               alarmPlayer.start();
            }
        });

    }


      public float randomOffsetWide (float value) {
      // The cast binds before the multiply, so the bound is ((int) value * 65) / 100 in integer
      // math and must be at least 1, which needs value of at least 2. For value 100, nextInt(65)
      // minus 53 gives -53 to 11.
      return  new Random().nextInt((int) value * 65 / 100) - (value * 53 / 100);
  }
 
 public void  setupDailyImageButton () {
        dailyImageButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dailyImageButton.startAnimation(clickAnimation);               
               Intent intent = new Intent(MainActivity.this, dailyimage.class);
               startActivity(intent);
  
        Bundle bundle = new Bundle();
        bundle.putString("Daily_image_started", "Daily_image_started");
        mFirebaseAnalytics.logEvent("Daily_image_started",bundle);
         }           
});
    } 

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

        infoButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               infoButton.startAnimation(clickAnimation);
  
               Intent intent = new Intent(MainActivity.this, Prashnavali.class);
        startActivity(intent);
  
        Bundle bundle = new Bundle();
        bundle.putString("Prashnavali_started", "Prashnavali_started");
        mFirebaseAnalytics.logEvent("Prashnavali_started",bundle);
         }           
});
    } 

 public void startImageCycle() {
        animHandler = new Handler();
        // Steps through the first four frames every 100 ms.
        Runnable animationRunnable = new Runnable() {
            @Override
            public void run() {
                // The next frame is scheduled before the frame is drawn. frameIndex2 then cycles
                // 0, 1, 2, 3, so frameResIds needs at least four entries and frameIndex2 must
                // start below 4.
                animHandler.postDelayed(this, 100);
                cycleButtonA.setBackgroundResource(frameResIds[frameIndex2]);
                backButton2.setBackgroundResource(frameResIds[frameIndex2]);
                if (frameIndex2 < 4) {
                    frameIndex2++;
                } 
                if (frameIndex2 == 4) {
                    frameIndex2 = 0;
                }
            }
        };
        // The first frame appears 250 ms after start, and later frames follow every 100 ms.
        animHandler.postDelayed(animationRunnable, 250);
    }


}
