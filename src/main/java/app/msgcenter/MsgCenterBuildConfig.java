/*
 * Compile-time constants for the message-center library: release build type, debugging off, named
 * flavor.
 */
package app.msgcenter;

public final class MsgCenterBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ch999.msgcenter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mainbrand";
}
