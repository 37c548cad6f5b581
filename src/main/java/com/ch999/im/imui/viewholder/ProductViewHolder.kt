/*
 * Product card row with name, description, price and picture. Each is non-null, so the row's
 * layout must supply all four ids.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 商品卡片
 */
class ProductViewHolder(itemView: View) : ImViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_order_record_detail_right)
    val tvDescription: TextView = itemView.findViewById(R.id.tv_order_record_ppid_right)
    val tvPrice: TextView = itemView.findViewById(R.id.tv_order_record_price_right)
    val ivImage: ImageView = itemView.findViewById(R.id.img_order_record_pic_right)
}
