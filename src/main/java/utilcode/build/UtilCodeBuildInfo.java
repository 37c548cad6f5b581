/*
 * Constant build metadata for the library: debug flag, package name, build type, flavor and
 * version.
 */
package utilcode.build;

/**
 * The _BuildConfig class for the Library.
 */
public final class UtilCodeBuildInfo {
    public static final boolean debug = false;
    public static final String packageName = "com.blankj.utilcode";
    /**
     * Holds the same value as packageName.
     */
    @Deprecated
    public static final String legacyPackageName = "com.blankj.utilcode";
    public static final String buildType = "release";
    public static final String flavorName = "";
    public static final int versionCode = 1030005;
    public static final String versionName = "1.30.5";
}
