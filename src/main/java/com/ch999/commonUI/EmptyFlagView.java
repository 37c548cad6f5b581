/*
 * Builds, in code, a vertical, centred stack: a 100dp square image slot, then grey 14sp text 12dp
 * below it. Callers fill the stack through the setters. The image slot stays hidden until
 * setFlagSrc is called, so a view given only a description shows the text alone.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows when it has nothing: a picture (the "flag") over a line of text, centred.
 */
public class EmptyFlagView extends LinearLayout {

    private final ImageView flagView;
    private final TextView descriptionView;

    public EmptyFlagView(Context context) {
        this(context, null);
    }

    public EmptyFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 100dp is converted to pixels once and used for both sides of the image.
        int size = DensityUtils.dip2px(context, 100);
        flagView = new ImageView(context);
        flagView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts GONE, so the missing picture takes no space until a resource is set.
        flagView.setVisibility(GONE);
        addView(flagView, new LayoutParams(size, size));
        descriptionView = new TextView(context);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        descriptionView.setTextColor(Color.parseColor("#999999"));
        descriptionView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtils.dip2px(context, 12);
        addView(descriptionView, textParams);
    }

    /**
     * Setting a resource is what reveals the image slot; nothing hides it again afterwards.
     */
    public void setFlagSrc(int resId) {
        flagView.setImageResource(resId);
        flagView.setVisibility(VISIBLE);
    }

    /**
     * Width and height are pixels handed straight to the layout params. The cast holds because the
     * constructor added the image with this LinearLayout's own LayoutParams.
     */
    public void setFlagSize(int width, int height) {
        LayoutParams params = (LayoutParams) flagView.getLayoutParams();
        params.width = width;
        params.height = height;
        flagView.setLayoutParams(params);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }
}
