package app.config;

/**
 * Compile-time build constants for a release build with debugging off.
 */
public final class AppConfig {
    /** Whether this is a debug build. */
	public static final boolean DEBUG = false;

    /** The application ID. */
    public static final String APPLICATION_ID = "com.exampleshop.product";

    /** The build type. */
    public static final String BUILD_TYPE = "release";
    /** The product flavor. */
    public static final String CHANNEL = "exampleshop";

}
