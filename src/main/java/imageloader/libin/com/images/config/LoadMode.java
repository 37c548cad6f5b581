/*
 * Integer codes distinguishing synchronous (1) and asynchronous (2) load modes.
 */
package imageloader.libin.com.images.config;

public interface LoadMode {
    int MODE_SYNC = 1;
    int MODE_ASYNC = 2;
}
