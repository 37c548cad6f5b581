package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 聊天记录
 */
class ChatRecordViewHolder(itemView: View) : ImViewHolder(itemView)
