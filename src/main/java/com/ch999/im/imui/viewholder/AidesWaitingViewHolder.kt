package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 排队等待
 */
class AidesWaitingViewHolder(itemView: View) : ImViewHolder(itemView)
