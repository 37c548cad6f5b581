/*
 * A ScrollView holds a vertical LinearLayout of equal-height TextView rows, and its height is
 * forced to three rows. While the view scrolls, onScrollChanged works out which row is in the
 * middle and recolours the rows. When a touch ends, the settleCheck runnable polls the scroll
 * position until it stops changing. snap() then rounds to the nearest item, scrolls to it and
 * tells the listener. selectedIndex is the shared state: an index into items, which include the
 * padding rows.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: three rows are visible and the middle one, between two lines, is the choice.
 * The list scrolls and snaps to a row when it stops; the listener then hears the chosen row.
 * <p>
 * An empty row pads each end of the list so the first and last item can reach the middle; the
 * positions the listener hears therefore count from 1 (the first item is 1).
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /** Empty rows above the first and below the last item. */
    private static final int OFFSET = 1;
    /**
     * With OFFSET 1 this is 3: the padding row above, the middle row and the padding row below.
     */
    private static final int DISPLAY_ROWS = OFFSET * 2 + 1;

    private final LinearLayout container;
    private final Paint linePaint = new Paint();
    private final List<String> items = new ArrayList<>();
    private int itemHeight;
    /**
     * Indexes items including the top padding row, so OFFSET (1) is the first real item.
     */
    private int selectedIndex = OFFSET;
    private int itemWidth = LinearLayout.LayoutParams.MATCH_PARENT;
    private OnWheelViewListener listener;

    /**
     * Polls every 50 ms and runs snap() only after two reads in a row give the same scrollY, so a
     * fling finishes before the wheel settles.
     */
    private final Runnable settleCheck = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            // Reset so the next poll run treats its first read as a change and does not snap at
            // once.
            lastY = -1;
            snap();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        // Each row is 40 dp high; every position sum below is a multiple of this.
        itemHeight = DensityUtils.dip2px(context, 40);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(DensityUtils.dip2px(context, 1));
        // Makes onDraw run so the two middle lines get painted.
        setWillNotDraw(false);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * The width of the rows in px.
     */
    public void setV_width(int width) {
        this.itemWidth = width;
        // Resizes rows already built; setItems uses itemWidth for the rows it builds later.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).getLayoutParams().width = width;
        }
        container.requestLayout();
    }

    /**
     * Replaces the rows; the first item becomes the choice.
     */
    public void setItems(List<String> list) {
        items.clear();
        container.removeAllViews();
        // One empty row above and one below let the first and last item reach the middle row.
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        for (String item : items) {
            container.addView(row(item), new LinearLayout.LayoutParams(itemWidth, itemHeight));
        }
        setMinimumHeight(itemHeight * DISPLAY_ROWS);
        // Scroll 0 shows the top padding row, the first item and the second item, so the first
        // item sits in the middle.
        selectedIndex = OFFSET;
        scrollTo(0, 0);
        refreshRows();
    }

    /**
     * Moves the wheel to the item at {@code position} (0 = the first item).
     */
    public void setSeletion(int position) {
        // For example, position 2 gives selectedIndex 3 and a scroll of 2 × itemHeight. The
        // listener is not called here.
        selectedIndex = position + OFFSET;
        // Posted to run later on the UI thread, after this call returns, for example once rows
        // just added by setItems have been laid out.
        post(() -> smoothScrollTo(0, position * itemHeight));
        refreshRows();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and always measures exactly three rows high.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * DISPLAY_ROWS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // For example, t = 100 with itemHeight = 120 rounds 0.83 to 1, plus OFFSET gives 2, the
        // second item. Only the highlight changes here; the listener waits for snap().
        int index = Math.round((float) t / itemHeight) + OFFSET;
        // The upper bound keeps the bottom padding row from ever being highlighted.
        if (index != selectedIndex && index < items.size() - OFFSET) {
            selectedIndex = index;
            refreshRows();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removed first so repeated touches never leave two polls running.
            removeCallbacks(settleCheck);
            postDelayed(settleCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is in scrolled content coordinates, so scrollY is added to keep the lines
        // around the middle row on screen.
        float top = getScrollY() + itemHeight * OFFSET;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    /**
     * Settles on the row nearest to the middle and reports it.
     */
    private void snap() {
        // With no items only the two padding rows exist, so there is nothing to choose and the
        // listener is not called.
        if (items.size() <= OFFSET * 2) {
            return;
        }
        int position = Math.round((float) getScrollY() / itemHeight);
        // Clamped to 0 to (number of items − 1). For example, 5 items make items.size() 7, so the
        // largest position is 7 − 2 − 1 = 4.
        position = Math.max(0, Math.min(position, items.size() - OFFSET * 2 - 1));
        smoothScrollTo(0, position * itemHeight);
        selectedIndex = position + OFFSET;
        refreshRows();
        if (listener != null) {
            // Reports the padded index, so the first item arrives as 1, with its text.
            listener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void refreshRows() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView row = (TextView) container.getChildAt(i);
            // Only the middle row gets the dark colour; every other row, padding included, gets
            // the light one.
            row.setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    private TextView row(String item) {
        TextView view = new TextView(getContext());
        view.setText(item);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        return view;
    }
}
