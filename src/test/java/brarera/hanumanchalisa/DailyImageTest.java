/*
 * Robolectric tests of the dailyimage screen. A temporary folder stands for the image bucket, and
 * the firebase.storage.dir property points at it. The tests cover loading tiles from that folder
 * or from built-in defaults, tapping a tile into preview and back, saving and sharing a JPEG, the
 * missing-app toast, and the home and back buttons both starting MainActivity.
 */
package brarera.hanumanchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyImageTest {
    /**
     * JUnit deletes this folder after each test.
     */
    @Rule public TemporaryFolder bucket = new TemporaryFolder();
    /**
     * The file names use today's day of month, read once when the class loads.
     */
    static final int DAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    @After
    public void clearBucket() {
        // The property is cleared after each test, so a later test does not find an earlier
        // bucket.
        System.clearProperty("firebase.storage.dir");
    }

    static dailyimage launch() {
        return Harness.start(dailyimage.class, new Intent(RuntimeEnvironment.getApplication(), dailyimage.class));
    }

    /** Puts a width x 8 JPEG in the bucket as tile n of today. */
    void upload(int n, int width) throws Exception {
        // With DAY 7 and n 2, this is images/brarera_hanuman_7_2.jpg.
        File file = new File(bucket.getRoot(), "images/brarera_hanuman_" + DAY + "_" + n + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The property is set after the file is written, so a launch that follows sees the tile.
        System.setProperty("firebase.storage.dir", bucket.getRoot().getPath());
    }

    @Test
    public void tilesLoadFromStorageFolderElseFromDefaults() throws Exception {
        // Tile n gets width 10 + n, so width tells the tiles apart: tile 1 is 11 wide and tile 4
        // is 14 wide.
        for (int n = 1; n <= 4; n++) upload(n, 10 + n);
        dailyimage stored = launch();
        assertEquals(14, stored.image4.getWidth());
        // The button holds the very bitmap loaded into image4, not a copy.
        assertSame(stored.image4, ((BitmapDrawable) stored.imageButton4.getDrawable()).getBitmap());
        assertEquals(11, stored.image1.getWidth());
        assertEquals(View.INVISIBLE, stored.loadingText4.getVisibility());
        assertTrue(stored.image4Loaded);

        // With no property, the next launch falls back to the default drawables.
        System.clearProperty("firebase.storage.dir");
        dailyimage fallback = launch();
        Bitmap default4 = BitmapFactory.decodeResource(fallback.getResources(), app.res.DrawableIds.defaultImage4);
        assertEquals(default4.getWidth(), fallback.image4.getWidth());
        // A default tile lands on the button's background, not its image drawable.
        assertEquals(default4.getWidth(), ((BitmapDrawable) fallback.imageButton4.getBackground()).getBitmap().getWidth());
        assertEquals(View.INVISIBLE, fallback.loadingText1.getVisibility());
        assertTrue(fallback.image4Loaded);
    }

    @Test
    public void tileTapShowsLoadingToastThenPreviewAndBackToGrid() {
        // This activity is only created, not run through Harness, so no tile has loaded. A tap
        // then gives a toast and leaves the grid showing.
        dailyimage early = Robolectric.buildActivity(dailyimage.class).create().get();
        early.imageButton1.performClick();
        assertEquals("Loading image..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, early.imageGrid.getVisibility());

        dailyimage activity = launch();
        activity.imageButton2.performClick();
        // The preview shows the same bitmap object as tile 2.
        assertSame(activity.image2, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());
        assertTrue(activity.previewImage.isShown());
        assertEquals(View.INVISIBLE, activity.imageGrid.getVisibility());
        assertTrue(activity.saveLayout.isShown() && activity.whatsappLayout.isShown() && activity.shareButton.isShown());
        activity.backToGridButton.performClick();
        assertEquals(View.VISIBLE, activity.imageGrid.getVisibility());
        assertFalse(activity.previewImage.isShown() || activity.saveLayout.isShown());
    }

    @Test
    public void saveWritesReadableJpeg() throws Exception {
        // Tile 1 with width 12 makes the saved file recognisable by its width.
        upload(1, 12);
        dailyimage activity = launch();
        activity.imageButton1.performClick();
        activity.saveLayout.performClick();
        assertEquals("Saved!!", ShadowToast.getTextOfLatestToast());
        // The saved name uses the day and tile number under the pictures folder of external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(),
                "pictures/Lotus Labs Pictures/lotuslabs_hanuman_" + DAY + "_1.jpg");
        assertEquals(12, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void shareSendsContentUriAndWhatsappAbsentSaysSo() {
        dailyimage activity = launch();
        activity.imageButton3.performClick();
        activity.shareLayout.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // If sharing wraps the send intent in a chooser, the test unwraps it first.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is shared as a content uri, not a file uri.
        assertEquals("content", uri.getScheme());
        // Sharing also writes the tile to the same folder that save uses.
        assertNotNull(BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "pictures/Lotus Labs Pictures/lotuslabs_hanuman_" + DAY + "_3.jpg").getPath()));

        activity.whatsappLayout.performClick();
        // No package for that app is installed in the test environment, so the screen reports it
        // instead of sending.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeAndBackReturnToMainActivity() {
        dailyimage activity = launch();
        activity.homeButton.performClick();
        // Both home and back start MainActivity explicitly.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
