/*
 * A bare View drawn as a divider line, whose colour comes from code through setBgColor.
 */
package com.ch999.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 券卡上下两部分之间的分隔线，颜色由券卡配色给出。
 */
public class DividerView extends View {

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(@ColorInt int color) {
        // Takes a resolved colour int, as @ColorInt marks, not a resource id.
        setBackgroundColor(color);
    }
}
