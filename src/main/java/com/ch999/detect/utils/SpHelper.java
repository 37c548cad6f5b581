/*
 * Stores and reads detection settings in one private preference file through static methods that
 * all share the sp field, which only init fills from the application context.
 */
package com.ch999.detect.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The detection preferences; init(context) before each use.
 */
public class SpHelper {
    private static final String NAME = "detect";
    /**
     * Null until init runs, so any put or get before that throws NullPointerException; one init
     * serves every later call.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** null when nothing is stored under key. */
    public static String getString(String key) {
        return sp.getString(key, null);
    }

    /**
     * Returns 0 both for a stored 0 and for a key with nothing stored.
     */
    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
