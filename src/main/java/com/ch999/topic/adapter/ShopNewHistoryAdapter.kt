/*
 * Shows each shop history entry as a row on a vertical timeline: its time and content text, with
 * the connector lines trimmed at the two ends.
 */
package com.ch999.topic.adapter

import android.view.View
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemShopHistoryBinding
import com.ch999.topic.model.ShopdetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopNewHistoryAdapter
    :BaseQuickAdapter<ShopdetailData.HistoryBean, BaseViewHolder>
    (R.layout.item_shop_history, null){
    override fun convert(holder: BaseViewHolder, item: ShopdetailData.HistoryBean) {
        ItemShopHistoryBinding.bind(holder.itemView).apply {
            // With 3 entries, index 2 hides the bottom line and index 0 removes the top line. With
            // a single entry, both lines are hidden.
            viewLineBottom.visibility = if(getItemPosition(item)==data.lastIndex) View.INVISIBLE else View.VISIBLE
            viewLineTop.visibility = if(getItemPosition(item)==0) View.GONE else View.VISIBLE
            tvTime.text=item.time
            tvContent.text = item.content
        }
    }
}
