/*
 * Reads the current compound drawables, replaces one side and sets all four back, so the icons on
 * the other sides stay.
 */
package com.ch999.product.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置指定大小图标的 TextView（商品列表顶部的筛选标签：文字右侧的展开 / 收起箭头）。
 * {@link #setDrawable} puts one icon, scaled to the given size, on one side: 0 left, 1 top,
 * 2 right, 3 bottom; the other sides keep their icons.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(int side, Drawable drawable, int width, int height) {
        if (drawable != null) {
            // setCompoundDrawables draws each drawable at its own bounds, so the size must be set
            // here. setDrawable(2, arrow, 24, 24) puts a 24 by 24 pixel arrow on the right.
            drawable.setBounds(0, 0, width, height);
        }
        Drawable[] drawables = getCompoundDrawables();
        // A null drawable clears that side; a side outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        drawables[side] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
