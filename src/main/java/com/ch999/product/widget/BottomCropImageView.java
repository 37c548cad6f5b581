/*
 * Sizes the drawable to cover the whole view and pins its bottom edge to the view's bottom,
 * centring it horizontally. The image matrix is rebuilt each time the frame is set, so it follows
 * every size change.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image scaled to fill the view's width and height, cropped so that its bottom edge stays
 * visible (the top is cut off when the image is taller than the view).
 */
public class BottomCropImageView extends AppCompatImageView {

    public BottomCropImageView(Context context) {
        super(context);
        // The matrix passed to setImageMatrix only takes effect under ScaleType.MATRIX.
        setScaleType(ScaleType.MATRIX);
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // A drawable with no intrinsic size leaves the previous matrix in place.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float viewWidth = r - l;
            float viewHeight = b - t;
            // The larger ratio covers both sides; e.g. a 100x100 view and a 50x100 image give
            // scale 2, so 100x200, x offset 0, y offset -100, and the top 100 px are cut off.
            float scale = Math.max(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                    viewHeight - drawable.getIntrinsicHeight() * scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
