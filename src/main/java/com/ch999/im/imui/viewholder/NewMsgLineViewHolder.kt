package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 以下为新消息
 */
class NewMsgLineViewHolder(itemView: View) : ImViewHolder(itemView)
