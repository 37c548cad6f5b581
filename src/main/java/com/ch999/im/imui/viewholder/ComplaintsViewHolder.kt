package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 投诉单
 */
class ComplaintsViewHolder(itemView: View) : ImViewHolder(itemView)
