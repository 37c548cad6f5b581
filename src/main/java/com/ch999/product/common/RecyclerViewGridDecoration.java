/*
 * Item decoration that draws 1-pixel grid lines with the theme's list divider drawable and
 * reserves room for them beside each item. getItemOffsets uses the layout manager's span count and
 * the adapter's item count to decide whether an item sits in the last row or column, and drops the
 * offset on that side. onDraw then draws a line along the bottom and one along the right of every
 * attached child, beneath the children themselves.
 */
package com.ch999.product.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewGridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single theme attribute, read at index 0 of the TypedArray in the constructor.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;

    /**
     * @param context 获取ATTRS 的分割线
     */
    public RecyclerViewGridDecoration(Context context) {
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        // Read before recycle, since a TypedArray must not be used after it is recycled.
        this.divider = ta.getDrawable(0);
        ta.recycle();
    }

    /**
     * 获取列数，非网格布局返回 -1
     *
     * @param parent
     * @return
     */
    private int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    private boolean isRightEdge(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Positions count from 0, so with 4 columns, positions 3, 7 and 11 fall in the last
            // column.
            if ((pos + 1) % spanCount == 0) {
                // 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    // 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // A horizontal staggered grid fills columns of spanCount items. Rounding the count
                // down to a multiple of spanCount marks the trailing partial column. For example,
                // 10 items in 3 rows give 9, so only position 9 counts.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    // 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    private boolean isBottomEdge(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Rounds the item count down to a multiple of spanCount, and positions at or past it
            // count as the last row. For example, 10 items in 3 columns give 9, so only position 9
            // counts.
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount)
                // 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // StaggeredGridLayoutManager 且横向滚动
                if ((pos + 1) % spanCount == 0) {
                    // 如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 绘制item的分割线
     *
     * @param c
     * @param parent
     */

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line extends past the right margin by the divider's intrinsic width, so it
            // reaches under the vertical line beside the child. Its height is fixed at 1 pixel.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin
                    + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + 1;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // Starts just outside the right margin, is 1 pixel wide and covers the child's full
            // height including vertical margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + 1;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /*
     * 得到偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        // For non-grid managers this is -1 and neither edge check matches, so every item gets 1
        // pixel on the right and bottom.
        int spanCount = getSpanCount2(parent);

        // Uses the adapter's full item count rather than the attached children, so an adapter must
        // be set.
        int childCount = parent.getAdapter().getItemCount();
        // Bottom is tested first, so an item in both the last row and the last column still gets a
        // right offset of 1.
        if (isBottomEdge(parent, itemPosition, spanCount, childCount)) {
            // 如果是最后一行，则不绘制底部
            outRect.set(0, 0, 1, 0);
        } else if (isRightEdge(parent, itemPosition, spanCount, childCount)) {
            // 如果是最后一列，则不绘制右边
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 1);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the lines sit beneath item content.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
