package imageloader.libin.com.images.config;

import android.content.ContentResolver;

public interface UriPrefix {
    public static final String PATH_SEPARATOR = "/";
    public static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * Expands to the android.resource scheme followed by "://".
     */
    public static final String RESOURCE_PREFIX = ContentResolver.SCHEME_ANDROID_RESOURCE + "://";
    /**
     * Joined into resource URIs; the separators on both sides are required.
     */
    public static final String RAW_PATH = PATH_SEPARATOR + "raw" + PATH_SEPARATOR;
}
