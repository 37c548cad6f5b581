/*
 * Draws a small horizontal scroll indicator over a RecyclerView's items, centred near its bottom
 * edge. The indicator is a fixed 20dp gray track with an 8dp gradient thumb that slides along it
 * in proportion to the scroll offset. When the content cannot scroll, the gradient fills the whole
 * track.
 */
package com.ch999.user.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 定义滚动条的宽度和位置
        val scrollBarHeight = SizeUtils.dp2px(4f)
        val scrollBarWidth = SizeUtils.dp2px(20f)
        val indicatorWidth = SizeUtils.dp2px(8f)
        val marginBottom = SizeUtils.dp2px(8f)

        // The stroke is centred on startY, 12dp above the bottom edge, and spreads 2dp either way.
        val startX = parent.width / 2 - scrollBarWidth / 2
        val startY = parent.height - marginBottom - scrollBarHeight

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#EBEBEB")
            // Round caps extend each end by half the stroke width, so every drawn line is 4dp
            // longer than its endpoints suggest.
            strokeCap = Paint.Cap.ROUND
            strokeWidth = scrollBarHeight.toFloat()
        }

        // 绘制底部有圆角的灰色滚动条背景
        c.drawLine(startX.toFloat(), startY.toFloat(), (startX + scrollBarWidth).toFloat(), startY.toFloat(), paint)

        // 计算浅红色滑块的位置
        val extent = parent.computeHorizontalScrollExtent()
        val range = parent.computeHorizontalScrollRange()
        val offset = parent.computeHorizontalScrollOffset()

        val maxExtent = (range - extent).toFloat() // 可滚动的范围
        if (maxExtent > 0) {
            // The thumb start is the offset divided by the scrollable span, times the free track
            // length. For example, range 1000, extent 400 and offset 300 give 300/600 = 0.5, so
            // the thumb starts 6dp into the track (half of 20dp minus 8dp).
            val indicatorStartX = startX + (offset / maxExtent) * (scrollBarWidth - indicatorWidth)

            // 设置浅红色的渐变
            paint.shader = LinearGradient(
                0f, 0f, SizeUtils.dp2px(8f).toFloat(), 0f,
                Color.parseColor("#FF6404"),  // 浅色
                Color.parseColor("#F21C1C"),  // 深色
                Shader.TileMode.CLAMP
            )

            c.drawLine(indicatorStartX, startY.toFloat(), indicatorStartX + indicatorWidth, startY.toFloat(), paint)
        } else {
            paint.shader = LinearGradient(
                0f, 0f, SizeUtils.dp2px(8f).toFloat(), 0f,
                Color.parseColor("#FF6404"),  // 浅色
                Color.parseColor("#F21C1C"),  // 深色
                Shader.TileMode.CLAMP
            )
            c.drawLine(startX.toFloat(), startY.toFloat(), (startX + scrollBarWidth).toFloat(), startY.toFloat(), paint)
        }
    }

}
