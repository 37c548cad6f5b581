/*
 * Splits touches by position. Touches on the right compound drawable are consumed and reported to
 * the listener on release, and all other touches get normal TextView handling.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 右侧图标可点击的 TextView：点在右边的 compound drawable 上时通知
 * {@link OnDrawableClickListener#onRightDrawableClick()}（例如弹窗标题右侧的关闭按钮），
 * 点在文字上则照常处理。
 */
public class DrawableTextView extends AppCompatTextView {

    public interface OnDrawableClickListener {
        void onRightDrawableClick();
    }

    private OnDrawableClickListener onDrawableClickListener;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableClickListener(OnDrawableClickListener listener) {
        this.onDrawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable in the left, top, right, bottom array.
        Drawable right = getCompoundDrawables()[2];
        // Without a listener or a right drawable, the view behaves as a plain TextView.
        if (onDrawableClickListener != null && right != null) {
            // The drawable sits between the padding and its own width from the right edge.
            int drawableStart = getWidth() - getPaddingRight() - right.getBounds().width();
            // For example, width 300, right padding 12 and icon 24 give 264, so any x from 264 to
            // the edge counts, including the padding.
            if (event.getX() >= drawableStart) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onDrawableClickListener.onRightDrawableClick();
                }
                // Down and move events there are consumed too, so the text never gets that press;
                // the callback runs only when the finger lifts inside the zone.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
