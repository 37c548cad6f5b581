/*
 * A text view that only passes its constructors to AppCompatTextView; a long press goes to
 * whatever OnLongClickListener is set, as it would on any view.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 晒单页的关闭区域：一块可以按住的文字区域，长按时交给它的 OnLongClickListener。
 */
public class LongPressView extends AppCompatTextView {

    public LongPressView(Context context) {
        super(context);
    }

    public LongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
