/*
 * Shows four pictures for today's day of month, downloaded from Firebase Storage, as a grid of
 * image buttons, and lets the user open one in a larger preview to save it or share it. onCreate
 * sets up views, the banner and interstitial ads and analytics, then starts a chain in which each
 * loadImageN callback starts the next, so downloads run one at a time from 1 to 4. A failed
 * download falls back to a bundled drawable so the chain still reaches picture 4. Tile handlers
 * read the imageN and imageNLoaded fields, and the save and share handlers read selectedImage and
 * selectedIndex. showGrid and showPreview switch between the two screen states by toggling
 * visibility and enabled state on the same set of views.
 */
package brarera.hanumanchalisa;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.res.AnimIds;
import app.res.DrawableIds;
import res.ImageSaver;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * Every field is written either in onCreate or in Firebase and ad callbacks registered without an
 * executor, which Google Play services tasks deliver on the main thread, so no locking is used.
 */
public class dailyimage extends Activity {

    /**
     * Fraction of the screen height given to the banner container; on a 1920 px tall screen it
     * yields 192 px.
     */
    private final float adRatio = 0.1f;
    Bitmap image1;
    Bitmap image2;
    Bitmap image3;
    Bitmap image4;
    TextView headerText;
    TextView footerText;
    String dayOfMonth;
    GridLayout imageGrid;
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    ImageButton imageButton4;
    ImageButton previewImage;
    Button backToGridButton;
    TextView loadingText1;
    TextView loadingText2;
    TextView loadingText3;
    TextView loadingText4;
    /**
     * Field initializers run before onCreate, when image1 is still null, so selectedImage starts
     * null until a tile is tapped; saveImage and the share methods check for null.
     */
    Bitmap selectedImage = image1;
    /**
     * Holds 1 to 4 and is part of the saved file name, so each tile of the day gets its own file.
     */
    int selectedIndex = 1;
    Button shareButton;
    LinearLayout saveLayout;
    LinearLayout whatsappLayout;
    LinearLayout shareLayout;
    Button homeButton;
    /**
     * Each flag is set true after either a successful download or the fallback drawable, and gates
     * the matching tile's click handler.
     */
    Boolean image1Loaded = false;
    Boolean image2Loaded = false;
    Boolean image3Loaded = false;
    Boolean image4Loaded = false;
    /**
     * Read by the save and share methods; set true only on API levels outside 23–28, or when the
     * write permission is already held.
     */
    Boolean storageGranted = false;
    /**
     * Download targets for the four pictures, recreated by each loadImageN call.
     */
    File tempFile1;
    File tempFile2;
    File tempFile3;
    File tempFile4;
    /**
     * Decides, through isNotCompleted and markCompleted, whether the interstitial may be shown.
     */
    MantraConfig config;
    private FirebaseAnalytics analytics;

    private LinearLayout adContainer;
    private AdView adView;
    Animation clickAnimation;
    /**
     * Pixel height written as a side effect of getAdSize and applied to the ad container in
     * onCreate.
     */
    private int adHeight;
    private int adHeightDp;
    /**
     * Null until an interstitial loads, and set back to null after it is dismissed or fails to
     * show.
     */
    private InterstitialAd interstitialAd;

