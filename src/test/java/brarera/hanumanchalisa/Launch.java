/*
 * Opens one screen the way the launcher would, prints its visible texts one per line, and saves a
 * PNG of the whole window. The screen is chosen by class name through a system property, built
 * with Harness.start, and then drawn into a bitmap the size of its decor view.
 */
package brarera.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: MainActivity, or the screen named by -Dscreen=NAME (a class of
 * this package). Prints the texts on screen and writes target/screen.png. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // The name is joined to this package, so an unknown name throws ClassNotFoundException
        // before any activity is built.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
                "brarera.hanumanchalisa." + System.getProperty("screen", "MainActivity"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Harness.start(screen, intent);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " shows:");
        for (String text : Harness.texts(root)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        // createBitmap needs a width and height above zero, which holds only because Harness.start
        // attaches and lays out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder has to exist
        // already or opening the stream fails.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
