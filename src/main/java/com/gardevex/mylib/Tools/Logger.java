/*
 * Thin wrappers over android.util.Log: the one-argument methods use the tag "mylib", and the
 * others use the tag passed in, at debug, info or error level.
 */
package com.gardevex.mylib.Tools;

import android.util.Log;

/**
 * Log output of the app under one tag, or under the tag given.
 */
public final class Logger {
    private static final String TAG = "mylib";

    private Logger() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null", so Log always receives a
        // message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
