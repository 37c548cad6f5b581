package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 智能客服回答
 */
class AIMsgViewHolder(itemView: View) : ImViewHolder(itemView)
