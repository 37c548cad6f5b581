/*
 * Converts between dp and pixels using the screen density, rounding to the nearest whole number.
 */
package com.talraro.fastandroid.util

import android.content.Context

public class DimenUtils {


    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        public fun dpToPx(context: Context, dpValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds: at density 2.0, 10.3dp gives 20.6 + 0.5 = 21.1,
            // so 21.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
         */
        public fun pxToDp(context: Context, pxValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // At density 2.0, 25px gives 12.5 + 0.5 = 13.0, so 13.
            return (pxValue / scale + 0.5f).toInt()
        }
    }


}
