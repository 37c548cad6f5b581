/*
 * Sizes every item along the scroll axis to the list's inner length divided by a fractional count,
 * setting that size on each item's params whenever the list creates or checks them. Params made
 * before the list has a size are left unchanged and are resized later through checkLayoutParams.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按"一屏显示几项"排列的 LinearLayoutManager：每一项的宽（横向）或高（纵向）都是列表可用长度的
 * 1/itemCount，例如 4 表示一屏正好四项，3.43 表示三项半、露出下一项提示还可以滑动。
 */
public class LinearLayoutPagerManager extends LinearLayoutManager {

    /**
     * The number of items per visible length. The size along the other axis is never changed.
     */
    private final float itemCount;

    public LinearLayoutPagerManager(Context context, int orientation, boolean reverseLayout, float itemCount) {
        super(context, orientation, reverseLayout);
        this.itemCount = itemCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return sized(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return sized(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return sized(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Returning false makes the list regenerate (and so resize) params of another size.
        int size = itemSize();
        return super.checkLayoutParams(lp)
                && (size <= 0 || size == (getOrientation() == HORIZONTAL ? lp.width : lp.height));
    }

    private RecyclerView.LayoutParams sized(RecyclerView.LayoutParams lp) {
        // Until the list has a size the items keep the size they asked for.
        if (itemSize() <= 0) {
            return lp;
        }
        // Only the scroll-axis dimension is overwritten; the params object is changed in place and
        // then returned.
        if (getOrientation() == HORIZONTAL) {
            lp.width = itemSize();
        } else {
            lp.height = itemSize();
        }
        return lp;
    }

    private int itemSize() {
        int space = getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer space divided by a float count, then rounded. For example, 1080 px across gives
        // 270 with a count of 4, and with 3.43 gives 1080 / 3.43 ≈ 314.87, which rounds to 315.
        return Math.round(space / itemCount);
    }
}
