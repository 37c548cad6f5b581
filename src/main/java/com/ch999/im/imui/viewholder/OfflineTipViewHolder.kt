package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 客服离线提示
 */
class OfflineTipViewHolder(itemView: View) : ImViewHolder(itemView)
