/*
 * Evaluation-invite row. evaluatedView and tvEvaluate are non-null, so a layout lacking either id
 * makes construction throw; the invite background and the nickname may be missing.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 邀请评价
 */
class EvaluateViewHolder(itemView: View) : ImViewHolder(itemView) {
    /** 未评价时的邀请 */
    val rlEvaluate: View? = itemView.findViewById(R.id.im_chat_item_bg)
    /** 已评价 */
    val evaluatedView: View = itemView.findViewById(R.id.tvEvaluateSucc)
    val tvEvaluate: TextView = itemView.findViewById(R.id.jmui_msg_content)
    val tvNickname: TextView? = itemView.findViewById(R.id.jmui_display_name_tv)
}
