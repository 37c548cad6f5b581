/*
 * Static facade over the engine held by ImageConfig: each control method forwards one call to it,
 * and the init overloads funnel into initInternal, filling in defaults. For example, init(context)
 * runs initInternal(context, 250, MemoryCategory.NORMAL, true), which stores the context here and
 * in ImageConfig.init, where 250 becomes maxRequests.
 */
package imageloader.libin.com.images.loader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MemoryCategory;

import imageloader.libin.com.images.config.ImageConfig;
import imageloader.libin.com.images.config.ImageRequest;
import imageloader.libin.com.images.utils.ImageLoadListener;

public class ImageLoader {
    /**
     * Public and mutable; changing it before init changes the value passed on as maxRequests.
     */
    public static int defaultSize = 250;
    public static Context appContext;
    public static ImageEngine getEngine() {
        return ImageConfig.getEngine();
    }

    public static void clearMemoryCache() {
        getEngine().clearMemory();
    }

    public static void clearDiskCacheAll() {
        getEngine().clearDiskCache();
    }

    public static void resumeAll() {
        getEngine().resume();
    }

    public static void clearMomoryCache(View view) {
        getEngine().clearMomoryCache(view);
    }

    public static void init(Context context) {
        initWithSize(context, defaultSize);
    }

    public static void initWithSize(Context context, int size) {
        initWithSizeAndMode(context, size, MemoryCategory.NORMAL);
    }

    public static void initWithSizeAndMode(Context context, int size, MemoryCategory mode) {
        initInternal(context, size, mode, true);
    }

    /**
     * The only overload that lets callers choose cacheEnabled; every other init path passes true.
     */
    public static void initInternal(Context context, int size, MemoryCategory mode, boolean cacheEnabled) {
        appContext = context;
        ImageConfig.init(context, size, mode, cacheEnabled);
    }

    public static void pauseAll() {
        getEngine().pause();
    }

    public static void stopAll() {
        getEngine().stop();
    }

    public static void setListenerAll(ImageLoadListener engine) {
        getEngine().setListener(engine);
    }

    public static void trimMemoryLevel(int level) {
        getEngine().trimMemory(level);
    }

    /**
     * Only creates a builder; nothing loads until into or into2 is called on it.
     */
    public static ImageRequest.Builder newBuilder(Context context){
        return new ImageRequest.Builder(context);
    }
}
