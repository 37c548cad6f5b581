/*
 * Binds each comment tag bean to the RoundButton in item_product_comment_tag. The button shows the
 * tag's content followed by its count, and the bean's selected flag picks its background, stroke
 * and text colours.
 */
package com.ch999.product.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.product.R
import com.ch999.product.data.ProductDetailCommentDataEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductCommentTagAdapter(data: MutableList<ProductDetailCommentDataEntity.ProductCommentTagBean>) :
    BaseQuickAdapter<ProductDetailCommentDataEntity.ProductCommentTagBean, BaseViewHolder>(
        R.layout.item_product_comment_tag, data
    ) {
    /**
     * Every style property is set in both branches, so a recycled button never keeps the previous
     * tag's selected look.
     */
    override fun convert(holder: BaseViewHolder, item: ProductDetailCommentDataEntity.ProductCommentTagBean) {
        with(holder.getView<RoundButton>(R.id.rb_product_comment_tag)) {
            // Joins content and count with one space; for example, content "Fast" with num 12
            // gives "Fast 12".
            text = String.format("%s %s", item.content, item.num)
            setBackgroundColor(
                ColorUtils.string2Int(
                    if (item.selected) "#0AF21C1C"
                    else "#F7F8FA"
                )
            )
            // Selected tags get a thin red border, others none
            setStroke(
                if (item.selected) DensityUtils.dip2px(this@ProductCommentTagAdapter.context, 0.5f)
                else 0,
                ColorUtils.string2Int("#F21C1C")
            )
            // Unselected text uses the font_dark resource colour, while selected text matches the
            // red stroke.
            setTextColor(
                if (item.selected) ColorUtils.string2Int("#F21C1C")
                else ColorUtils.getColor(R.color.font_dark)
            )
        }
    }
}
