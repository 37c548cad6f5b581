/*
 * Reads and writes long values in the private "mylib_prefs" file of the application that
 * Utils.getApp() returns.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Long values kept in the app's preferences.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /**
     * Package-private so that SpUtils shares this same file; the preferences are fetched again on
     * every call.
     */
    static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("mylib_prefs", Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        // A key that was never written reads as 0.
        return sp().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
