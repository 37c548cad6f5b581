/*
 * Feeds a BaseAdapter from a fixed list of strings. Each row's view binding is stored in the
 * view's tag, so a recycled row is updated without inflating it again.
 */
package com.ch999.jiujibase.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ch999.jiujibase.databinding.DialogItemBinding

/**
 * 底部弹窗里的文字列表（例如可选的手机号）：一行一条，文字居中。Each row is a tenth of the screen
 * tall, the unit the dialogs size themselves by (one row per entry plus one).
 */
class DialogStringAdapter(
    private val data: List<String>,
    private val context: Context
) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): String = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Only a freshly inflated row gets its gravity and height set; a recycled row keeps the
        // ones it was given when it was made.
        val binding = if (convertView == null) {
            DialogItemBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
                it.root.gravity = Gravity.CENTER
                // For example, on a screen 2000 pixels tall every row is at least 200 pixels.
                it.root.minimumHeight = context.resources.displayMetrics.heightPixels / 10
            }
        } else {
            // Works because every row this adapter makes carries its binding in the tag.
            convertView.tag as DialogItemBinding
        }
        binding.title1.text = data[position]
        return binding.root
    }
}
