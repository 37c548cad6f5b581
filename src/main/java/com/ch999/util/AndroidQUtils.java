/*
 * A static helper with a private constructor; get opens a content Uri through the ContentResolver
 * and reads the image's size and type without loading its pixels.
 */
package com.ch999.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads images that are only reachable through a content Uri (scoped storage, Android 10 and
 * later) instead of a file path.
 */
public class AndroidQUtils {

    private AndroidQUtils() {
    }

    /**
     * The bounds of the image behind the Uri (outWidth / outHeight / outMimeType) without
     * decoding its pixels. The sizes stay -1 when the Uri can't be read.
     */
    public static BitmapFactory.Options get(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Preset so that a null stream or a caught exception still returns -1, the value callers
        // can test.
        options.outWidth = -1;
        options.outHeight = -1;
        // try-with-resources closes the stream on every path; openInputStream may also return
        // null, which is checked below.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        return options;
    }
}
