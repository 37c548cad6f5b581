/*
 * Describes one image load and builds it fluently. A Builder collects source, size, cache,
 * placeholder and animation options from chained calls, and its terminal into or into2 call copies
 * them into a new ImageRequest and hands it to the engine from ImageConfig.getEngine. The engine
 * reads the request back through getters, some of which fall back lazily to the target view's
 * measured size, the screen size or the application context held by ImageConfig. Getter names do
 * not always match the setter whose value they return, so trace a value through the constructor
 * before relying on a getter.
 */
package imageloader.libin.com.images.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import imageloader.libin.com.images.utils.ImageUtils;

public class ImageRequest {
    private int widthOverride;
    private int heightOverride;
    private Animation animationResId;
    public float thumbnailMultiplier;
    private com.bumptech.glide.request.transition.ViewPropertyTransition.Animator transitionFactory;
    private Context context;
    private int scaleMode;
    private float sizeMultiplier;
    private float thumbnailScale;
    private boolean useAnimationPool;
    private boolean isTransition;
    private RequestBuilder<Drawable> thumbnailRequest;
    private String path;
    private String url;
    private String signature;
    private String cacheKey;
    private String fallbackUrl;
    private View targetView;
    private int viewWidth;
    private int overrideHeight;
    private int overrideWidth;
    private int placeholderResId;
    private int targetWidth;
    private int placeholderHolder;
    private int overrideFlag;
    private int priority;
    private int priorityLevel;
    private int errorHolder;
    private boolean ignoreCache;
    private boolean skipCache;
    private boolean centerCrop;
    private boolean cacheEnabled;
    private LoadListener callback;
    private boolean dontAnimate;
    private boolean fitCenter;
    private boolean preload;
    private boolean skipMemoryCache;
    private boolean loaded;
    private boolean dontTransform;
    private boolean placeholderFlag;
    private boolean onlyRetrieveFromCache;
    private boolean dontAnimateFlag;
    private float gifScale;
    private int errorResId;
    private File file;
    private int animationFlag;
    private DiskCacheStrategy diskCacheStrategy;

    /**
     * Copies builder state field by field, pairing them by position in this list and not by name.
     * For example, override(w, h) ends in overrideHeight = w and overrideWidth = h, url(...) ends
     * in cacheKey while cacheKey(...) ends in url, and the listenerSet flag from into2 is what
     * isCenterCrop returns.
     */
    public ImageRequest(Builder builder) {
        super();
        this.url = builder.urlBuilder;
        this.thumbnailScale = builder.sizeMultiplier;
        this.thumbnailRequest=builder.thumbnailRequest;
        this.path = builder.localPath;
        this.file = builder.file;
        this.placeholderResId = builder.placeholderId;
        this.signature = builder.signature;
        this.cacheKey = builder.url;
        this.fallbackUrl = builder.contentUri;
        this.cacheEnabled = builder.cacheEnabled;
        this.targetView = builder.targetView;
        this.viewWidth = builder.viewWidth;
        this.targetWidth = builder.targetWidth;
        this.overrideHeight = builder.overrideWidth;
        this.overrideWidth = builder.overrideHeight;
        this.scaleMode = builder.animationMode;
        // placeholderRes sets both the resource and SCALE_FIT, so the resource is kept only if no
        // later noAnimation or crossFade call replaced the mode; otherwise getOverridePlaceholder
        // returns 0.
        if (scaleMode==ScaleType.SCALE_FIT){
            this.placeholderHolder=builder.placeholderResource;
        }
        this.priority = builder.fallbackResId;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        // The placeholder argument lands in widthOverride and the transitionMode chosen by
        // placeholder, animation or transition lands in heightOverride; they are read back by
        // getPriorityValue and getHeightOverride.
        this.widthOverride=builder.placeholderArg;
        this.heightOverride=builder.transitionMode;
        this.transitionFactory=builder.transitionFactory;
        this.animationResId=builder.animation;
        this.errorResId=builder.placeholderValue;
        this.thumbnailMultiplier=builder.thumbnailScale;
        this.dontAnimate=builder.thumbnailSet;
        this.onlyRetrieveFromCache=builder.centerCrop;
        this.useAnimationPool=builder.skipMemoryCache;
        this.isTransition=builder.dontTransform;
        this.dontTransform=builder.preload;
        this.dontAnimateFlag=builder.scaleSet;
        this.gifScale=builder.scaleValue;
        this.overrideFlag=builder.errorResId;
        this.sizeMultiplier=builder.thumbnailMultiplier;
        this.fitCenter=builder.thumbnailMultiplierSet;
        this.preload=builder.dontAnimate;
        this.skipMemoryCache=builder.onlyRetrieveFromCache;
        this.centerCrop=builder.fitCenter;
        this.ignoreCache=builder.animationSet;
        this.placeholderFlag=builder.errorSet;
        this.priorityLevel=builder.priorityValue;
        this.skipCache=builder.listenerSet;
        this.callback=builder.listener;
        this.loaded=builder.gifEnabled;
        this.errorHolder=builder.animationValue;
        this.animationFlag=builder.animationResource;
    }

