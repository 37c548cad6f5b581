/*
 * Two conversions based on the context's current display metrics.
 */
package com.gardevex.mylib;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class CommonUtil2 {
    private CommonUtil2() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
