/*
 * Keeps RadioGroup's single-choice checking but replaces LinearLayout's measuring and layout with
 * a row-wrapping pass. onMeasure sizes the rows from each child's margin box, and onLayout walks
 * the children again with the same break rule to place them. Orientation, weights and gravity are
 * never read, so they have no effect on placement.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * 可换行的 RadioGroup：单选按钮从左到右排列，一行放不下时换行，仍然只能选中一个。
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Totals the rows the same way FlowLayout.onMeasure does. A child wraps only when its row is
     * non-empty and it would pass the width inside the padding, and the last row is added after
     * the loop.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // RadioGroup's LayoutParams extend MarginLayoutParams, so the margins come from the
            // params RadioGroup itself creates for its children.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        widest = Math.max(widest, lineWidth);
        height += lineHeight;
        int width = widest + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An exact width is used as given; otherwise the widest row plus padding is used, capped
        // by an AT_MOST size. Example: rows 240 and 120 wide with 10 px of padding on each side
        // ask for 260.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Placement repeats the measuring pass on the measured sizes, so any change to the break rule
     * must be made in both methods.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
