/*
 * Opens and closes the soft keyboard through the InputMethodManager taken from the given context.
 * showKeyboard is an alias of showSoftInput, and no state is kept between calls.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested first so that the keyboard is asked for while this view is the one
        // taking input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // A missing InputMethodManager makes the call do nothing instead of throwing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only names the window through its token, so it does not need focus for the
            // hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
