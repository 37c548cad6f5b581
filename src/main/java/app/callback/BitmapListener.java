/*
 * Callbacks for a bitmap becoming ready, failing, or being saved.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapListener {

    void onBitmapReady(Bitmap bitmap);

    void onFailed();

    void onImageSaved(String path, Bitmap bitmap, int quality);
}
