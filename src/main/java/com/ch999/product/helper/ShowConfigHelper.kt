/*
 * Applies a ShowConfigBean show flag to an optional view: 1 makes the view VISIBLE unless it is
 * GONE, 0 sets GONE, and other values leave it unchanged.
 */
package com.ch999.product.helper

import android.view.View
import com.ch999.product.data.ShowConfigBean

open class ShowConfigHelper(val displayView: View?) {

    open fun applyShowConfig(configBean: ShowConfigBean) {
        if (configBean.show == 1) {
            displayView?.apply {
                // A view that is already GONE stays GONE.
                if (visibility != View.GONE) {
                    visibility = View.VISIBLE
                }
            }
        }
        if (configBean.show == 0) {
            displayView?.visibility = View.GONE
        }
    }


}
