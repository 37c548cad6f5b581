/*
 * Holds an image path in the public filepath field, which compress reads. compress decodes the
 * file twice, once for its size and once sampled down, then scales the result to fit and writes it
 * as a JPEG through ImageUtil to a cache path from FileUtils.
 */
package com.ch999.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gardevex.mylib.utils.FileUtils;

import java.io.File;

/**
 * An image picked for upload, by its file path. {@link #compress} makes the smaller copy that
 * is uploaded instead of the original.
 */
public class ImageData {
    /**
     * Has to be set before compress, which reads it as a file path on each call.
     */
    public String filepath;

    /**
     * Scales the image down to fit within maxWidth x maxHeight (never up) and writes it as a JPEG
     * named {@code filename} into the app's cache folder ({@link FileUtils#getCachePath}).
     * Returns the original file's path, the key the compressed copy was made from, or null when
     * the image can't be read or written.
     */
    public String compress(Context context, int maxWidth, int maxHeight, String filename) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, bounds);
        // A missing or unreadable file leaves the sizes at zero or below, and compress stops with
        // null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // The sample doubles while half the current size is still at or above a limit on either
        // side, so the decode never drops below the limits: 4000 by 3000 with limits 1080 by 1080
        // stops at sample 2, decoding to 2000 by 1500.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
        if (bitmap == null) {
            return null;
        }
        // Then comes the exact fit: for that 2000 by 1500 decode the factor is min(0.54, 0.72) =
        // 0.54, giving 1080 by 810; a factor of 1 or more leaves the bitmap as decoded.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        // The file name comes from the caller, so two calls with the same filename write to the
        // same cache file.
        File out = new File(FileUtils.getCachePath(context, filename));
        return ImageUtil.saveBitmapToJPGFile(bitmap, out) ? filepath : null;
    }
}
