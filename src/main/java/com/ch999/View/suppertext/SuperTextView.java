/*
 * Switches a text view between its normal look and a bold, red highlight, remembering the normal
 * colour so turning the highlight off restores it.
 */
package com.ch999.View.suppertext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can be highlighted, as the label of the chosen tab: highlighted text is bold
 * and red; otherwise it has the weight and colour it was given.
 */
public class SuperTextView extends AppCompatTextView {

    private static final int HIGHLIGHT_COLOR = Color.parseColor("#F21C1C");
    /**
     * The colour to restore; taken from the construction-time colour and replaced by every
     * setTextColor(int) call.
     */
    private int normalColor;
    private boolean highlighted;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColor = getCurrentTextColor();
    }

    public void setHighlighted(boolean highlighted) {
        // Returning early avoids rebuilding the typeface and colour when nothing changes.
        if (this.highlighted == highlighted) {
            return;
        }
        this.highlighted = highlighted;
        setTypeface(Typeface.create(getTypeface(), highlighted ? Typeface.BOLD : Typeface.NORMAL));
        // Calls super directly so the highlight colour doesn't overwrite normalColor through the
        // override below.
        super.setTextColor(highlighted ? HIGHLIGHT_COLOR : normalColor);
    }

    @Override
    public void setTextColor(int color) {
        normalColor = color;
        // While highlighted the new colour is only stored; it shows once the highlight is turned
        // off.
        if (!highlighted) {
            super.setTextColor(color);
        }
    }
}
