/*
 * Reads and writes strings and longs through PreferenceUtils.sp(), so these values share the
 * "mylib_prefs" file and are separate from SpUtil's file.
 */
package com.gardevex.mylib.utils;

/**
 * String and long values kept in the app's preferences (the same store as PreferenceUtils).
 */
public final class SpUtils {
    private SpUtils() {
    }

    public static String getString(String key) {
        // A missing key reads as "".
        return PreferenceUtils.sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        PreferenceUtils.sp().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return PreferenceUtils.getLong(key);
    }
}
