/*
 * Spaces the product cards of a two-column grid RecyclerView. Views outside a GridLayoutManager,
 * or without an rl_product child, get no offset. Product cards get an 8dp top gap, 8dp on their
 * outer side and 3.5dp on their inner side.
 */
package com.ch999.product.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ch999.product.R

class ProductSearchItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
            ?: return

        // 当前是item在所在gird的第几列
        val spanIndex = layoutParams.spanIndex
        // 跳过非商品Item
        val isProductItem = view.findViewById<View>(R.id.rl_product) != null
        if (!isProductItem) {
            return // 不处理非商品视图
        }
        // Adjacent columns each give 3.5dp, so the gap between them is about 7dp, against 8dp at
        // the screen edges; dp2px rounds to whole pixels.
        val innerOffset = SizeUtils.dp2px(3.5f);
        val outerOffset = SizeUtils.dp2px(8f);
        //第一列
        if (spanIndex % 2 == 0) {
            outRect.top = SizeUtils.dp2px(8f)
            outRect.left = outerOffset
            outRect.right = innerOffset
        } else {
            
            outRect.top = SizeUtils.dp2px(8f)
            outRect.left = innerOffset
            outRect.right = outerOffset
        }
    }
}
