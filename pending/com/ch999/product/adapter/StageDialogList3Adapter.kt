/*
 * Renders one card per ChildenBean with its bank icon, name and an optional adapter-wide icon,
 * then fills a container with one inflated row per entry of item.list. Each bind rebuilds the
 * holder's binding from itemView and empties the row container before refilling it, so recycled
 * cards show only the current item's rows. The iconLink value is shared by every card and can be
 * replaced through setIconLink.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.databinding.ItemProductDetailStageDialogListBinding
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean
import com.ch999.product.databinding.ItemProductCupInstalmentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardevex.mylib.utils.GlideImageLoader

class StageDialogList3Adapter(
    dataList: MutableList<ChildenBean>,
    private var iconLink:String?
) : BaseQuickAdapter<ChildenBean, StageDialogHolder>(R.layout.item_product_cup_instalment, dataList) {


    override fun convert(
        holder: StageDialogHolder,
        item: ChildenBean
    ) {
        // The binding is rebuilt from itemView on each bind and stored on the holder, and the
        // lines below reach it through safe calls.
        holder.binding = ItemProductCupInstalmentBinding.bind(holder.itemView)
        // A new rounded background is set on each bind; the 8 goes through SizeUtils.dp2px before it is
        // used as the corner radius.
        holder.binding?.root?.background = RoundDrawable().apply {
            setColor(ColorUtils.getColor(R.color.es_w))
            setCornerRadius(SizeUtils.dp2px(8F).toFloat())
        }
        GlideImageLoader.load(item.imagePath,holder.binding?.bankIcon)
        // When iconLink is null or empty, no load is started for bankLing.
        if (!this.iconLink.isNullOrEmpty()){
            GlideImageLoader.load(this.iconLink,holder.binding?.bankLing)
        }
        holder.binding?.bankName?.text = item.name
        // A recycled holder still holds the rows of its previous item, so without this clear the
        // rows would pile up across binds.
        holder.binding?.stagingLayout?.removeAllViews()
        item.list.forEachIndexed { index, listBean ->
            val bindingItem = ItemProductDetailStageDialogListBinding.inflate(
                LayoutInflater.from(
                    context
                ), holder.binding?.stagingLayout, false
            )
            bindingItem.stageCheckbox.visibility = View.GONE
            // A full-width yen sign is swapped for the narrow one, so "￥100" shows as "¥100".
            bindingItem.stagePriceTv.text = listBean.monthPays.replace("￥", "¥")

            bindingItem.tipsTv.text = listBean.tips
            // The tips line takes no space when tips is null or empty.
            bindingItem.tipsTv.visibility = if (!listBean.tips.isNullOrEmpty()) View.VISIBLE else View.GONE

            bindingItem.stageInfoTv.text = listBean.description
            //底部横线
            if (item.list.lastIndex == index) {
                // Only the final row loses its divider: with 3 entries, lastIndex is 2, so only
                // index 2 hides it.
                bindingItem.lineBinding.root.visibility = View.GONE
            }
            // Rows are inflated with attachToParent false and added here one at a time, so they
            // appear in the order of item.list.
            holder.binding?.stagingLayout?.addView(bindingItem.root)
        }
    }

    fun getIconLink(): String? {
        return iconLink
    }

    /**
     * Only the field changes; cards already on screen keep their old icon until they are bound
     * again.
     */
    fun setIconLink(iconLink: String?) {
        this.iconLink = iconLink
    }
}
