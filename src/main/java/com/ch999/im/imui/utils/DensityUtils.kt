package com.ch999.im.imui.utils

import android.content.Context
import androidx.annotation.DimenRes

import com.belletor.kulakeyboard.library.PanelHeights

/**
 * Sizes of the chat's input panel.
 */
object DensityUtils {

    /**
     * The height the input panel's lower part takes: the soft keyboard's, as last measured.
     */
    @JvmStatic
    fun getInputPanelHeight(context: Context): Int = PanelHeights.instance.inputPanelHeight()

    /**
     * dp as pixels on this screen.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A dimension resource as a text size in sp (for TextView.textSize).
     */
    @JvmStatic
    fun getFontSize(context: Context, @DimenRes id: Int): Float =
        context.resources.getDimension(id) / context.resources.displayMetrics.scaledDensity
}
