/*
 * Compile-time constants for a release build of the refresh-layout library, with debugging off, no
 * flavor, and its version code and name.
 */
package app.srl;

public final class SrlBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "me.dkzwm.widget.srl.ext.classic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.6.6.7";
}
