package imagecompressutil.example.com.lubancompresslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Replacement for the image-compress library (not served by the registry). Reads the image at the
 * loaded Uri, scales it down by powers of two until its longer side is at most MAX_SIDE, and
 * writes it into the app's cache: as JPEG, or as PNG when focusAlpha is set and the picture has
 * transparency. The work runs on its own thread; the listener hears the new file's Uri, or the
 * failure, on the main thread.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 70;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri source;
    private boolean focusAlpha;
    private OnCompressListener listener;

    public ImageCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ImageCompressor load(Uri uri) {
        this.source = uri;
        return this;
    }

    /** Keeps the transparency of a picture that has some (written as PNG). */
    public ImageCompressor setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public ImageCompressor setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        new Thread(() -> {
            try {
                Uri out = compress();
                post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                post(() -> listener.error(e.getMessage() == null ? e.toString() : e.getMessage()));
            }
        }, "image-compress").start();
    }

    private Uri compress() throws Exception {
        if (source == null) {
            throw new IllegalStateException("no image to compress");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("not an image: " + source);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + source);
        }
        boolean png = focusAlpha && bitmap.hasAlpha();
        File dir = new File(context.getCacheDir(), "image_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return Uri.fromFile(file);
    }

    private void post(Runnable action) {
        if (listener != null) {
            mainHandler.post(action);
        }
    }
}
