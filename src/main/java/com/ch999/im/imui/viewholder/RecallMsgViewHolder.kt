/*
 * Recall notice row; its tip text is a required view, exposed to Java as a field.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 撤回提示
 */
class RecallMsgViewHolder(itemView: View) : ImViewHolder(itemView) {
    @JvmField
    val tvRecallTip: TextView = itemView.findViewById(R.id.tvRecallTip)
}
