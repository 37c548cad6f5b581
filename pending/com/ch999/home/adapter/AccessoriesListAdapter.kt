/*
 * Binds each CommonProductBean into an accessory list row built from item_accessory, showing a
 * promotion tag image, the product image and the selling-point text. One rounded white background
 * is created on first use and shared by every row. Tapping a row opens the item's link through
 * UrlNavigator.
 */
package com.ch999.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.ch999.home.R
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.utils.GlideImageLoader

class AccessoriesListAdapter: BaseQuickAdapter<CommonProductBean, BaseViewHolder>(R.layout.item_accessory) {

    /**
     * Built once per adapter on first bind and shared by all rows: a white fill with a 4dp corner
     * radius converted to pixels.
     */
    private val productBgDrawable: Drawable by lazy {
        RoundDrawable().apply {
            cornerRadius = SizeUtils.dp2px(4f)
            color = 0xFFFFFFFF.toInt()
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommonProductBean) {
        val bgIc: RCImageView = holder.getView(R.id.bg_ic)
        val productBg: View = holder.getView(R.id.product_bg)
        val accessoryIc: RCImageView = holder.getView(R.id.accessory_ic)
        val accessoryNameTv: AppCompatTextView = holder.getView(R.id.accessory_name_tv)
        
        // The reference check skips setting the background again when a recycled row already holds
        // the shared drawable.
        if (productBg.background != productBgDrawable) {
            productBg.background = this.productBgDrawable
        }

        GlideImageLoader.load(item.promotionTagImg, bgIc)
        // Falls back to the default_log mipmap when the product image cannot load.
        GlideImageLoader.loadWithError(item.imagePath, accessoryIc, R.mipmap.default_log)
        accessoryNameTv.text = item.sellingPoint
        holder.itemView.setClickListener {
            UrlNavigator.openUrl(context, item.link)
        }
    }
}
