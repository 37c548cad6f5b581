/*
 * Binds each parking entry to an item_parking_shop row through view binding, filling the name,
 * recommendation tag, price, features and detail text. The adapter starts with an empty mutable
 * list, so rows appear only once data is handed to the base adapter. A row's navigate button opens
 * MapStoresActivity with the adapter's whole list plus the tapped entry.
 */
package com.ch999.topic.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemParkingShopBinding
import com.ch999.topic.model.ParkingInfoNew
import com.ch999.topic.view.page.MapStoresActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewParkingAdapter :
    BaseQuickAdapter<ParkingInfoNew.ParkingInfoBean, BaseViewHolder>(R.layout.item_parking_shop,  mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: ParkingInfoNew.ParkingInfoBean) {

        ItemParkingShopBinding.bind(holder.itemView).run {
            recommendTv.visibility=if (item.isRecommend) View.VISIBLE else View.GONE
            parkingNameTv.text=item.parkingName
            // Navigation needs both coordinates
            navigateBt.visibility=if (item.latitude.isNullOrEmpty() || item.longitude.isNullOrEmpty()) View.GONE else View.VISIBLE
            JijiCommonUtils.setDebouncedClickListener(navigateBt){
                // Passing data, not just item, lets the map screen show every parking entry while
                // knowing which one was chosen.
                MapStoresActivity.startWithParkingList(context, data,item)
            }


            // Only the label is grey, since setForegroundColor styles the last appended span; a
            // null or empty price shows the placeholder "no price information".
            SpanUtils.with(parkingPriceTv)
                .append("价格：").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append(if (item.parkingPrice.isNullOrEmpty()) "暂无价格信息" else item.parkingPrice)
                .create()
            // Here the feature text also gets its own font_sub colour after the grey label.
            SpanUtils.with(featuresTv)
                .append("特点：").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append(item.feature)
                .setForegroundColor(ColorUtils.getColor(R.color.font_sub))
                .create()



            detailTv.text=item.detail
            // The whole detail group is hidden when detail is null or empty, so no empty label is
            // left behind.
            detailGroup.visibility=if (item.detail.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
    }
}
