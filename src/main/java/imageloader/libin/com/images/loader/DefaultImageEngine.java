/*
 * Loads images with Glide. initEngine should run first: it keeps the application context, and the
 * pause, stop, resume, clear and trim methods do nothing while that context is null. load resolves
 * a context and picks one source with source(). It then applies the request's placeholder, error
 * image, size, caching and signature through applyOptions. Finally it either loads into an
 * ImageView or hands a bitmap to the request's callback. The remaining methods pass straight
 * through to Glide's request pausing and its memory and disk caches.
 */
package imageloader.libin.com.images.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.concurrent.Executors;

import imageloader.libin.com.images.config.ImageRequest;
import imageloader.libin.com.images.utils.ImageLoadListener;

/**
 * The image engine on Glide: loads the request's url, local path or file into its view (or, for a
 * request without a view, hands the bitmap to its listener), with its placeholder and error
 * images and its size.
 */
public class DefaultImageEngine implements ImageEngine {
    private Context appContext;
    private ImageLoadListener listener;

    @Override
    public void initEngine(Context context, int maxRequest, MemoryCategory engineType, boolean cacheEnable) {
        // The application context is kept for the later Glide calls; a null category falls back to
        // MemoryCategory.NORMAL.
        appContext = context.getApplicationContext();
        Glide.get(appContext).setMemoryCategory(engineType == null ? MemoryCategory.NORMAL : engineType);
    }

    @Override
    public void load(ImageRequest request) {
        Context context = request.getContext();
        View view = request.getView();
        // A request without its own context borrows its view's; with neither, load returns and
        // nothing is requested.
        if (context == null && view != null) {
            context = view.getContext();
        }
        if (context == null) {
            return;
        }
        Object source = source(request);
        ImageRequest.LoadListener callback = request.getCallback();
        if (view instanceof ImageView) {
            // Glide.with(view) ties the load to the lifecycle of the fragment or activity holding
            // the view.
            RequestManager manager = Glide.with(view);
            RequestBuilder<Drawable> builder = manager.load(source);
            builder = applyOptions(context, request, builder);
            if (request.getThumbnail() != null) {
                builder = builder.thumbnail(request.getThumbnail());
            }
            builder.into((ImageView) view);
        } else if (callback != null) {
            callback.onStart();
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(source);
            builder = applyOptions(context, request, builder);
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onSuccess(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load also arrives through onSuccess, with a null bitmap, so
                    // callbacks must handle null.
                    callback.onSuccess(null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Sources are tried in the order url, path, file, fallback url, skipping null and empty
     * strings. For example, url "" with path "/sdcard/a.jpg" gives new File("/sdcard/a.jpg"). When
     * all are missing, the fallback url is returned, even if it is null.
     */
    private static Object source(ImageRequest request) {
        if (request.getUrl() != null && !request.getUrl().isEmpty()) {
            return request.getUrl();
        }
        if (request.getPath() != null && !request.getPath().isEmpty()) {
            return new File(request.getPath());
        }
        if (request.getFile() != null) {
            return request.getFile();
        }
        return request.getFallbackUrl();
    }

    private static <T> RequestBuilder<T> applyOptions(Context context, ImageRequest request, RequestBuilder<T> builder) {
        // For example, a resId of 0 with an override naming a drawable uses that drawable; an id
        // that isDrawable rejects adds no placeholder at all.
        int placeholder = request.getPlaceholderResId() != 0 ? request.getPlaceholderResId() : request.getOverridePlaceholder();
        if (isDrawable(context, placeholder)) {
            builder = builder.placeholder(placeholder);
        }
        // The error image comes from getPlaceholderHolder when isPlaceholderFlag is set, else from
        // getPriority2. If that id is unusable, the placeholder doubles as the error image; if
        // both are unusable, Glide gets neither.
        int error = request.isPlaceholderFlag() ? request.getPlaceholderHolder() : request.getPriority2();
        if (isDrawable(context, error)) {
            builder = builder.error(error);
        } else if (isDrawable(context, placeholder)) {
            builder = builder.error(placeholder);
        }
        // Both sizes must be positive, so a request with only a width keeps Glide's own sizing.
        if (request.getOverrideWidth() > 0 && request.getOverrideHeight() > 0) {
            builder = builder.override(request.getOverrideWidth(), request.getOverrideHeight());
        }
        if (request.getDiskCacheStrategy() != null) {
            builder = builder.diskCacheStrategy(request.getDiskCacheStrategy());
        }
        if (request.isSkipMemoryCache()) {
            builder = builder.skipMemoryCache(true);
        }
        if (request.isOnlyRetrieveFromCache()) {
            builder = builder.onlyRetrieveFromCache(true);
        }
        // A cache key equal to the url adds nothing, since Glide already keys by the url. A
        // different key becomes the signature, so the same url under a new key is fetched and
        // cached anew.
        if (request.getCacheKey() != null && !request.getCacheKey().isEmpty()
                && !request.getCacheKey().equals(request.getUrl())) {
            builder = builder.signature(new com.bumptech.glide.signature.ObjectKey(request.getCacheKey()));
        }
        return builder;
    }

    /** Whether id names a drawable or colour resource (0 and other values do not). */
    private static boolean isDrawable(Context context, int id) {
        if (id == 0) {
            return false;
        }
        try {
            // getResourceTypeName throws NotFoundException for ids that name no resource, and that
            // counts as not drawable.
            String type = context.getResources().getResourceTypeName(id);
            return "drawable".equals(type) || "mipmap".equals(type) || "color".equals(type);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public void setListener(ImageLoadListener loadListener) {
        this.listener = loadListener;
    }

    @Override
    public void pause() {
        if (appContext != null) {
            Glide.with(appContext).pauseRequests();
        }
    }

    @Override
    public void stop() {
        if (appContext != null) {
            Glide.with(appContext).pauseAllRequests();
        }
    }

    @Override
    public void resume() {
        if (appContext != null) {
            Glide.with(appContext).resumeRequests();
        }
    }

    @Override
    public void clearMomoryCache(View v) {
        if (v != null) {
            Glide.with(v).clear(v);
        }
    }

    @Override
    public void clearMemory() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }

    @Override
    public void clearDiskCache() {
        if (appContext != null) {
            final Context context = appContext;
            // Glide's clearDiskCache must not run on the main thread, so it runs on a background
            // executor.
            Executors.newSingleThreadExecutor().execute(() -> Glide.get(context).clearDiskCache());
        }
    }

    /** Whether the url's image is in Glide's disk cache; call it off the main thread. */
    @Override
    public boolean isCached(String url) {
        if (appContext == null || url == null) {
            return false;
        }
        try {
            // With onlyRetrieveFromCache nothing is downloaded. get() blocks until Glide answers,
            // and on a cache miss it throws, which the catch turns into false.
            return Glide.with(appContext).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get() != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void trimMemory(int level) {
        if (appContext != null) {
            Glide.get(appContext).trimMemory(level);
        }
    }
}
