/*
 * Contract for an overlay view: callers set text, bitmap, style, progress and radius, show or
 * dismiss it, and hit-test coordinates.
 */
package app.overlay;

import android.graphics.Bitmap;

public interface TipView {
    void setTip(String text);
    void show();
    void dismiss();
    boolean isInside(float x,float y);
    void setBitmap(Bitmap bitmap, boolean slide);
    void saveImage(Bitmap bitmap, String id, long asset);
    void setStyle(int style);
    void setProgress(int progress);
    void setRadius(int percent);
}
