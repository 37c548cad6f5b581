/*
 * Turns an image size string of the form "w,h" into a ConstraintLayout dimension ratio on a view;
 * for example, "750,300" becomes "750:300".
 */
package com.ch999.home.holder.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object RatioHelper {
    fun setDimensionRatio(view: View?, imageSize: String?) {
        view ?: return
        imageSize ?: return

        val layoutParams = view.layoutParams
        if (layoutParams !is ConstraintLayout.LayoutParams) return

        val splits = imageSize.split(",")
        if (splits.size < 2) return

        val toRatio = splits[0] + ":" + splits[1]
        // Layout params are reassigned only when the ratio changes; any comma parts after the
        // second are ignored.
        if (layoutParams.dimensionRatio != toRatio) {
            layoutParams.dimensionRatio = toRatio
            view.layoutParams = layoutParams
        }
    }
}
