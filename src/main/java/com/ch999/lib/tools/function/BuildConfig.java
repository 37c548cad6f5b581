package com.ch999.lib.tools.function;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ch999.lib.tools.function";
  public static final String BUILD_TYPE = "release";
}
