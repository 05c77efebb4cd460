package com.lorvera.opendrivers.staticmethod;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the smaller copies of the photos that the app uploads.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1024;

    /**
     * Compresses the image at imagePath, scaled down to at most 1024 pixels a side, into a new JPEG
     * file beside it. Returns null when the file can't be read or written.
     */
    public static File getCompressBitmapWithNewFile(String imagePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        File source = new File(imagePath);
        File out = new File(source.getParentFile(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return null;
        }
        return out;
    }
}
