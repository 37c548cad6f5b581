/*
 * When Glide delivers the VIP-type image, this target resizes the card's type icon so its width
 * keeps the image's proportions at a 20dp height. The context for the dp conversion comes from the
 * host pager adapter.
 */
package com.ch999.user.adapter

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.transition.Transition
import com.ch999.commonUI.DensityUtils
import com.ch999.user.databinding.ItemVipCardDefaultBinding
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * DrawableTarget that keeps the original aspect ratio: width = height * (w/h).
 */
class AspectRatioDrawableTarget(
    private val binding: ItemVipCardDefaultBinding,
    private val hostAdapter: VipClubAdapter.UserInfoViewPagerAdapter
) : GlideImageLoader.DrawableTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        val context = hostAdapter.context

        // For example, at a density of 2 this is 40px, and a 60×30 image then gets a width of 60 ×
        // (40 / 30) = 80px.
        val targetHeightPx = DensityUtils.dip2px(context, 20f)

        (binding.ivVipType.layoutParams as ConstraintLayout.LayoutParams).width =
            (resource.intrinsicWidth * (targetHeightPx.toFloat() / resource.intrinsicHeight)).toInt()
    }
}