    /**
     * The request is asynchronous with request code 0, so only the already-granted branch changes
     * storageGranted here; the caller checks the flag right after this returns.
     */
    private void requestStoragePermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissionReq = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permissionReq, 0);
        } else {
            storageGranted = true;
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // With heightPixels 1920 and adRatio 0.1 this gives adHeight 192 px.
        adHeight = (int) (outMetrics.heightPixels * adRatio);
        // adHeightDp gets 10% of the screen height in dp and is not read here. The banner is sized
        // from the full screen width in dp below.
        adHeightDp = (int) ((int) (outMetrics.heightPixels / density) * adRatio);

        // For a 1080 px wide screen at density 2.625 this gives 411 dp, the width the adaptive
        // banner is sized for.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * True only when there is an active network and it reports connected; onCreate uses it just to
     * show a toast.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * getAdSize must run here before onCreate reads adHeight, because it is what sets that field.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize myAdSize = this.getAdSize();
        adView.setAdSize(myAdSize);
        adView.loadAd(adRequest);
    }

    private void shareImage() {
        // Only API levels 23 to 28 go through the runtime permission check; on every other level
        // the flag is set without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.requestStoragePermission();
        } else {
            storageGranted = true;
        }

        if (storageGranted) {
            if (selectedImage != null) {
                File filesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "pictures/Lotus Labs Pictures");
                // On the 5th with tile 3 selected the name is "lotuslabs_hanuman_5_3.jpg".
                String filename = "lotuslabs_hanuman_" + dayOfMonth + "_" + selectedIndex + ".jpg";
                File file = ImageSaver.saveBitmap(selectedImage, filename, filesDir);
                startShareIntent(file);
            } else {
                Toast.makeText(this, "Error: Picture not saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same save step as shareImage, but the written file goes to shareToWhatsapp instead of the
     * generic share sheet.
     */
    private void shareImageToWhatsapp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.requestStoragePermission();
        } else {
            storageGranted = true;
        }

        if (storageGranted) {
            if (selectedImage != null) {
                File filesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "pictures/Lotus Labs Pictures");
                String filename = "lotuslabs_hanuman_" + dayOfMonth + "_" + selectedIndex + ".jpg";
                File file = ImageSaver.saveBitmap(selectedImage, filename, filesDir);
                shareToWhatsapp(file);
            } else {
                Toast.makeText(this, "Error: Picture not saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows two toasts when permitted: a "saving" notice first, then either "Saved!!" or the
     * default error text when no picture is selected.
     */
    private void saveImage() {
        String toastText = "Error: Image not saved";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.requestStoragePermission();
        } else {
            storageGranted = true;
        }

        if (storageGranted) {
            Toast.makeText(this, "Saving Image in Lotus Labs Pictures", Toast.LENGTH_SHORT).show();
            if (selectedImage != null) {
                File filesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "pictures/Lotus Labs Pictures");
                String filename = "lotuslabs_hanuman_" + dayOfMonth + "_" + selectedIndex + ".jpg";
                File file = ImageSaver.saveBitmap(selectedImage, filename, filesDir);
                toastText = "Saved!!";
            }
            Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getUriForFile needs a FileProvider declared with this exact authority (package name plus the
     * fixed suffix) whose paths cover the file's directory, otherwise it throws
     * IllegalArgumentException. The read-URI flag lets the receiving app open the content URI.
     */
    private void startShareIntent(File file) {
        Context context = this;
        Uri photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // A wildcard type leaves the choice of receiving apps to the system.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hanuman Chalisa: App by Lotus Labs");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity((intent));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this, "Sharing on Whatsapp failed, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the com.whatsapp package is absent, which
     * doubles as the install check before setPackage restricts the chooser to that app.
     */
    private void shareToWhatsapp(File file) {
        Context context = this;
        Uri photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        PackageManager pm = getPackageManager();

        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs a loaded ad and config.isNotCompleted(); markCompleted is called right after show, so
     * later calls rely on the config's answer.
     */
    void showInterstitialAd() {
        if (interstitialAd != null) {
            if ( config.isNotCompleted()) {
                interstitialAd.show(this);
                config.markCompleted();
            }
        }
    }
    /**
     * Neither super.onBackPressed nor finish is called, so the main activity is started on top and
     * this one stays on the back stack; the interstitial is then shown from this activity.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        showInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Wake the screen and dismiss the keyguard */
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        /* Keep screen on */
        this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must come before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(LayoutIds.activityDailyImage);

        config = new MantraConfig();


        /*##########Ad Section started###########33*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = (LinearLayout) this.findViewById(ResourceIds.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Runs before the next lines read adHeight, which getAdSize fills in.
        loadBannerAd();
        // The cast requires the container's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; the params object is then changed in place.
        RelativeLayout.LayoutParams parameterBanner = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        parameterBanner.height = adHeight;
        loadInterstitialAd();

        analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        // The same string is used for the event name and for the bundle key and value.
        bundle.putString("Daily_image_activity", "Daily_image_activity");
        analytics.logEvent("Daily_image_activity", bundle);


        /*##########Ad Section ended###########33*/

        if (!isOnline()) {
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }

        clickAnimation = AnimationUtils.loadAnimation(this, AnimIds.buttonClick);

        imageGrid = (GridLayout)findViewById(ResourceIds.imageGrid);
        imageButton1 = (ImageButton)findViewById(ResourceIds.imageButton1);
        imageButton2 = (ImageButton)findViewById(ResourceIds.imageButton2);
        imageButton3 = (ImageButton)findViewById(ResourceIds.imageButton3);
        imageButton4 = (ImageButton)findViewById(ResourceIds.imageButton4);
        backToGridButton = (Button) findViewById(ResourceIds.backToGridButton);
        loadingText1 = (TextView)findViewById(ResourceIds.loadingText1);
        loadingText2 = (TextView)findViewById(ResourceIds.loadingText2);
        loadingText3 = (TextView)findViewById(ResourceIds.loadingText3);
        loadingText4 = (TextView)findViewById(ResourceIds.loadingText4);
        // The screen starts in grid state, with the preview controls hidden.
        backToGridButton.setVisibility(View.INVISIBLE);

        backToGridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToGridButton.startAnimation(clickAnimation);
                // Only selectedImage is reset; selectedIndex keeps its last value until the next
                // tile tap sets both.
                selectedImage = image1;
                showGrid();
            }
        });
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the tile's download or fallback has finished only shows the loading
                // toast.
                if (image1Loaded) {
                    selectedIndex = 1;
                    selectedImage = image1;
                    showPreview();
                } else {
                    showLoadingToast();
                }
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image2Loaded) {
                    selectedIndex = 2;
                    selectedImage = image2;
                    showPreview();
                } else {
                    showLoadingToast();
                }
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image3Loaded) {
                    selectedIndex = 3;
                    selectedImage = image3;
                    showPreview();
                } else {
                    showLoadingToast();
                }
            }
        });
        imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image4Loaded) {
                    selectedIndex = 4;
                    selectedImage = image4;
                    showPreview();
                } else {
                    showLoadingToast();
                }
            }
        });
        previewImage = (ImageButton)findViewById(ResourceIds.previewImage);
        previewImage.setVisibility(View.INVISIBLE);
        shareButton = (Button)findViewById(ResourceIds.shareButton);
        saveLayout = (LinearLayout)findViewById(ResourceIds.saveLayout);
        whatsappLayout = (LinearLayout)findViewById(ResourceIds.whatsappLayout);
        shareLayout =  (LinearLayout)findViewById(ResourceIds.shareLayout);
        headerText = (TextView)findViewById(ResourceIds.headerText);
        footerText = (TextView)findViewById(ResourceIds.footerText);

        // createFromAsset throws a RuntimeException when the font asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");
        headerText.setTypeface(typeface);
        footerText.setTypeface(typeface);

        headerText.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        // These calls set up the same disabled and hidden state that showGrid applies later.
        shareButton.setEnabled(false);
        saveLayout.setEnabled(false);
        whatsappLayout.setEnabled(false);
        shareLayout.setEnabled(false);
        shareButton.setVisibility(View.INVISIBLE);
        saveLayout.setVisibility(View.INVISIBLE);
        whatsappLayout.setVisibility(View.INVISIBLE);
        shareLayout.setVisibility(View.INVISIBLE);
        // Listeners are attached to views that stay disabled until showPreview enables them.
        setupShareButton();
        setupSaveButton();
        setupWhatsappButton();
        setupShareLayout();

        homeButton = (Button)findViewById(ResourceIds.homeButton);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home behaves exactly like back, including the interstitial.
                onBackPressed();
            }
        });

        /* Setting up Image Params */
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Width and height both use the screen width in px, so a 1080 px wide screen gives a
        // 1080×1080 square. The one params object is shared by the preview and the grid.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width);
        int margin = 0;
        params.setMargins(margin, margin, margin, margin);
        this.previewImage.setLayoutParams(params);
        this.imageGrid.setLayoutParams(params);
        // Must be set before loadImage1, since every picture path and saved file name is built
        // from it.
        dayOfMonth = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        this.loadImage1();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity, and pause and resume below follow the
        // activity lifecycle.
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

    public void setupWhatsappButton() {
        this.whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whatsappLayout.startAnimation(clickAnimation);
                createPicturesDirectory();
                shareImageToWhatsapp();

                Bundle bundle = new Bundle();
                bundle.putString("Daily_image_whatsapp", "Daily_image_whatsapp");
                analytics.logEvent("Daily_image_whatsapp", bundle);
            }
        });
    }

    /**
     * mkdirs also creates missing parent folders, and its result is ignored; this runs before each
     * save or share.
     */
    public void createPicturesDirectory() {
        File filesDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + File.separator + "Lotus Labs Pictures");
        if(!(filesDir.exists()) && !filesDir.isDirectory())
        {
            filesDir.mkdirs();
        }
    }

    public void loadImage1() {
        // dayOfMonth is not zero-padded, so on the 5th this asks for
        // "images/brarera_hanuman_5_1.jpg". The same four names come back every month.
        String fileName = "brarera_hanuman_" + dayOfMonth + "_1";
        String fullFileName = "images/" + fileName + ".jpg";
        StorageReference imageRef = FirebaseStorage.getInstance().getReference().child(fullFileName);

        // The suffix has no dot, so the temp name looks like "brarera_hanuman_5_1" + random digits
        // + "jpg", created in the default temp directory.
        tempFile1 = null;
        try {
            tempFile1 = File.createTempFile(fileName, "jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Anonymous listeners can only capture final or effectively final locals, hence this copy.
        final File localFile = tempFile1;

        // Both listeners go on to loadImage2, so a missing picture never stops the chain.
        imageRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                loadingText1.setVisibility(View.INVISIBLE);
                image1 = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                imageButton1.setImageBitmap(image1);
                image1Loaded = true;
                loadImage2();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                loadingText1.setVisibility(View.INVISIBLE);
                // The fallback drawable is set as the button background, and image1 is decoded
                // from it so preview, save and share still have a bitmap.
                imageButton1.setBackgroundResource(DrawableIds.defaultImage1);
                image1 = BitmapFactory.decodeResource(getResources(), DrawableIds.defaultImage1);
                image1Loaded = true;
                loadImage2();
            }
        });
    }

    /**
     * Last step of the chain; neither callback starts another download.
     */
    public void loadImage4() {
        String fileName = "brarera_hanuman_" + dayOfMonth + "_4";
        String fullFileName = "images/" + fileName + ".jpg";
        StorageReference imageRef = FirebaseStorage.getInstance().getReference().child(fullFileName);

        tempFile4 = null;
        try {
            tempFile4 = File.createTempFile(fileName, "jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        final File localFile = tempFile4;

        imageRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                loadingText4.setVisibility(View.INVISIBLE);
                image4 = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                imageButton4.setImageBitmap(image4);
                image4Loaded = true;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                loadingText4.setVisibility(View.INVISIBLE);
                imageButton4.setBackgroundResource(DrawableIds.defaultImage4);
                image4 = BitmapFactory.decodeResource(getResources(), DrawableIds.defaultImage4);
                image4Loaded = true;
            }
        });
    }

    /**
     * Second step; started only from loadImage1's callbacks, and it continues with loadImage3
     * either way.
     */
    public void loadImage2() {
        String fileName = "brarera_hanuman_" + dayOfMonth + "_2";
        String fullFileName = "images/" + fileName + ".jpg";
        StorageReference imageRef = FirebaseStorage.getInstance().getReference().child(fullFileName);

        tempFile2 = null;
        try {
            tempFile2 = File.createTempFile(fileName, "jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        final File localFile = tempFile2;

        imageRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                loadingText2.setVisibility(View.INVISIBLE);
                image2 = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                imageButton2.setImageBitmap(image2);
                image2Loaded = true;
                loadImage3();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                loadingText2.setVisibility(View.INVISIBLE);
                imageButton2.setBackgroundResource(DrawableIds.defaultImage2);
                image2 = BitmapFactory.decodeResource(getResources(), DrawableIds.defaultImage2);
                image2Loaded = true;
                loadImage3();
            }
        });
    }

    /**
     * Third step; it hides the loading text after setting the bitmap rather than before, and
     * continues with loadImage4 either way.
     */
    public void loadImage3() {
        String fileName = "brarera_hanuman_" + dayOfMonth + "_3";
        String fullFileName = "images/" + fileName + ".jpg";
        StorageReference imageRef = FirebaseStorage.getInstance().getReference().child(fullFileName);

        tempFile3 = null;
        try {
            tempFile3 = File.createTempFile(fileName, "jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        final File localFile = tempFile3;

        imageRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot  taskSnapshot) {
                image3 = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                imageButton3.setImageBitmap(image3);
                loadingText3.setVisibility(View.INVISIBLE);
                image3Loaded = true;
                loadImage4();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                loadingText3.setVisibility(View.INVISIBLE);
                imageButton3.setBackgroundResource(DrawableIds.defaultImage3);
                image3 = BitmapFactory.decodeResource(getResources(), DrawableIds.defaultImage3);
                image3Loaded = true;
                loadImage4();
            }
        });
    }

    /**
     * Exact inverse of showPreview: the grid and header/footer are shown, and the preview and its
     * controls are hidden and disabled.
     */
    public void showGrid() {
        backToGridButton.setVisibility(View.INVISIBLE);
        previewImage.setVisibility(View.INVISIBLE);
        imageGrid.setVisibility(View.VISIBLE);

        shareButton.setEnabled(false);
        saveLayout.setEnabled(false);
        whatsappLayout.setEnabled(false);
        shareLayout.setEnabled(false);

        shareButton.setVisibility(View.INVISIBLE);
        saveLayout.setVisibility(View.INVISIBLE);
        whatsappLayout.setVisibility(View.INVISIBLE);
        shareLayout.setVisibility(View.INVISIBLE);

        headerText.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
    }

    /**
     * Called once from onCreate, and nothing else in this class calls it, so after the field is
     * cleared no new interstitial is fetched.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                });
    }

    /**
     * The analytics event is logged after saveImage returns, whatever the save outcome.
     */
    public void setupSaveButton() {
        this.saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLayout.startAnimation(clickAnimation);
                createPicturesDirectory();
                saveImage();

                Bundle bundle = new Bundle();
                bundle.putString("Daily_image_saved", "Daily_image_saved");
                analytics.logEvent("Daily_image_saved", bundle);
            }
        });
    }

    /**
     * Same save-and-share flow as setupShareLayout, but this handler logs no analytics event.
     */
    public void setupShareButton() {
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareButton.startAnimation(clickAnimation);
                createPicturesDirectory();
                shareImage();
            }
        });
    }

    public void setupShareLayout() {
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLayout.startAnimation(clickAnimation);
                createPicturesDirectory();
                shareImage();

                Bundle bundle = new Bundle();
                bundle.putString("Daily_image_shared", "Daily_image_shared");
                analytics.logEvent("Daily_image_shared", bundle);
            }
        });
    }

    /**
     * Shown when a tile is tapped before its loaded flag is true.
     */
    public void showLoadingToast() {
        Toast.makeText(this, "Loading image..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects the tile handler to have set selectedImage and selectedIndex just before, since the
     * preview shows selectedImage and save and share use both.
     */
    public void showPreview() {

        Bundle bundle = new Bundle();
        bundle.putString("Daily_image_selected", "Daily_image_selected");
        analytics.logEvent("Daily_image_selected", bundle);

        backToGridButton.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);
        previewImage.setImageBitmap(selectedImage);
        imageGrid.setVisibility(View.INVISIBLE);

        shareButton.setEnabled(true);
        saveLayout.setEnabled(true);
        whatsappLayout.setEnabled(true);
        shareLayout.setEnabled(true);

        shareButton.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.VISIBLE);
        whatsappLayout.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);

        headerText.setVisibility(View.INVISIBLE);
        footerText.setVisibility(View.INVISIBLE);
    }
}
