package config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.ch999.lib.tools";
  public static final String BUILD_TYPE = "release";
}
