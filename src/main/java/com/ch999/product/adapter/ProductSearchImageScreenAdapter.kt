/*
 * Binds each image-filter entry of a product search to a row that shows its name and the picture
 * at item.pic. BaseQuickAdapter, given the row layout, handles inflation and holds the data.
 */
package com.ch999.product.adapter

import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemProductsearchImagescreenBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class ProductSearchImageScreenAdapter:BaseQuickAdapter<ProducListSearchEntity.ImageScreenBean, BaseViewHolder>(R.layout.item_productsearch_imagescreen)   {
    override fun convert(holder: BaseViewHolder, item: ProducListSearchEntity.ImageScreenBean) {
        val binding = ItemProductsearchImagescreenBinding.bind(holder.itemView)
        binding.textView.text = item.name
        GlideImageLoader.load(item.pic,binding.imageView)
    }
}
