/*
 * Declares two static data-binding attributes: android:imageUrl passes the URL and view to
 * GlideImageLoader.load, and android:singleClick passes the listener to
 * JijiCommonUtils.setDebouncedClickListener.
 */
package com.ch999.order.adapter

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.ch999.jiujibase.util.JijiCommonUtils
import com.gardevex.mylib.utils.GlideImageLoader

import kotlin.jvm.JvmStatic

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("android:imageUrl")
    fun loadImageUrl(imageView: ImageView, imageUrl: String) {
        GlideImageLoader.load(imageUrl, imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:singleClick"], requireAll = true)
    fun bindSingleClick(view: View, listener: View.OnClickListener) {
        JijiCommonUtils.setDebouncedClickListener(view, listener)
    }
}
