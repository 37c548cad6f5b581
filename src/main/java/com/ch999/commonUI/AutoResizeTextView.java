/*
 * Keeps the starting text size as an upper bound and resets to it whenever the text changes. It
 * then shrinks by one pixel per layout pass while the text has more lines than allowed or is
 * ellipsized. Each shrink schedules another layout, so the size settles at the largest size that
 * fits, or at 10sp. Without a finite max-lines setting the text is never resized.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text (down to 10sp) until the text fits the lines it may use.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 10f;
    private float maxTextSizePx;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once at construction, so the size from XML or the style is the size every new text
        // starts from.
        maxTextSizePx = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (maxTextSizePx > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSizePx);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float minPx = MIN_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity;
        Layout layout = getLayout();
        // With no line limit there is nothing to fit into, so the text keeps its size.
        if (layout == null || getMaxLines() <= 0 || getMaxLines() == Integer.MAX_VALUE) {
            return;
        }
        float size = getTextSize();
        // A line over the limit or an ellipsis means the text doesn't fit yet
        if ((layout.getLineCount() > getMaxLines() || hasEllipsis(layout)) && size > minPx) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minPx, size - 1));
            // Posted so the next measure with the smaller size runs after this layout pass has
            // finished.
            post(this::requestLayout);
        }
    }

    private static boolean hasEllipsis(Layout layout) {
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getEllipsisCount(i) > 0) {
                return true;
            }
        }
        return false;
    }
}
