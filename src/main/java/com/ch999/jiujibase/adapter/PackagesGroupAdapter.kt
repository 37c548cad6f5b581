/*
 * Binds package goods entries to list rows, showing the name, the price, an image and, when it is
 * higher, a struck-through original price. BaseQuickAdapter calls convert for each row. Rows after
 * the first open the goods detail screen through openPackageDetail, and the first row is made
 * unclickable.
 */
package com.ch999.jiujibase.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.databinding.ItemProductPackageChosenItemBinding
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.GoodsNavigator
import com.ch999.jiujibase.util.ViewDialogHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

class PackagesGroupAdapter : BaseQuickAdapter<ProductNewPackageBean.GoodsBean, BaseViewHolder>(
    R.layout.item_product_package_chosen_item
) {

    /**
     * Opens the goods detail screen using this entry's ppid as a string, with empty strings for
     * the other four arguments.
     */
    private fun openPackageDetail(item: ProductNewPackageBean.GoodsBean, view: View) {
        GoodsNavigator.openGoodsDetail(
            context,
            item.ppid.toString(),
            "",
            "",
            "",
            ""
        );
    }


    override fun convert(holder: BaseViewHolder, item: ProductNewPackageBean.GoodsBean) {
        // The binding is rebuilt from the row's itemView on every bind instead of being stored in
        // the holder.
        val binding = ItemProductPackageChosenItemBinding.bind(holder.itemView)
        binding.accessoryNameTv.text = item.name
        binding.productPriceTv.text = ViewDialogHelper.setYuanSymbolSize(
            "¥" + CommonUtils.normalizePrice(item.price.toString()), 13
        )
        // The view is hidden first so that a recycled row does not keep the struck price from an
        // earlier item.
        binding.productOriginPriceTv.visibility = View.GONE
        // The original price is shown only when it exceeds price. For example, price 99 with
        // originalPrice 129 shows a struck ¥129 after normalizePrice, while equal values leave the
        // view hidden.
        item.originalPrice.takeIf { it > item.price }?.let {
            val price = SpannableStringBuilder("¥" + CommonUtils.normalizePrice(it.toString()))
            price.setSpan(
                StrikethroughSpan(),
                0,
                price.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.productOriginPriceTv.visibility = View.VISIBLE
            binding.productOriginPriceTv.text = price
        }
        GlideImageLoader.loadWithErrorResource(
            item.picUrl, binding.accessoryDiagramIv, R.mipmap.default_log
        )
        // the first item is the product itself and is not clickable
        if (holder.layoutPosition != 0) {
            binding.root.setOnClickListener { view ->
                openPackageDetail(item, view)
            }
        } else {
            // The listener and clickability are cleared here because a recycled row may still
            // carry a listener set at another position.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }

    }

}
