/*
 * Loads a url into an ImageView with Glide; Glide.with(imageView) ties each request to that view.
 */
package com.gardevex.mylib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image url into an ImageView.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String url, ImageView imageView) {
        // A null view returns before Glide.with is reached, because Glide.with needs the view.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        // The same resource is shown while the image loads and again if the load fails.
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
