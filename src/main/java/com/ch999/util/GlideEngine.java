/*
 * An ImageEngine for the picture picker, backed by Glide, with one shared instance from
 * createGlideEngine. The plain loadImage loads straight into a view. The preview overload loads a
 * Bitmap, reports loading through the optional callback and picks the plain view or the
 * subsampling view by the image's shape. Folder covers and grid thumbnails are decoded at fixed
 * sizes and centre-cropped.
 */
package com.ch999.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture picker's images (preview, folder covers, grid thumbnails) with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview: a picture more than three times as tall as wide goes to the subsampling view
     * (the plain view is hidden), any other picture to the plain view.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            // Loading is shown before the request and hidden on both success and failure, but not
            // when the target is cleared.
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // The test is strictly more than three times, on the decoded bitmap: 1000 wide by
                // 3200 tall is long, while 1000 by 3000 is not.
                boolean longImage = bitmap.getHeight() > bitmap.getWidth() * 3;
                // Without a subsampling view, a long image goes to the plain view as well.
                if (longImage && longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    // cachedBitmap hands over the bitmap already decoded instead of loading it
                    // again from the url.
                    longImageView.setImage(ImageSource.cachedBitmap(bitmap));
                } else {
                    if (longImageView != null) {
                        // Both views' visibility is set on every result, so whatever a previous
                        // image left visible is reset.
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; neither view changes.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers decode as a Bitmap at 180 by 180 and are centre-cropped to fill the view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells load at 200 by 200, centre-cropped; without asBitmap, Glide keeps animated
        // images animated.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
