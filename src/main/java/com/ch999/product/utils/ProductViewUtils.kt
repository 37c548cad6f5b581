package com.ch999.product.utils

import android.view.View

/**
 * View helpers of the product pages.
 */
object ProductViewUtils {

    /**
     * Whether the view is there to be filled: a layout that lacks the optional row gives null.
     */
    @JvmStatic
    fun isViewAvailable(view: View?): Boolean {
        return view != null
    }
}
