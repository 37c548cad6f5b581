/*
 * Video message row with a required preview image and duration text; a layout lacking either id
 * fails at construction.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.im.imui.R

/**
 * 视频消息
 */
class VideoViewHolder(itemView: View) : ImViewHolder(itemView) {
    val ivVideo: ImageView = itemView.findViewById(R.id.jmui_video_iv)
    val tvDuration: TextView = itemView.findViewById(R.id.jmui_video_tvDuration)
}
