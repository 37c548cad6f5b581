package com.ch999.lib.map.core.data

import android.graphics.Bitmap
import android.view.View

/**
 * 地图标记点样式参数
 * @[anchorU] 标记的锚点水平比例（默认 0.5）
 * @[anchorV] 标记的锚点垂直比例（默认 1.0）
 * @[draggable] 标记是否可拖拽（默认 false）
 * @[iconView] 标记的自定义视图（View）
 * @[iconResId] 标记图标资源ID
 * @[iconBitmap] 标记图标位图（Bitmap）
 * @[iconResIds] 连续标记点
 * @[period] 连续帧的周期（默认 1）
 */
data class MarkerOptions(
    var position: LatLng
) {
    /**
     * The defaults 0.5 and 1.0 put the bottom-centre of the icon on the position.
     */
    var anchorU: Float = 0.5f
    var anchorV: Float = 1.0f
    var draggable: Boolean = false
    var iconView: View? = null
    var iconResId: Int? = null
    var iconBitmap: Bitmap? = null
    var zIndex: Float = 0f
    var iconResIds: ArrayList<Int> = ArrayList()
    var period: Int = 1

    /**
     * 设置标记点的锚点位置
     * @param u 锚点在横向上的比例（0.0~1.0，0.0左边，0.5中心，1.0右边）
     * @param v 锚点在纵向上的比例（0.0~1.0，0.0上边，0.5中心，1.0下边）
     */
    fun anchor(u: Float, v: Float) = apply {
        anchorU = u
        anchorV = v
    }

    /**
     * 设置标记点是否可拖拽移动（true 可移动，false 不可移动，默认不可移动）
     */
    fun draggable(canDrag: Boolean) = apply { draggable = canDrag }

    /**
     * 设置标记点的图标视图（比如自定义View）
     */
    fun icon(view: View) = apply { iconView = view }

    /**
     * 设置标的图标资源ID
     */
    fun icon(resId: Int) = apply { iconResId = resId }

    /**
     * 设置标记点的图标位图
     */
    fun icon(bitmap: Bitmap) = apply { iconBitmap = bitmap }

    /**
     * 设置多个图标资源ID（连续帧图片）
     */
    fun icons(icons: ArrayList<Int>?)=apply{
        // The list is copied into iconResIds rather than kept by reference, so later changes to
        // the caller's list do not reach this marker; passing null just clears the frames.
        iconResIds.clear()
        icons?.forEach {
            iconResIds.add(it)
        }
    }
    /**
     * Only meaningful together with iconResIds; the default of 1 is used when no period is set.
     */
    fun period(period: Int)=apply {
        this.period=period
    }
    /**
     * 设置标记图层的显示优先级，默认为0
     */
    fun zIndex(index:Int)=apply {
        // Stored as Float although the setter takes Int, so zIndex(3) gives 3.0f.
        zIndex=index.toFloat()
    }
}
