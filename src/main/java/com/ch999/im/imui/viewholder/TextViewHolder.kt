package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 文本消息
 */
class TextViewHolder(itemView: View) : ImViewHolder(itemView)
