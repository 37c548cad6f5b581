package com.ch999.im.imui.viewholder

import android.view.View

/**
 * 商品推荐
 */
class RecommendOrderViewHolder(itemView: View) : ImViewHolder(itemView)
