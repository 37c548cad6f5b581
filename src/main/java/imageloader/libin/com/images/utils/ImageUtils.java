/*
 * Converts dp sizes to pixels with the screen density of ImageConfig's app context, and wraps load
 * listeners so that their calls always run on the main thread.
 */
package imageloader.libin.com.images.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import imageloader.libin.com.images.config.ImageConfig;
import imageloader.libin.com.images.config.ImageRequest;

/**
 * Helpers of the image requests.
 */
public final class ImageUtils {
    /** Resource ids are 0xPPTTEEEE with a package byte of at least 0x01. */
    private static final int FIRST_RESOURCE_ID = 0x01000000;

    private ImageUtils() {
    }

    /**
     * A size in dp as pixels of the screen. A resource id passed through the same builder methods
     * is returned unchanged.
     */
    public static int toPixels(int dp) {
        // Zero, negative and resource-id values come back unchanged, as does every value before
        // ImageConfig has an app context; with density 2.75, 40 becomes 110.
        if (dp <= 0 || dp >= FIRST_RESOURCE_ID || ImageConfig.appContext == null) {
            return dp;
        }
        return Math.round(dp * ImageConfig.appContext.getResources().getDisplayMetrics().density);
    }

    /**
     * The listener with its calls moved to the main thread; null stays null.
     */
    public static ImageRequest.LoadListener wrapListener(final ImageRequest.LoadListener listener) {
        if (listener == null) {
            return null;
        }
        // Each wrapper gets one Handler on the main looper, which posts the calls made from other
        // threads.
        final Handler main = new Handler(Looper.getMainLooper());
        return new ImageRequest.LoadListener() {
            @Override
            public void onStart() {
                run(main, listener::onStart);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                run(main, () -> listener.onSuccess(bitmap));
            }
        };
    }

    private static void run(Handler main, Runnable r) {
        // On the main thread the call runs at once, so it is not held behind queued messages; on
        // any other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
