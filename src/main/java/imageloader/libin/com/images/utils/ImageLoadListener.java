package imageloader.libin.com.images.utils;

/**
 * Listener that can be set for all loads of the engine (ImageLoader.setListenerAll).
 */
public interface ImageLoadListener {
}
