/*
 * Wraps the library's ImageSource so gallery code builds sources through this type. uri() is the
 * only way to make one, and the package-private source field is read by the gallery's
 * SubsamplingScaleImageView.
 */
package com.ch999.myimagegallery.view.subscaleview;

import android.net.Uri;

/**
 * Where the gallery's large picture comes from, handed to the served subsampling image view.
 */
public final class ImageSource {

    final com.davemorrissey.labs.subscaleview.ImageSource source;

    private ImageSource(com.davemorrissey.labs.subscaleview.ImageSource source) {
        this.source = source;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri));
    }
}
