/*
 * Self-service row whose entries are shown in a nested RecyclerView, which the layout must
 * provide.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ch999.im.imui.R

/**
 * 自助服务列表
 */
class SelfServiceListViewHolder(itemView: View) : ImViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
}
