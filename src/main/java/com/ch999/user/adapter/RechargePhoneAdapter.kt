/*
 * Shows phone top-up options, each with its label and a "售价：¥" sale price. A row is styled as
 * chosen or not from the item's select flag alone.
 */
package com.ch999.user.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ch999.user.R
import com.ch999.user.model.RechargeListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargePhoneAdapter(dataList: MutableList<RechargeListEntity.RechargeListBean>) :BaseQuickAdapter<RechargeListEntity.RechargeListBean, BaseViewHolder>(R.layout.item_recharge_record,dataList)  {

    override fun convert(holder: BaseViewHolder, item: RechargeListEntity.RechargeListBean) {
        holder.setText(R.id.original_price_tv,item.label)
        holder.setText(R.id.preferential_price_tv,"售价：¥${item.value}")

        // Both branches set the background and both text colors, so a reused row never keeps a
        // previous selection's red styling.
        if (item.select){
            holder.itemView.setBackgroundResource(R.drawable.bg_red_corner3_white)
            holder.setTextColor(R.id.original_price_tv, ColorUtils.getColor(R.color.es_red1))
            holder.setTextColor(R.id.preferential_price_tv, ColorUtils.getColor(R.color.es_red1))
        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_upgrade_content)
            holder.setTextColor(R.id.original_price_tv, ColorUtils.getColor(R.color.black))
            holder.setTextColor(R.id.preferential_price_tv, ColorUtils.getColor(R.color.es_gr))
        }
    }
}
