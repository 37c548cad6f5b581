/*
 * Renders cart groups for a share view, with one outer row per group and a nested list of that
 * group's products. The outer adapter shows a title header only for multi-product groups of three
 * listed group types, then hands the group's product list to a new child adapter on every bind.
 * The child adapter loads each product's image and spec text. It writes the name, prefixed with a
 * rounded-background source tag when the product has tag text and its source type is one of four
 * listed values.
 */
package com.ch999.cart.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemShareProductBinding
import com.ch999.cart.databinding.ItemShareProductChildBinding
import com.ch999.cart.model.CartListData
import com.ch999.jiujibase.util.RoundBackgroundSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

class CartInfoShareAdapter :
    BaseQuickAdapter<CartListData.CartBean, BaseViewHolder>(R.layout.item_share_product) {
    override fun convert(holder: BaseViewHolder, item: CartListData.CartBean) {
        val viewBinding = ItemShareProductBinding.bind(holder.itemView)

        // A group with one product always hides the header, whatever its group type.
        if (item.product.size > 1) {
            val cartType = item.groupType
            val groupType = cartType?.cartGroupType
            if (groupType == "GROUP_BUY" || groupType == "ACCESSORIES_SUBSIDIES" ||
                groupType == "GOOD_ACCESSORIES_SUBSIDIES"
            ) {
                // 拼团套装样式
                viewBinding.llGroupTitle.visibility = View.VISIBLE
                // groupType can only match when cartType is non-null, so this check mainly lets
                // the compiler treat cartType as non-null.
                if (cartType != null) {
                    viewBinding.tvGroupTitle.text = cartType.title
                    viewBinding.tvGroupContent.text = cartType.description
                }
            } else {
                // Visibility is set in every branch because recycled item views keep whatever
                // state the previous item left.
                viewBinding.llGroupTitle.visibility = View.GONE
            }
        } else {
            viewBinding.llGroupTitle.visibility = View.GONE
        }
        // A fresh child adapter is built on each bind and uses the group's product list directly
        // as its data.
        viewBinding.llProductList.adapter = CartInfoShareProductAdapter(item.product)
    }

    class CartInfoShareProductAdapter(data: MutableList<CartListData.CartBean.ProductBean>) :
        BaseQuickAdapter<CartListData.CartBean.ProductBean, BaseViewHolder>(
            R.layout.item_share_product_child,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: CartListData.CartBean.ProductBean) {
            val viewBinding = ItemShareProductChildBinding.bind(holder.itemView)
            GlideImageLoader.load(item.imagePath, viewBinding.ivPic)
            // A null or empty spec text hides the spec view, and it is shown again explicitly
            // because views are recycled.
            if (item.specChoose?.specText == null || item.specChoose?.specText?.isEmpty() == true) {
                viewBinding.tvSpec.visibility = View.GONE
            } else {
                viewBinding.tvSpec.visibility = View.VISIBLE
                viewBinding.tvSpec.text = item.specChoose?.specText
            }

            if (!StringUtils.isEmpty(item.sourceTypeTag.text)) {
                val tag = item.sourceTypeTag
                // This call fixes defaultHollow and isRushCart to false, so the span length comes
                // from the tag text and the colours come from bgColors when it is non-null.
                applySourceTypeTag(
                    productBean = item,
                    tvName = viewBinding.tvName,
                    name = item.name,
                    label = tag.text,
                    bgColors = tag.sourceTypeBg(),
                    defaultHollow = false,
                    isRushCart = false
                )
            } else {
                viewBinding.tvName.text = item.name
            }
        }

        /**
         * 在商品名前加上带圆角背景的来源标签
         */
        private fun applySourceTypeTag(
            productBean: CartListData.CartBean.ProductBean,
            tvName: TextView,
            name: String,
            label: String,
            bgColors: IntArray?,
            defaultHollow: Boolean,
            isRushCart: Boolean
        ) {
            // A product whose source type is not listed gets its plain name, even when it has tag
            // text.
            if (isSpecialSourceType(productBean.sourceType)) {
                val roundBackgroundSpan = RoundBackgroundSpan(
                    context,
                    10f,
                    5f,
                    5f,
                    1f,
                    ContextCompat.getColor(context, R.color.es_red1),
                    0.5f,
                    4f
                )
                // The label is joined to the name with no separator, so the span covers the first
                // characters: label "AB" with name "Phone" spans indices 0 to 2 of "ABPhone".
                val spannableString = SpannableString(label + name)
                if (defaultHollow) {
                    spannableString.setSpan(
                        roundBackgroundSpan,
                        0,
                        label.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // The span ends at the length of the product's own tag text; from convert this
                    // is the same string as label.
                    spannableString.setSpan(
                        roundBackgroundSpan,
                        0,
                        productBean.sourceTypeTag.text.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Rush-cart tags use a fixed two-colour gradient with white text, and bgColors
                    // is ignored.
                    if (isRushCart) {
                        roundBackgroundSpan.setGradientColors(
                            Color.parseColor("#FF6404"),
                            Color.parseColor("#F21C1C")
                        )
                        roundBackgroundSpan.setTextColor(ColorUtils.getColor(R.color.white))
                    } else if (bgColors != null) {
                        // bgColors needs at least three entries: indices 0 and 1 are the gradient
                        // start and end, and index 2 is the text colour. The stroke is removed in
                        // this branch.
                        roundBackgroundSpan.setStrokeWidth(0)
                        roundBackgroundSpan.setTextColor(bgColors[2])
                        roundBackgroundSpan.setGradientColors(
                            bgColors[0],
                            bgColors[1],
                        )
                    }
                }
                tvName.text = spannableString
            } else {
                tvName.text = name
            }
        }

        // 只有这些来源类型的商品名前显示标签
        private fun isSpecialSourceType(sourceType: Int): Boolean {
            // Only source types 3, 4, 5 and 14 get a tag in front of the product name.
            return sourceType == 3
                    || sourceType == 4
                    || sourceType == 5
                    || sourceType == 14
        }
    }

}
