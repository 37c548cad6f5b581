package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 助手列表
 */
class AidesListViewHolder(itemView: View) : ImViewHolder(itemView)
