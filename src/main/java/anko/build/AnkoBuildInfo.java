/*
 * Constant build metadata for the library: package name, build type, empty flavor, version code
 * and name, and a debug flag.
 */
package anko.build;

public final class AnkoBuildInfo {
    public static final String libraryPackage = "org.jetbrains.anko.commons";
    public static final String buildType = "release";
    public static final String flavorName = "";
    public static final int versionCode = 106;
    public static final String versionName = "0.10.8";
    public static final boolean debug = false;
}
