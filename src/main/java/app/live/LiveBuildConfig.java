/*
 * Compile-time constants for the live library: release build type, debugging off, named flavor.
 */
package app.live;

public final class LiveBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ch999.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainbrand";
}
