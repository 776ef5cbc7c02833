package res;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture to a folder as a JPEG file.
 */
public class ImageSaver {
    /**
     * Makes the folder when it is missing. Returns the written file, or null when it could not be
     * written.
     */
    public static File saveBitmap(Bitmap bitmap, String filename, File folder) {
        folder.mkdirs();
        File file = new File(folder, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
