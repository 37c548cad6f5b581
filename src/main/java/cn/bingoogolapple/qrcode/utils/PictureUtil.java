/*
 * Prepares picked pictures for decoding in two stateless steps. getPicturePath turns a selector
 * uri into a readable file path, falling back to a cache copy. getDecodeAbleBitmap then loads that
 * path downscaled. Both return null instead of throwing when the input can't be used.
 */
package cn.bingoogolapple.qrcode.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture helpers of the capture screens: loading a picture for decoding, and the file path of a
 * picked picture.
 */
public class PictureUtil {
    /**
     * Pictures are loaded at most this many pixels on their long side; more only slows decoding.
     */
    private static final int MAX_SIDE = 1280;

    private PictureUtil() {
    }

    /**
     * The picture at that path, subsampled by a power of two until its long side is at most
     * MAX_SIDE; null when there is no path or the file is not a picture.
     */
    public static Bitmap getDecodeAbleBitmap(String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        // A missing or undecodable file leaves the sizes at 0 or -1, which the code treats as not
        // a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Example: a 4000×3000 picture tries 1 (4000), then 2 (2000), then stops at 4, where 1000
        // ≤ 1280, and decodes at about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(picturePath, options);
    }

    /**
     * A file path for the picture behind the uri: a file uri's or plain path's own path, else the
     * media store's DATA column; where the provider gives no path the picture is copied into the
     * cache and that copy's path returned. Null when the uri can't be read.
     */
    public static String getPicturePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Schemes other than file and content are not handled.
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                // The path is returned only if the file can actually be read; otherwise the code
                // falls through to the copy.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // No DATA column (or no such row) from this provider: the copy below stands in.
        }
        // The file name is fixed, so each call overwrites the previous copy, and a path returned
        // earlier then points at the new picture.
        File copy = new File(context.getCacheDir(), "qrcode_picked_picture");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                // The output file has already been created by this point, so it stays in the cache
                // even though null is returned.
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening, reading or writing gives null, as an unreadable uri does.
            return null;
        }
    }
}
