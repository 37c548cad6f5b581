/*
 * Reserves one pixel after every item in getItemOffsets and paints that pixel in onDraw, so both
 * must agree on orientation and size. Any orientation other than LinearLayoutManager.VERTICAL is
 * treated as horizontal. The last item gets a line too, because no position is skipped.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px light grey line between the items of a list: below each item of a vertical list
 * ({@link LinearLayoutManager#VERTICAL}), right of each item of a horizontal one.
 */
public class BaseRecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private final int size = 1;

    public BaseRecyclerViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The space goes below the item, so the item's bottom is exactly where onDraw starts
            // the line.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line spans the parent's width inside its horizontal padding; for example, a
                // width of 1080 with 16px padding on each side draws from x 16 to 1064.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + size, paint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
