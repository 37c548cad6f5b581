/*
 * Receives the loaded tag image for a product name and draws it in front of the name. The image
 * has 2dp rounded corners and fits a 32dp-wide box as tall as the text size. If loading fails, the
 * plain name is shown instead.
 */
package com.ch999.product.helper

import android.graphics.drawable.Drawable
import android.text.SpannableString
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.ch999.util.CenterAlignImageSpan
import com.gardevex.mylib.utils.GlideImageLoader

class ProductNameImageTarget(
    private val text: String?,
    private val binding: ItemProductDetailProductNameBinding
) : GlideImageLoader.DrawableTarget<Drawable>() {

    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
        // The span covers indexes 0 to 5, the word "image", and replaces it with the picture; the
        // following space separates the picture from the name.
        val spannableString = SpannableString("image $text")
        // textSize is in pixels, so the image height matches the font size of the name.
        val height = binding.root.textSize.toInt()
        drawable.setBounds(0, 0, SizeUtils.dp2px(32f), height)

        val saveBitmap = ImageUtils.bitmap2Drawable(
            ImageUtils.toRoundCorner(
                ImageUtils.drawable2Bitmap(drawable), SizeUtils.dp2px(2f).toFloat()
            )
        )
        saveBitmap.setBounds(0, 0, SizeUtils.dp2px(32f), height)
        val img = CenterAlignImageSpan(saveBitmap)
        spannableString.setSpan(img, 0, 5, 1)
        binding.root.text = spannableString
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.root.text = text
    }
}
