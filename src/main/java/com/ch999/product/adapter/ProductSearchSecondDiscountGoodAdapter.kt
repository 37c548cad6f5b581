/*
 * Renders discounted second-hand goods in search results. Each row shows the name, a bold yen
 * price followed by a plain "到手价" label, and the item image, and tapping the row opens that item's
 * detail page.
 */
package com.ch999.product.adapter

import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemProductsearchPreferredRecommendBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class ProductSearchSecondDiscountGoodAdapter :BaseQuickAdapter<ProducListSearchEntity.SecondDiscountGoodBean, BaseViewHolder>(R.layout.item_productsearch_preferred_recommend)   {
    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.SecondDiscountGoodBean) {
        val binding = ItemProductsearchPreferredRecommendBinding.bind(holder.itemView)
        binding.nameView.text = item.name
        // The price goes through CommonUtils.normalizePrice before the yen sign is prepended.
        // setBold applies only to that first span.
        SpanUtils.with(binding.priceView)
            .append("¥"+CommonUtils.normalizePrice(item.price))
            .setBold()
            .append(" 到手价")
            .create()

        GlideImageLoader.load(item.img,binding.imageView)

        // The detail address is a fixed path with item.id appended, opened with the adapter's
        // context.
        binding.root.setOnClickListener {
            UrlNavigator.openUrl(context,"https://m.store.example/secondHand/detail/" + item.id)
        }
    }

}
