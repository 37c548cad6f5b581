/*
 * Remembers the last non-zero vertical scroll step in onScrolled and, from its sign, answers
 * whether the user is moving towards the list's end. The page asks canLoadMore before fetching the
 * next page.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that tells its page whether the user is scrolling towards its end, so the page can load
 * the next page of items before the end is reached.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    /** The direction of the last scroll: > 0 towards the end of the list. */
    private int lastDy;

    public AutoLoadRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Zero steps are ignored, so a horizontal-only scroll or a layout pass keeps the last
        // direction; dy 12 followed by dy 0 still reads as towards the end.
        if (dy != 0) {
            lastDy = dy;
        }
    }

    /**
     * Whether the last scroll went towards the end of the list.
     */
    public boolean isSlideToBottom() {
        return lastDy > 0;
    }

    /**
     * Whether the next page may be loaded: the user is scrolling towards the end.
     */
    public boolean canLoadMore() {
        return isSlideToBottom();
    }
}
