/*
 * Renders coupon cards from the item_my_exchange_coupon layout for a RecyclerView, leaving the
 * per-item fields to subclasses. For each row, convert gives only the last row a bottom margin,
 * binds the row view and passes it to bindData. Subclasses call bindCouponColors from bindData to
 * apply colors from a server color bean, falling back to fixed colors when a value does not parse.
 * The fallback colors and the margin size are lazy fields shared by every row.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.ViewDialogHelper
import com.ch999.user.R
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.ch999.user.model.MyCouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * 兑换券和电子优惠卷样式基类
 */
abstract class CouponItemBaseAdapter<T> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_my_exchange_coupon, ArrayList()) {

    /**
     * Fallback red for the label, code and button text, and for the button stroke, when the bean's
     * color strings do not parse.
     */
    protected val cF21C1C: Int by lazy { Color.parseColor("#F21C1C") }

    /**
     * Fallback pale color for the divider and the left end of the card gradient.
     */
    protected val cFfe5e5: Int by lazy { Color.parseColor("#FFE5E5") }

    /**
     * Lazy because it needs the adapter context, which is only available once the adapter is
     * attached; holds 20dp converted to pixels.
     */
    protected val dp20: Int by lazy {
        DensityUtils.dip2px(context, 20f)
    }

    /**
     * 通用，设置券卡标签颜色、背景色和按钮颜色
     */
    fun bindCouponColors(
        binding: ItemMyExchangeCouponBinding, labelV1: String?,
        data: MyCouponListBean.ListBean.YouHuiMaColorBean
    ) {
        // An empty label hides the image, so a recycled row does not keep showing the previous
        // item's label.
        if (StringUtils.isEmpty(labelV1)) {
            binding.couponStatusImage.visibility = View.GONE
        } else {
            binding.couponStatusImage.visibility = View.VISIBLE
            GlideImageLoader.load(labelV1, binding.couponStatusImage)
        }
        val buttonTextColor =
            JijiCommonUtils.parseColor(data.buttonTextColor, cF21C1C)
        binding.labelText.setTextColor(buttonTextColor)
        binding.codeText.setTextColor(buttonTextColor)
        // The button's colors are only set when it is visible; a hidden button keeps whatever
        // colors it had.
        if (binding.actionButton.visibility == View.VISIBLE) {
            binding.actionButton.setTextColor(buttonTextColor)
            binding.actionButton.strokeColors =
                JijiCommonUtils.parseColor(data.buttonBackColor, cF21C1C)
        }


        binding.dividerView.setBgColor(
            JijiCommonUtils.parseColor(data.borderLineColor, cFfe5e5)
        )

        // The same color ends the gradient and fills the content area, so the left strip blends
        // into the rest of the card.
        val downColor = JijiCommonUtils.parseColor(data.cardDownColor, Color.WHITE)
        val bgDrawable = ViewDialogHelper.createGradientDrawable(
            0,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                JijiCommonUtils.parseColor(data.cardUpColor, cFfe5e5),
                downColor
            )
        )

        binding.bgLeft.background = bgDrawable
        binding.contentLayout.setBackgroundColor(downColor)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Margin is reset to 0 for every row except the last, because views are recycled; with 5
        // items only position 4 gets dp20.
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        lp.bottomMargin =
            if (holder.absoluteAdapterPosition == itemCount - 1) dp20 else 0
        val binding = ItemMyExchangeCouponBinding.bind(holder.itemView)
        bindData(binding, item)
    }

    /**
     * 绑定数据，下游具体实现
     */
    abstract fun bindData(binding: ItemMyExchangeCouponBinding, data: T)

}
