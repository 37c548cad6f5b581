/*
 * Base holder for every chat row. It looks up the shared views once, at construction, and keeps
 * null for any view the row's layout lacks, so one class serves the layouts of all message types.
 * Subclasses add their own views on top.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.im.imui.R

/**
 * 聊天列表的条目：各类消息共有的视图，布局里没有的为 null。
 * readStatsView 已读状态，loadEarlierView 加载更早消息，loadLaterView 加载更晚消息，itemContent 条目外层，
 * itemCheck 多选勾选框，itemCheckArea 勾选点击区。
 */
open class ImViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * JvmField exposes these views to Java as plain fields, and var lets them be replaced after
     * construction.
     */
    @JvmField
    var readStatsView: TextView? = itemView.findViewById(R.id.im_chat_item_read_stats)
    @JvmField
    var loadEarlierView: View? = itemView.findViewById(R.id.head_view_progressbar)
    @JvmField
    var loadLaterView: View? = itemView.findViewById(R.id.foot_view_progressbar)
    @JvmField
    var itemContent: View? = itemView.findViewById(R.id.im_chat_item_content)
    @JvmField
    var itemCheck: ImageView? = itemView.findViewById(R.id.im_chat_item_check)
    @JvmField
    var itemCheckArea: View? = itemView.findViewById(R.id.im_chat_item_check_area)
    /** 头像 */
    @JvmField
    var avatar: ImageView? = itemView.findViewById(R.id.jmui_avatar_iv)
    /** 消息文字（文本、提示类消息） */
    @JvmField
    var content: TextView? = itemView.findViewById(R.id.jmui_msg_content)
}
