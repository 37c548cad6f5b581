/*
 * Image message row; the picture view is required, so the layout must contain picture_iv.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import com.ch999.im.imui.R

/**
 * 图片消息
 */
class ImageViewHolder(itemView: View) : ImViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.picture_iv)
}
