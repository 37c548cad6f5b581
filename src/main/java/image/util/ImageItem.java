/*
 * Mutable holder pairing an image path with a bitmap and a width and height.
 */
package image.util;

import android.graphics.Bitmap;

public class ImageItem {
    private String path;
    private Bitmap bitmap;
    private int width;
    private int height;

    /**
     * Width and height are stored as given and are not read from the bitmap; since each field has
     * its own setter, nothing here keeps them in step with the bitmap.
     */
    public ImageItem(String path, Bitmap bitmap,int width,int height) {
        this.path = path;
        this.bitmap = bitmap;
        this.width = width;
        this.height =height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
