package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 语音或视频通话提示
 */
class ChatVideoOrVoiceViewHolder(itemView: View) : ImViewHolder(itemView)
