package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper of the scan view.
 */
public class a_2 {

    private a_2() {
    }

    /**
     * dp to px for the context's display density, rounded to whole pixels.
     */
    public static int g(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }
}
