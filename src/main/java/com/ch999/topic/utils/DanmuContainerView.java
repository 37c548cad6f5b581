/*
 * addDanmu turns an item into a view through the converter, picks a row from the height and
 * gravity, and slides the view from the right edge past the left edge, removing it at the end;
 * nextRow cycles through the allowed rows.
 */
package com.ch999.topic.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A barrage: each added item enters at the right edge in one of the rows that the gravity allows
 * (1 top, 2 middle, 4 bottom third, combined as bits) and crosses to the left at the speed set,
 * then leaves. danmuList holds the items added so far; a tap on a crossing item is reported.
 */
public class DanmuContainerView extends FrameLayout {

    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_BOTTOM = 4;

    /**
     * Only grows: items are recorded before their view is built and stay after the view leaves.
     */
    public List<Object> danmuList = new ArrayList<>();
    private DanmuConverter converter;
    private DanmuItemClickListener itemClickListener;
    private int speed = 3;
    private int gravity = GRAVITY_TOP | GRAVITY_CENTER | GRAVITY_BOTTOM;
    private int nextRow;

    public interface DanmuItemClickListener<T> {
        void onItemClick(T item);
    }

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    public void setConverter(DanmuConverter converter) {
        this.converter = converter;
    }

    public void setSpeed(int speed) {
        // Clamped to at least 1, since the duration divides by it.
        this.speed = Math.max(1, speed);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnItemClickListener(DanmuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void addDanmu(Object item) {
        // With no converter the item is dropped, not even recorded in danmuList.
        if (converter == null) {
            return;
        }
        danmuList.add(item);
        View view = converter.convert(item);
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
        int rowHeight = converter.getItemHeight();
        // Before layout the height is 0, giving one row; a zero item height counts as 1.
        int rows = Math.max(1, getHeight() / Math.max(1, rowHeight));
        List<Integer> allowed = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            // row * 3 / rows gives the third 0, 1 or 2, shifted into a gravity bit; with 5 rows,
            // rows 0-1 are top, rows 2-3 center and row 4 bottom.
            int third = 1 << Math.min(2, row * 3 / rows);
            if ((gravity & third) != 0) {
                allowed.add(row);
            }
        }
        // If the gravity allows no row, every item goes to row 0.
        int row = allowed.isEmpty() ? 0 : allowed.get(nextRow++ % allowed.size());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = row * rowHeight;
        addView(view, params);
        int width = getWidth();
        view.setTranslationX(width);
        // the speed is in pixels per frame of about 16 ms
        long duration = width * 2 / speed * 16L;
        // The view travels 2 * width: width 1080 at speed 3 gives 720 frames, 11520 ms; before
        // layout width is 0 and the duration floors to 1 ms.
        view.animate().translationX(-width).setDuration(Math.max(1, duration))
                .withEndAction(() -> removeView(view)).start();
    }
}
