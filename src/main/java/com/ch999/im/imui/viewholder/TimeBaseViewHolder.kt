package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 时间线
 */
class TimeBaseViewHolder(itemView: View) : ImViewHolder(itemView)
