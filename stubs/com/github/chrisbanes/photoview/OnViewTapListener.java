package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView: told of a single tap on the view, with its position.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
