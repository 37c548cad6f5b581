/*
 * Shows a store's pictures one per cell, loading each URL with GlideImageLoader into the cell's
 * root view.
 */
package com.ch999.topic.adapter

import android.widget.ImageView
import com.ch999.topic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * The picture strip of the store page: one picture a cell, by its URL.
 */
class ShopImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_img, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The cast needs item_shop_img's root to be an ImageView. Any other root type throws
        // ClassCastException on the first bind.
        GlideImageLoader.load(item, holder.itemView as ImageView)
    }
}
