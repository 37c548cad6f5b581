/*
 * Loads images into views and targets, either through the ImageLoader builder or directly through
 * Glide, with most string URLs first rewritten by resolveUrl. A URL gets ".webp" appended, and
 * optionally a width query, when it contains a trusted host, ends in .png, .jpg or .jpeg, and
 * contains neither the own image host nor "/FServer/"; every other URL passes through unchanged.
 * init must run before any load, because each Glide and ImageLoader call uses the stored context.
 * The host settings are static and shared, replaced through configureHosts or setImageHost.
 * Drawable-to-bitmap conversion and display of Base64-encoded images sit alongside.
 */
package com.gardevex.mylib.utils;

import com.bumptech.glide.request.target.CustomViewTarget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

import imageloader.libin.com.images.config.ImageRequest;
import imageloader.libin.com.images.loader.ImageLoader;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class GlideImageLoader {
    /**
     * Stored by init and used by every load; null until init runs.
     */
    private static Context appContext;
    private static final String WEBP_SUFFIX = ".webp";
    /**
     * Own image host; URLs containing it are never rewritten.
     */
    private static String imageHost = "shop.example";
    /**
     * Hosts whose image URLs get the webp rewrite; only replaced by a non-empty list.
     */
    private static List<String> trustedHosts = Arrays.asList("static2.cdn.example", "static.mirror.example");

    /**
     * Base for loadWithCallback callers that only need onResourceReady; clearing does nothing.
     */
    public static abstract class DrawableTarget<T> extends CustomTarget<T> {
        @Override
        public void onLoadCleared(@Nullable Drawable drawable) {
        }
    }

    // Only images from the trusted hosts (and not the own host or file server) get the webp suffix
    private static boolean isRemoteImage(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        // Looks for the first trusted host appearing anywhere in the URL, a substring match rather
        // than a host comparison.
        boolean matchTrustedHost = false;
        Iterator<String> it = trustedHosts.iterator();
        while (true) {
            if (it.hasNext()) {
                if (url.contains(it.next())) {
                    matchTrustedHost = true;
                    break;
                }
            } else {
                break;
            }
        }
        return (!matchTrustedHost || url.contains("/FServer/") || url.contains(imageHost) || !(url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg"))) ? false : true;
    }

    /**
     * ImageLoader is initialized only while its own context is still null, so repeated calls just
     * refresh appContext.
     */
    public static void init(Context context) {
        appContext = context;
        if (ImageLoader.appContext == null) {
            ImageLoader.init(context);
        }
    }

    /**
     * url becomes the own host, and the trusted list becomes backupHost plus the fixed mirror
     * host.
     */
    public static void setImageHost(String url, String backupHost) {
        configureHosts(url, Arrays.asList(backupHost, "static.mirror.example"));
    }

    /**
     * imageHost is always replaced; a null or empty list leaves the trusted hosts as they were.
     */
    public static void configureHosts(String host, List<String> trustedHostList) {
        imageHost = host;
        if (trustedHostList != null && !trustedHostList.isEmpty()) {
            trustedHosts = trustedHostList;
        }
    }

    public static void load(String url, ImageView img) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext);
        dm.cacheKey(resolveUrl(url)).into(img);
    }

    /**
     * A top advert picture: it fills the view's width and keeps its top, anything below the view
     * cut off.
     */
    public static void loadTopAdImage(String url, ImageView img) {
        // MATRIX makes the view draw through its image matrix, which anchors the image at the
        // top-left until scaled below.
        img.setScaleType(ImageView.ScaleType.MATRIX);
        Glide.with(appContext).load(resolveUrl(url)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomViewTarget<ImageView, Drawable>(img) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {
                img.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                img.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Scale is view width over image width, e.g. a 540 px wide image in a 1080 px view
                // gets 2.0 on both axes; when either width is 0, such as before layout, the view's
                // previous matrix is kept.
                int width = resource.getIntrinsicWidth();
                if (width > 0 && img.getWidth() > 0) {
                    float scale = img.getWidth() / (float) width;
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.setScale(scale, scale);
                    img.setImageMatrix(matrix);
                }
                img.setImageDrawable(resource);
            }
        });
    }

    public static void loadUri(Uri uri, ImageView imageView) {
        Glide.with(appContext).load(uri).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadResized(String imageUrl, ImageView imageView, int targetSize, ListView listView) {
        Glide.with(appContext).load(resolveUrl(imageUrl)).transition(DrawableTransitionOptions.withCrossFade()).placeholder(targetSize).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadResource(int resourceId, ImageView imageView) {
        Glide.with(appContext).load(resourceId).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadWithError(String imageUrl, ImageView imageView, int periodId) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext);
        dm.cacheKey(resolveUrl(imageUrl)).priority(periodId).into(imageView);
    }

    public static void loadWithErrorResource(String imageUrl, ImageView imageView, int errorResourceId) {
        ImageRequest.Builder dm = prepareRequest(imageUrl);
        dm.priority(errorResourceId).into(imageView);
    }

    /**
     * A sizeId of 0 or less leaves the placeholder unset.
     */
    public static void loadSized(String imgUrl, int sizeId, int resId, ImageView imgv) {
        ImageRequest.Builder dm = prepareRequest(imgUrl);
        ImageRequest.Builder dm2 = dm.priority(resId);
        if (sizeId > 0) {
            dm2.placeholderRes(sizeId);
        }
        dm2.into(imgv);
    }

    /**
     * Like loadPlaceholder but without prepareRequest's GIF handling, so the key is always the
     * resolved URL.
     */
    public static void loadWithPlaceholder(String url, int holderRes, ImageView imgView) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext);
        ImageRequest.Builder dm2 = dm.cacheKey(resolveUrl(url));
        (holderRes > 0 ? dm2.placeholderRes(holderRes) : dm2).into(imgView);
    }

    /**
     * Gets prepareRequest's GIF thumbnail handling; holderRes of 0 or less means no placeholder.
     */
    public static void loadPlaceholder(String url, int holderRes, ImageView imgView) {
        ImageRequest.Builder dm = prepareRequest(url);
        if (holderRes > 0) {
            dm.placeholderRes(holderRes);
        }
        dm.into(imgView);
    }

    /**
     * Same request as loadPlaceholder with no placeholder.
     */
    public static void loadPlain(String url, ImageView imgView) {
        loadPlaceholder(url, 0, imgView);
    }

    public static void loadWithPlaceholderError(String url, int placeholderRes, int errorRes, ImageView imgView) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext);
        ImageRequest.Builder dm2 = dm.cacheKey(resolveUrl(url));
        (placeholderRes > 0 ? dm2.placeholderRes(placeholderRes) : dm2).priority(errorRes).into(imgView);
    }

    /**
     * The width reaches the URL only for rewritten images, e.g. width 300 turns ".../b.png" into
     * ".../b.png.webp?width=300".
     */
    public static void loadWithWidth(String url, int resId, int width, ImageView img) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext);
        dm.cacheKey(resolveUrlWithWidth(url, width)).priority(resId).into(img);
    }

    public static String resolveUrl(String url) {
        return resolveUrlWithWidth(url, 0);
    }

    /**
     * Null or empty input gives an empty string. For a rewritten URL a positive width is added
     * unless "width" already appears: after a "?" as "&width=" with no webp suffix, otherwise as
     * ".webp?width="; width 0 just adds ".webp".
     */
    public static String resolveUrlWithWidth(String url, int width) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        if (isRemoteImage(url)) {
            if (width > 0 && !url.contains("width")) {
                return url.contains("?") ? url + "&width=" + width : url + WEBP_SUFFIX + "?width=" + width;
            }
            return url + WEBP_SUFFIX;
        }
        return url;
    }

    /**
     * For a .gif URL a thumbnail loads the same URL with ".jpg" appended and the key is reset to
     * the raw URL, which resolveUrl would leave unchanged anyway; a null or empty URL takes the
     * other branch.
     */
    private static ImageRequest.Builder prepareRequest(String imgUrl) {
        ImageRequest.Builder dm = ImageLoader.newBuilder(appContext).cacheKey(resolveUrl(imgUrl));
        if (!StringUtils.isEmpty(imgUrl) && imgUrl.endsWith(".gif")) {
            dm.thumbnailRequest(Glide.with(appContext).load(imgUrl + ".jpg")).cacheKey(imgUrl);
        } else {
            dm.cacheKey(resolveUrl(imgUrl));
        }
        return dm;
    }

    public static void loadIntoTarget(String imageUrl, CustomTarget<Drawable> target) {
        Glide.with(appContext).load(resolveUrl(imageUrl)).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    /**
     * The drawable is set on dest before the callback sees it, so the callback need not show it;
     * clearing is only passed on, and dest keeps its drawable.
     */
    public static void loadWithCallback(String imageUrl, ImageView dest, DrawableTarget<Drawable> callback) {
        Glide.with(appContext).load(resolveUrl(imageUrl)).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable systemDrawable, @Nullable Transition<? super Drawable> transition) {
                dest.setImageDrawable(systemDrawable);
                callback.onResourceReady(systemDrawable, transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                callback.onLoadCleared(placeholder);
            }
        });
    }

    public static void loadWithCallbackAndSize(String imageUrl, int targetSize, CustomTarget<Drawable> target) {
        Glide.with(appContext).load(resolveUrl(imageUrl)).transition(DrawableTransitionOptions.withCrossFade()).placeholder(targetSize).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    /**
     * Draws the drawable into a bitmap of its intrinsic size; opacity -1, PixelFormat.OPAQUE, gets
     * RGB_565 and any other value ARGB_8888 to keep alpha. Drawables without an intrinsic size
     * report -1, which createBitmap rejects.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Logger.debug("Drawable转Bitmap");
        Bitmap.Config config = drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay changed after this call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The string must hold a valid encoded image; it is shown center-cropped, with the screen
     * width taken from the activity's default display.
     */
    public static void loadBase64Image(ImageView iv, String strBase64, Activity activity) {
        byte[] bis = Base64.decode(strBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = metric.widthPixels;
        if (bitmap.getWidth() <= width) {
            iv.setImageBitmap(bitmap);
        } else {
            int size = width / 5;
            Bitmap.createScaledBitmap(bitmap, size, size, true);
            iv.setImageBitmap(bitmap);
        }
        iv.setImageBitmap(bitmap);
    }
}
