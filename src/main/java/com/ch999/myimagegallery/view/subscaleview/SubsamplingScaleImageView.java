/*
 * Adapts the library view to gallery types: setImage unwraps the gallery's ImageSource, and
 * setOnImageEventListener passes the library's ready and load-error events to the gallery's
 * listener.
 */
package com.ch999.myimagegallery.view.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gallery's large-picture view: the served subsampling image view (tiles a large picture and
 * zooms), taking the gallery's own ImageSource and its two-event listener.
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    public interface OnImageEventListener {
        void onReady();

        void onImageLoadError(Exception e);
    }

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImage(ImageSource imageSource) {
        // Hands the wrapped library source to the library's own overload.
        setImage(imageSource.source);
    }

    public void setOnImageEventListener(final OnImageEventListener listener) {
        // Null clears the listener. Otherwise an adapter built on DefaultOnImageEventListener
        // passes on only ready and load error, and the library's other events are ignored.
        setOnImageEventListener(listener == null ? null : new DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                listener.onReady();
            }

            @Override
            public void onImageLoadError(Exception e) {
                listener.onImageLoadError(e);
            }
        });
    }
}
