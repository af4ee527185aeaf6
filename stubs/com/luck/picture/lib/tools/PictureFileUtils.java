// Small working replacement for PictureSelector's file helper
// (com.luck.picture.lib.tools.PictureFileUtils): the bitmap saving the app uses.
package com.luck.picture.lib.tools;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureFileUtils {

    /**
     * Writes the bitmap to file as a JPEG of full quality; a failure is only logged.
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
