package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 通知（居中提示）
 */
class NoticationViewHolder(itemView: View) : ImViewHolder(itemView)
