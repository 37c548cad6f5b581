package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 语音消息
 */
class VoiceViewHolder(itemView: View) : ImViewHolder(itemView) {
    /** 语音图标（播放时为动画） */
    val ivVoiceIcon: ImageView = itemView.findViewById(R.id.jmui_voice_iv)
    /** 未听标记 */
    val ivVoiceStatus: ImageView? = itemView.findViewById(R.id.jmui_read_status_iv)
    /** 时长 */
    val tvLength: TextView = itemView.findViewById(R.id.jmui_voice_length_tv)
}
