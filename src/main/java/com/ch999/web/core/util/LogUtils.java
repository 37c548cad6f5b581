package com.ch999.web.core.util;

import android.util.Log;

/**
 * Logging of the web module.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
