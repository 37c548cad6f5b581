/*
 * Callback pair signalling that a bitmap load began and finished.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onLoadStart();

    void onLoadFinish(Bitmap bitmap);
}
