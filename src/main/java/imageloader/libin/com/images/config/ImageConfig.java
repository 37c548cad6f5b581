/*
 * Holds process-wide image settings in static fields and lazily creates the shared engine and
 * main-thread handler. init must run first: it stores the application context, records the display
 * size once, and initializes the engine. The screen-size getters read the stored context on every
 * call and reorder the recorded dimensions by the current orientation, so a rotation after init is
 * handled without reading the display again.
 */
package imageloader.libin.com.images.config;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.bumptech.glide.MemoryCategory;

import imageloader.libin.com.images.loader.DefaultImageEngine;
import imageloader.libin.com.images.loader.ImageEngine;

public class ImageConfig {
    private static ImageEngine engine;
    private static Handler mainHandler;
    public static Context appContext;
    private static int screenWidth;
    private static int screenHeight;
    public static int maxRequests;
    public static String userAgent;
    public static boolean defaultCacheEnabled;

    public static ImageEngine getEngine() {
        // This is the only assignment to engine, so every caller gets the same DefaultImageEngine,
        // created on first use and normally by init.
        if (engine == null) {
            engine = new DefaultImageEngine();
        }

        return engine;
    }


    public static Handler getMainHandler() {
        // Bound to the main looper, so runnables posted to it run on the UI thread whichever
        // thread posts them.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Returns the longer side in landscape and the shorter side in portrait, so a 1080x1920
     * reading gives 1920 landscape, 1080 portrait.
     */
    public static int getScreenWidth() {
        // appContext is read directly, so calling this before init throws a NullPointerException.
        if (appContext.getResources().getConfiguration().orientation==ORIENTATION_LANDSCAPE){
            if (screenHeight>screenWidth){
                return screenHeight;
            }
            return screenWidth;
        }
        if (appContext.getResources().getConfiguration().orientation==ORIENTATION_PORTRAIT){
            if (screenHeight<screenWidth){
                return screenHeight;
            }
            return screenWidth;
        }
        // Neither orientation matched; falls back to the stored width.
        return screenWidth;
    }

    /**
     * Mirror of getScreenWidth: shorter side in landscape, longer side in portrait.
     */
    public static int getScreenHeight() {
        if (appContext.getResources().getConfiguration().orientation==ORIENTATION_LANDSCAPE){
            if (screenHeight<screenWidth){
                return screenHeight;
            }
            return screenWidth;
        }
        if (appContext.getResources().getConfiguration().orientation==ORIENTATION_PORTRAIT){
            if (screenHeight>screenWidth){
                return screenHeight;
            }
            return screenWidth;
        }
        return screenHeight;
    }

    public static void init(Context context,int maxRequests, MemoryCategory engineType,boolean cacheEnable) {
        appContext = context;
        ImageConfig.maxRequests = maxRequests;

        // Read once here and never refreshed, so the pair reflects the orientation at init time;
        // the getters above swap them as the orientation requires.
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        getEngine().initEngine(context,maxRequests,engineType,cacheEnable);
    }
}
