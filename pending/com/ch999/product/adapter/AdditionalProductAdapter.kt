/*
 * Binds each search-result product into the bargain child layout, loading its image with a default
 * drawable on error and showing its normalized price after a yuan sign.
 */
package com.ch999.product.adapter

import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemProductSearchListBargainChildBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class AdditionalProductAdapter : BaseQuickAdapter<ProducListSearchEntity.ProductBean.PorductListEntity, BaseViewHolder>(R.layout.item_product_search_list_bargain_child) {

    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ProductBean.PorductListEntity) {
        // The binding is rebuilt from the recycled item view on every bind rather than stored in
        // the holder.
        val binding = ItemProductSearchListBargainChildBinding.bind(holder.itemView)
        GlideImageLoader.loadWithErrorResource(item.imagePath, binding.productImageView, R.mipmap.default_log)
        binding.priceTextView.text = "¥${JijiCommonUtils.normalizePrice(item.priceText)}"
    }
}
