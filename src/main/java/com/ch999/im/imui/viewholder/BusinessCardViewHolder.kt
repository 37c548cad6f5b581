package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 名片
 */
class BusinessCardViewHolder(itemView: View) : ImViewHolder(itemView)
