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
public class c_2 implements ImageEngine {
    private static c_2 instance;

    private final ImageEngine mEngine = GlideEngine.createGlideEngine();

    private c_2() {
    }

    public static c_2 a() {
        if (instance == null) {
            synchronized (c_2.class) {
                if (instance == null) {
                    instance = new c_2();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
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
