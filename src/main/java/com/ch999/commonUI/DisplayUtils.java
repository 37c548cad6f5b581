/*
 * Static helper that passes dp-to-pixel conversion unchanged to DensityUtils; the private
 * constructor prevents instances.
 */
package com.ch999.commonUI;

import android.content.Context;

/**
 * dp to px, as {@link DensityUtils#dip2px(Context, float)}.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
