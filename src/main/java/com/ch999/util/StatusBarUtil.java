package com.ch999.util;

import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * The status bar height in px, from the system dimension "status_bar_height"; 24dp when the
     * system does not declare it.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            int height = context.getResources().getDimensionPixelSize(resId);
            if (height > 0) {
                return height;
            }
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
