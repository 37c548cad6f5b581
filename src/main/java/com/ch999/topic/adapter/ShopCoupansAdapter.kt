/*
 * Binds shop coupons to item_shop_coupons rows. The constructor copies the given list with
 * toMutableList, so later edits to the caller's list do not reach the adapter. Each coupon's
 * receive flag drives both its status tag and its action label.
 */
package com.ch999.topic.adapter

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemShopCouponsBinding
import com.ch999.topic.model.ShopdetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopCoupansAdapter(dataList: List<ShopdetailData.CouponsBean>): BaseQuickAdapter<ShopdetailData.CouponsBean,BaseViewHolder>(R.layout.item_shop_coupons, dataList.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ShopdetailData.CouponsBean) {
        ItemShopCouponsBinding.bind(holder.itemView).run {
            limitPriceTv.text=item.limitPrice
            titleTv.text=item.title
            effectiveTimeTv.text=item.effectiveTime
            // Only the "¥" sign is set to size 20; the price appended after it keeps the view's
            // own text size.
            SpanUtils.with(priceTv)
                .append("¥").setFontSize(20,true)
                .append(item.price)
                .create()
            statusTag.visibility=if (item.isReceiveFlag) View.VISIBLE else View.GONE
            // A received coupon offers "use now", an unreceived one "claim now".
            actionTv.text=if (item.isReceiveFlag) "立即使用" else "立即领取"
        }
    }
}
