/*
 * Compile-time constants for a release build of the picker library, with debugging off, no flavor,
 * and its version code and name.
 */
package app.picker;

public final class PickerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bigkoo.pickerview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "4.1.8";
}
