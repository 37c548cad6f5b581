/*
 * Converts density-independent sizes to whole pixels for the scan box, as one static helper that
 * keeps no state.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper of the scan view.
 */
public class BGAQRCodeUtil {

    private BGAQRCodeUtil() {
    }

    /**
     * dp to px for the context's display density, rounded to whole pixels.
     */
    public static int dp2px(Context context, float dpValue) {
        // applyDimension scales by the display density: for example, 90 dp at density 2.0 gives
        // 180.0, which rounds to 180 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }
}
