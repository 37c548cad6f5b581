package com.ch999.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and navigation bar helpers. {@link #observeSoftKeyboard} watches the window's
 * visible frame and reports when the keyboard opens, closes or changes height.
 */
public class SoftKeyboardHelper {

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyboardChange(int keyboardHeight, boolean isVisible);
    }

    private int lastKeyboardHeight = -1;

    /**
     * Reports the keyboard state on every layout change of the activity's window where the
     * keyboard height changed. Heights up to a quarter of the window count as no keyboard
     * (navigation bars and the like), so those report 0 and not visible.
     */
    public void observeSoftKeyboard(Activity activity, OnSoftKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int rootHeight = decorView.getRootView().getHeight();
                int hidden = rootHeight - visible.bottom;
                int keyboardHeight = hidden > rootHeight / 4 ? hidden : 0;
                if (keyboardHeight != lastKeyboardHeight) {
                    lastKeyboardHeight = keyboardHeight;
                    listener.onSoftKeyboardChange(keyboardHeight, keyboardHeight > 0);
                }
            }
        });
    }

    /**
     * The navigation bar height in px, 0 when the system declares none.
     */
    public static int getNavigationBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Closes the keyboard of the activity's focused view (or of its window when nothing has
     * focus).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
