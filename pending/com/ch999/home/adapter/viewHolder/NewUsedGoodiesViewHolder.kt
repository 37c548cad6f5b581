/*
 * A home-feed view holder for a product card. The card shows an image, a title with an optional
 * rounded gradient tag, a price with a struck-through original price, and a product-type label
 * with a gradient. initViews creates the view binding and sets one root click listener. That
 * listener opens whatever is stored in the link field at the moment of the tap. Each bindData call
 * updates link and then the views, so one listener serves every item the holder is reused for.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.ch999.home.R
import com.ch999.home.databinding.ItemNonNewMachineBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.RoundBackgroundSpan
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class NewUsedGoodiesViewHolder(itemView: View) :
    BaseHolder<HomeStyleBean?>(itemView) {
    /**
     * Null until initViews receives a non-null view; every view update after that goes through it.
     */
    private var itemVB: ItemNonNewMachineBinding? = null
    /**
     * Starts empty so a tap before the first bind opens no item.
     */
    private var link: String? = ""
    /**
     * Builds one spannable. When the tag has non-empty text, the tag comes first inside a
     * RoundBackgroundSpan, and the title follows. A null or empty tag gives a plain title.
     */
    private fun applyNameTag(
        nameTag: NewMachines.ContentBean.ProductTypeBean?, title: String?, view: AppCompatTextView?
    ) {

        val builder = SpanUtils.with(view)

        nameTag.takeIf { !it?.text.isNullOrEmpty() }?.let { tag ->
            builder.append(checkNotNull(tag?.text)).setSpans(
                RoundBackgroundSpan(
                    Utils.getApp(),
                    12F,
                    4F,
                    5.5F,
                    3F,
                    Color.WHITE,
                    0F,
                    3F
                ).apply {
                    // A null or empty start or end color becomes 0.
                    setGradientColors(
                        tag?.startColor?.takeIf { it.isNotEmpty() }?.let { ColorUtils.string2Int(it) } ?: 0,
                        tag?.endColor?.takeIf { it.isNotEmpty() }?.let { ColorUtils.string2Int(it) } ?: 0
                    )
                    // A null textColor falls back to white, but an empty one becomes 0.
                    setTextColor(tag?.textColor?.let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) } ?: Color.WHITE)
                }

            )
        }

        // A null title appends nothing, so only the tag (if any) is shown.
        builder.append(title.orEmpty())
            .create()
    }

    /**
     * The result is "¥" at 12sp, then the normalized price plus a space at 20sp. After that comes,
     * optionally, the original price at 12sp, struck through and grey.
     */
    private fun applyPrice(price: String?, originPrice: String?, view: AppCompatTextView?) {
        val priceText = JijiCommonUtils.normalizePrice(price)
        val builder = SpanUtils.with(view).append("¥")
            .setFontSize(12, true)
            .append("$priceText ")
            .setFontSize(20, true)
        // The original price is shown struck through only when it is known and positive
        if (!JijiCommonUtils.isPricePending(originPrice)
            && JijiCommonUtils.parsePriceToDouble(originPrice) > 0
        ) {
            builder.append("¥${JijiCommonUtils.normalizePrice(originPrice)}")
                .setFontSize(12, true)
                .setStrikethrough()
                .setForegroundColor(ColorUtils.getColor(R.color.color_999))
        }
        builder.create()
    }

    override fun initViews(view: View?) {
        // A null view leaves itemVB null, so later binds only update link.
        val rootVB = view ?: return
        itemVB = ItemNonNewMachineBinding.bind(rootVB)

        itemVB?.root.setClickListener {
            UrlNavigator.openUrl(rootVB.context, link)
        }
    }

    override fun bindData(bean: HomeStyleBean?) {
        // Objects that are not a ContentBean stop binding and keep the previous content and link.
        val contentBean = bean?.`object` as? NewMachines.ContentBean ?: return
        // Saved before the returns below; the root click listener set in initViews reads it.
        link = contentBean.link
        GlideImageLoader.loadWithErrorResource(
            contentBean.imagePath, itemVB?.productImage, R.mipmap.default_log
        )

        applyNameTag(contentBean.nameTag, contentBean.title, itemVB?.productNameTag)

        applyPrice(contentBean.price, contentBean.originPrice, itemVB?.productPrice)

        // Binding stops here when the product type has no colors set
        itemVB?.productTypeTv?.setTextColor(contentBean.productType?.textColor?.let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) } ?: return)
        itemVB?.productTypeTv?.text = contentBean.productType?.text
        // The text is already set here; a null start or end color returns without changing the
        // gradient, and an empty one becomes 0.
        itemVB?.productTypeTv?.setGradient(
            intArrayOf(
                contentBean.productType?.startColor?.let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) } ?: return,
                contentBean.productType?.endColor?.let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) } ?: return,
            )
        )
    }

    override fun release() {
    }

    companion object FACTORY_HOLDER {
        /**
         * Inflates the card layout without attaching it to the parent.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder =
            NewUsedGoodiesViewHolder(
                layoutInflater.inflate(
                    R.layout.item_non_new_machine, parent, false
                )
            )
    }
}