    /**
     * Reached only from the Builder's into and into2, which build a request and pass it straight
     * to the engine's load.
     */
    private void submit() {
        ImageConfig.getEngine().load(this);
    }

    public View getView() {
        return targetView;
    }

    public float getScale() {
        return thumbnailScale;
    }

    public RequestBuilder<Drawable> getThumbnail() {
        return thumbnailRequest;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Resolves lazily and caches the result: explicit value first, then the view's measured width,
     * then the screen width getter. A view not yet measured reports 0 and falls through.
     */
    public int getWidthOrDefault() {
        // Once viewWidth is positive it is never recomputed. A call made before layout therefore
        // fixes the screen width for the rest of the request's life.
        if (viewWidth <= 0) {
            if (targetView != null) {
                viewWidth = targetView.getMeasuredWidth();
            }
            if (viewWidth <= 0) {
                viewWidth = ImageConfig.getScreenWidth();
            }
        }

        return viewWidth;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    /**
     * Returns the flag set only by into2, so it is true exactly when the request was submitted
     * with a listener instead of a view.
     */
    public boolean isCenterCrop() {
        return skipCache;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public boolean isDontAnimate() {
        return dontAnimateFlag;
    }

    public boolean isDontAnimateFlag() {
        return dontAnimate;
    }

    public boolean isPlaceholderFlag() {
        return placeholderFlag;
    }

    public boolean isDontTransform() {
        return dontTransform;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isFitCenter() {
        return fitCenter;
    }

    public boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isTransition() {
        return isTransition;
    }

    public boolean isUseAnimationPool() {
        return useAnimationPool;
    }

    public boolean isCenterCropFlag() {
        return centerCrop;
    }

    /**
     * Replaces the listener after construction, passing it through the same
     * ImageUtils.wrapListener call that into2 uses.
     */
    public void setCallback(LoadListener listener) {
        callback = ImageUtils.wrapListener(listener);
    }

    public Animation getAnimation(){
        return animationResId;
    }

    public int getPriorityValue() {
        return widthOverride;
    }

    public int getHeightOverride() {
        return heightOverride;
    }

    public com.bumptech.glide.request.transition.ViewPropertyTransition.Animator getTransitionFactory() {
        return transitionFactory;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public LoadListener getCallback() {
        return callback;
    }

    public int getErrorHolder() {
        return errorHolder;
    }

    public float getGifScale() {
        return gifScale;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public Context getContext() {
        // The constructor never sets context, so this returns the application context stored by
        // ImageConfig.init, not the context given to the Builder.
        if (context == null) {
            context = ImageConfig.appContext;
        }
        return context;
    }

    public float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getAnimationFlag() {
        return animationFlag;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }

    public int getPlaceholderHolder() {
        return overrideFlag;
    }

    /**
     * Same fallback chain as getWidthOrDefault but using targetWidth, the view's measured height and
     * the screen height getter; the value is cached after the first call.
     */
    public int getHeightOrDefault() {
        if (targetWidth <= 0) {

            // A request submitted by into2 has no targetView, so this and getWidthOrDefault go
            // straight to the screen dimensions, e.g. 1920 in portrait for a 1080x1920 display.
            if (targetView != null) {
                targetWidth = targetView.getMeasuredHeight();
            }
            if (targetWidth <= 0) {
                targetWidth = ImageConfig.getScreenHeight();
            }
        }
        return targetWidth;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public int getPriority2() {
        return priorityLevel;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public String getSignature() {
        return signature;
    }

    public int getOverridePlaceholder() {
        return placeholderHolder;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getPriority() {
        return priority;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Mutable and not reset by into or into2, so one builder can submit several requests, each
     * built from its fields at the moment of the call.
     */
    public static class Builder {
        private String urlBuilder;
        private int placeholderId;
        private int errorResId;
        private File file;
        private boolean preload;
        private int viewWidth;
        private int overrideWidth;
        private int overrideHeight;
        private int targetWidth;
        private boolean cacheEnabled;
        private float thumbnailScale;
        private boolean thumbnailSet;
        private Context context;
        private View targetView;
        private float thumbnailMultiplier;
        private boolean thumbnailMultiplierSet;
        private int placeholderValue;
        private boolean dontAnimate;
        private String signature;
        private DiskCacheStrategy diskCacheStrategy;
        private boolean onlyRetrieveFromCache;
        private boolean skipMemoryCache;
        private boolean centerCrop;
        private boolean fitCenter;
        private boolean dontTransform;
        private float sizeMultiplier;
        private float scaleValue;
        private boolean scaleSet;
        private boolean animationSet;
        private boolean errorSet;
        private int animationValue;
        private String localPath;
        private String url;
        private int animationResource;
        private boolean listenerSet;
        private int animationMode;
        private int fallbackResId;
        private boolean gifEnabled;
        private int priorityValue;
        private RequestBuilder<Drawable> thumbnailRequest;
        private String contentUri;
        private LoadListener listener;
        public int placeholderArg;
        // 1: placeholder resource, 2: view animation, 3: view property animator
        public int transitionMode;
        public com.bumptech.glide.request.transition.ViewPropertyTransition.Animator transitionFactory;
        public Animation animation;
        private int placeholderResource;

        public Builder(Context context) {
            super();
            this.gifEnabled=false;
            // The default is taken from ImageConfig.defaultCacheEnabled when the builder is
            // created; cacheEnabled(boolean) overrides it for this builder.
            this.cacheEnabled = ImageConfig.defaultCacheEnabled;
            this.context = context;
        }

        /**
         * placeholder, animation and transition each overwrite transitionMode, so the last one
         * called decides the mode, although the earlier arguments stay in their fields.
         */
        public Builder placeholder(int resId){
            transitionMode=1;
            placeholderArg=resId;
            return this;
        }

        public Builder animation(Animation animation){
            transitionMode=2;
            this.animation=animation;
            return this;
        }
        public Builder transition(com.bumptech.glide.request.transition.ViewPropertyTransition.Animator factory){
            transitionMode=3;
            transitionFactory=factory;
            return this;
        }

        /**
         * Terminal call for loads with no target view: the listener is wrapped and listenerSet is
         * raised, then the request is built and submitted at once.
         */
        public void into2(LoadListener listener){
            this.listener= ImageUtils.wrapListener(listener);
            listenerSet=true;
            ImageRequest request=new ImageRequest(this);
            request.submit();
        }

        /**
         * Stores SCALE_FILL as animationMode, which becomes the request's scaleMode; crossFade
         * stores SCALE_CROP in the same field, and the last of these calls wins.
         */
        public Builder noAnimation() {
            animationMode = ScaleType.SCALE_FILL;
            return this;
        }

        public Builder crossFade() {
            animationMode = ScaleType.SCALE_CROP;
            return this;
        }
        /**
         * The check is case-sensitive and matches the substring anywhere, so "/gifs/a.png" sets
         * the GIF flag and "a.GIF" does not. A null url throws at contains, and the value ends up
         * as the request's cacheKey.
         */
        public Builder url(String url) {
            this.url = url;
            if (url.contains("gif")) {
                gifEnabled = true;
            }
            return this;
        }

        public Builder withAnimation(int animationResId) {
            animationSet = true;
            animationValue = animationResId;
            return this;
        }

        /**
         * The value becomes the request's gifScale and the flag becomes dontAnimateFlag, read by
         * getGifScale and isDontAnimate.
         */
        public Builder scale(float scaleArg) {
            scaleSet = true;
            scaleValue = scaleArg;
            return this;
        }

        /**
         * The id is returned by getPlaceholderHolder and the flag by isPlaceholderFlag.
         */
        public Builder errorImage(int resId) {
            errorResId = resId;
            errorSet = true;
            return this;
        }

        /**
         * A content: URI is kept as the request's fallbackUrl and returns early, so it never sets
         * the GIF flag; other paths are only checked for "gif".
         */
        public Builder path(String path) {
            if (path.startsWith("content:")) {
                contentUri = path;
                return this;
            }
            if (path.contains("gif")) {
                gifEnabled = true;
            }
            return this;
        }

        /**
         * The scale becomes the request's public thumbnailMultiplier and the flag becomes
         * dontAnimate, read by getThumbnailMultiplier and isDontAnimateFlag.
         */
        public Builder thumbnail(float scale) {
            thumbnailScale = scale;
            thumbnailSet = true;
            return this;
        }

        public Builder diskCache(DiskCacheStrategy strategy) {
            diskCacheStrategy = strategy;
            return this;
        }

        public Builder animationRes(int resId) {
            animationResource = resId;
            return this;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        /**
         * file: URIs are accepted without checking that the file exists and without the GIF check.
         * A plain path is kept only when File.exists() is true; a missing file leaves any earlier
         * localPath unchanged.
         */
        public Builder localPath(String localPath) {
            if (localPath.startsWith("file:")) {
                this.localPath = localPath;
            } else {
                if (!new File(localPath).exists()) {
                    return this;
                }
                this.localPath = localPath;
                if (localPath.contains("gif")) {
                    gifEnabled = true;
                }
            }
            return this;
        }

        public Builder preload() {
            preload = true;
            return this;
        }

        public Builder cacheEnabled(boolean enabled) {
            cacheEnabled = enabled;
            return this;
        }

        public Builder dontAnimate() {
            dontAnimate = true;
            return this;
        }

        /**
         * Terminal call for view targets. The view is later asked for its measured size only when
         * no explicit size was set.
         */
        public void into(View view) {
            this.targetView = view;
            ImageRequest request = new ImageRequest(this);
            request.submit();
        }

        /**
         * Both dimensions pass through ImageUtils.toPixels before they are stored; the constructor
         * then decides which request field each one ends in.
         */
        public Builder override(int width, int height) {
            overrideWidth = ImageUtils.toPixels(width);
            overrideHeight = ImageUtils.toPixels(height);
            return this;
        }

        public Builder thumbnailMultiplier(float multiplier) {
            thumbnailMultiplier = multiplier;
            thumbnailMultiplierSet = true;
            return this;
        }

        /**
         * Read back through getPriority2; getPriority returns the value given to fallback instead.
         */
        public Builder priority(int priority) {
            priorityValue = priority;
            return this;
        }

        public Builder placeholderValue(int value) {
            placeholderValue = value;
            return this;
        }

        /**
         * A signature containing "gif" also marks the request as GIF, like url, path, localPath
         * and cacheKey.
         */
        public Builder signature(String signature) {
            this.signature = signature;
            if (signature.contains("gif")) {
                gifEnabled = true;
            }
            return this;
        }

        /**
         * Pairs the converted value with SCALE_FIT because the constructor copies
         * placeholderResource only under that mode.
         */
        public Builder placeholderRes(int resId) {
            placeholderResource = ImageUtils.toPixels(resId);
            animationMode = ScaleType.SCALE_FIT;
            return this;
        }

        public Builder placeholderId(int id) {
            placeholderId = id;
            return this;
        }

        public Builder fallback(int resId) {
            fallbackResId = resId;
            return this;
        }

        public Builder centerCrop() {
            centerCrop = true;
            return this;
        }

        public Builder fitCenter() {
            fitCenter = true;
            return this;
        }

        public Builder dontTransform() {
            dontTransform = true;
            return this;
        }

        public Builder sizeMultiplier(float multiplier) {
            sizeMultiplier = multiplier;
            return this;
        }

        public Builder thumbnailRequest(RequestBuilder<Drawable> request) {
            thumbnailRequest = request;
            return this;
        }

        public Builder skipMemoryCache() {
            skipMemoryCache = true;
            return this;
        }

        /**
         * Stored as urlBuilder, the value that getUrl returns, and checked for "gif" like the
         * other source setters.
         */
        public Builder cacheKey(String key) {
            urlBuilder = key;
            if (key.contains("gif")) {
                gifEnabled = true;
            }
            return this;
        }

        public Builder onlyRetrieveFromCache() {
            onlyRetrieveFromCache = true;
            return this;
        }

    }

    /**
     * Both into2 and setCallback pass implementations through ImageUtils.wrapListener before
     * storing them.
     */
    public interface LoadListener {
        void onStart();

        void onSuccess(Bitmap bitmap);
    }
}
