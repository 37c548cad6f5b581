/*
 * Integer codes for four cache modes, from none through memory, disk, all.
 */
package imageloader.libin.com.images.config;

public interface CacheMode {
    int CACHE_NONE = 1;
    int CACHE_MEMORY = 2;
    int CACHE_DISK = 3;
    int CACHE_ALL = 4;
}
