package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.im.imui.R

/**
 * 聊天列表的条目：各类消息共有的视图，布局里没有的为 null。
 * f 已读状态，g 加载更早消息，h 加载更晚消息，i 条目外层，j 多选勾选框，k 勾选点击区。
 */
open class ImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var f: TextView? = itemView.findViewById(R.id.im_chat_item_read_stats)
    @JvmField
    var g: View? = itemView.findViewById(R.id.head_view_progressbar)
    @JvmField
    var h: View? = itemView.findViewById(R.id.foot_view_progressbar)
    @JvmField
    var i: View? = itemView.findViewById(R.id.im_chat_item_content)
    @JvmField
    var j: ImageView? = itemView.findViewById(R.id.im_chat_item_check)
    @JvmField
    var k: View? = itemView.findViewById(R.id.im_chat_item_check_area)
    /** 头像 */
    @JvmField
    var avatar: ImageView? = itemView.findViewById(R.id.jmui_avatar_iv)
    /** 消息文字（文本、提示类消息） */
    @JvmField
    var content: TextView? = itemView.findViewById(R.id.jmui_msg_content)
}
