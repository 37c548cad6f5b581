/*
 * Forwards to KeyboardUtils.showSoftInput, so its null checks and focus request apply here too.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.view.View;

/**
 * Soft keyboard helper.
 */
public final class InputMethodUtils {
    private InputMethodUtils() {
    }

    public static void showSoftInput(Context context, View view) {
        KeyboardUtils.showSoftInput(context, view);
    }
}
