/*
 * Scale codes 1–3, stored by the Builder as its animationMode.
 */
package imageloader.libin.com.images.config;

public interface ScaleType {
    int SCALE_FIT = 1;
    int SCALE_FILL = 2;
    int SCALE_CROP = 3;
}
