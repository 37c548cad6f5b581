/*
 * Contract between request building and a loading backend. ImageConfig.init calls initEngine with
 * the request limit, memory category and cache flag. ImageRequest submits through load, and
 * ImageLoader forwards its remaining static calls to the other methods.
 */
package imageloader.libin.com.images.loader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MemoryCategory;

import imageloader.libin.com.images.config.ImageRequest;
import imageloader.libin.com.images.utils.ImageLoadListener;

public interface ImageEngine {
    void load(ImageRequest request);
    void setListener(ImageLoadListener loadListener);
    void pause();
    void stop();
    void resume();
    void clearMomoryCache(View v);
    void clearMemory();
    void clearDiskCache();
    boolean isCached(String url);

    void initEngine(Context context, int maxRequest, MemoryCategory engineType, boolean cacheEnable);
    void trimMemory(int level);
}
