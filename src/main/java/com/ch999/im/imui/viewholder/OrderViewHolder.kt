/*
 * Order card row with title, order number, price and name text plus the order picture. All are
 * required, so a layout missing any of these ids fails at construction.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 订单卡片
 */
class OrderViewHolder(itemView: View) : ImViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_order_type_right)
    val tvOrderNo: TextView = itemView.findViewById(R.id.tv_order_number_right)
    val tvPrice: TextView = itemView.findViewById(R.id.tv_order_price_right)
    val tvName: TextView = itemView.findViewById(R.id.tv_order_date_right)
    val ivImage: ImageView = itemView.findViewById(R.id.img_order_pic_right)
}
