/*
 * Adapts the picture selector's image-loading interface to the app's Glide engine. Every load is
 * passed on unchanged to a single wrapped engine. One shared instance is created lazily.
 */
package cn.bingoogolapple.qrcode.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ch999.util.GlideEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine the capture screens hand the picture selector: it loads through the app's
 * Glide engine.
 */
public class CaptureImageEngine implements ImageEngine {
    private static CaptureImageEngine instance;

    /**
     * Created once together with the singleton and reused for every load.
     */
    private final ImageEngine mEngine = GlideEngine.createGlideEngine();

    private CaptureImageEngine() {
    }

    /**
     * Checks, locks and checks again, so threads racing on the first call get one instance.
     */
    public static CaptureImageEngine getInstance() {
        if (instance == null) {
            synchronized (CaptureImageEngine.class) {
                if (instance == null) {
                    instance = new CaptureImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // All four loads pass their arguments straight through, so loading behavior is entirely
        // Glide's.
        mEngine.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        mEngine.loadImage(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        mEngine.loadFolderImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        mEngine.loadGridImage(context, url, imageView);
    }
}
