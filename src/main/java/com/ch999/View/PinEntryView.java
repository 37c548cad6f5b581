/*
 * Draws a row of four boxes over an edit text and keeps its own text rendering off screen. The
 * constructor limits input to four numeric characters and removes the cursor, the long-press menu
 * and the background; onDraw then sizes and centres the boxes from the view's size and puts one
 * typed character in each. onSelectionChanged pins the caret to the end, so digits can only be
 * added or removed at the end.
 */
package com.ch999.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The entry of a 4-digit verification code: four boxes side by side, each showing one digit, the
 * box of the next digit framed in red. It is an edit text, so watchers and getText() work as
 * usual.
 */
public class PinEntryView extends AppCompatEditText {

    /**
     * The box count, and also the input length limit set in the constructor, so both always match.
     */
    private static final int DIGITS = 4;
    /**
     * Stroke only; the colour is set per box in onDraw.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at four characters at most, which onDraw relies on
        // because it reads only the first four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // 48 dp, converted with the display density, so the boxes have room even when the layout
        // gives little height.
        setMinHeight((int) (48 * density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the edit text's own text never shows; only these boxes
        // and characters are drawn.
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        // A box side is the smaller of the height less one stroke and the width share left after
        // three gaps, e.g. width 300 px at density 2: gap 24, (300 − 72) / 4 = 57 px per box when
        // the view is taller than that.
        float size = Math.min(getHeight() - density, (getWidth() - gap * (DIGITS - 1)) / DIGITS);
        // Centres the whole row horizontally; top does the same vertically.
        float left = (getWidth() - size * DIGITS - gap * (DIGITS - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(size * 0.5f);
        for (int i = 0; i < DIGITS; i++) {
            float x = left + i * (size + gap);
            // The box at index text.length() is the next to fill; with all four digits entered no
            // index matches, so no box is red, and none is while unfocused.
            boolean next = i == text.length() && isFocused();
            boxPaint.setColor(next ? Color.parseColor("#F21C1C") : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(new RectF(x, top, x + size, top + size), 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Shifts the baseline by the midpoint of ascent and descent so each character sits
                // centred in its box.
                float baseline = top + size / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), x + size / 2, baseline, textPaint);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit
        CharSequence text = getText();
        // setSelection calls this method again with both ends at the length, and that call reaches
        // super; so the caret can't be moved in between digits to edit them.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
