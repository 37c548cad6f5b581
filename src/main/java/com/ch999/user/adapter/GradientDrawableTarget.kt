/*
 * Once Glide loads the icon, this target sets it as a 24dp top drawable on the holder's apply
 * button. It then derives two colors from a hex color string and writes them, through reflection,
 * into the star image view's private gradient-colors field. After that it redraws the star image.
 * If parsing or reflection fails, the error is printed and the button icon stays applied.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.transition.Transition
import com.gardevex.mylib.utils.GlideImageLoader

class GradientDrawableTarget(
    private val holder: VipClubAdapter.UserInfoViewHolderOrnateHolderNew,
    private val colorText: String
) : GlideImageLoader.DrawableTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // Apply compound drawable once the image is ready
        val drawableSize = SizeUtils.dp2px(24f)
        resource.setBounds(0, 0, drawableSize, drawableSize)
        holder.binding.applyButton.setCompoundDrawables(null, resource, null, null)

        // Derive the gradient colors from the base color
        try {
            val builder = StringBuilder(colorText)
            // Assumes the string begins with '#'. For example, "#FF8800" becomes "#50FF8800".
            builder.insert(1, "50") // add alpha
            val lightColorInt = Color.parseColor(builder.toString())
            // Characters 1–2 are the alpha just inserted, so "#50FF8800" becomes "#00FF8800",
            // which is the same hue fully transparent.
            builder.replace(1, 3, "00") // transparent variant
            val darkColorInt = Color.parseColor(builder.toString())

            val starClass = holder.binding.vipStarImage.javaClass
            // getDeclaredField looks only at the view's exact runtime class, not its superclasses.
            val gradientColorsField = starClass.getDeclaredField("mGradientColors")
            val initShaderMethod = starClass.getDeclaredMethod("initShader")
            gradientColorsField.isAccessible = true
            initShaderMethod.isAccessible = true

            gradientColorsField.set(holder.binding.vipStarImage, intArrayOf(lightColorInt, darkColorInt))
            holder.binding.vipStarImage.invalidate()
        } catch (ex: Exception) {
            // A malformed color string makes parseColor throw, and that case also ends here.
            ex.printStackTrace()
        }
    }
}
