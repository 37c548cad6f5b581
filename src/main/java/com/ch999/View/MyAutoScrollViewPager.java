/*
 * Turns a ViewPager's pages on a timer by posting one Runnable to the view's own message queue.
 * startAutoScroll sets the flag and schedules the first turn, and the runnable then reposts itself
 * every interval. Touch, attachment to the window and setInterval all go through restart, which
 * replaces any pending post, and detaching removes it.
 */
package com.ch999.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager that turns to the next page every interval and back to the first after the
 * last. A finger on it pauses the turning; it stops while the pager is off screen.
 */
public class MyAutoScrollViewPager extends ViewPager {

    private long interval = 3000;
    /**
     * Stays false until startAutoScroll; the runnable, the touch handling and reattachment all
     * check it.
     */
    private boolean autoScroll;

    /**
     * Each run reposts itself, so a single post keeps the cycle going until it is removed or
     * autoScroll is false.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScroll) {
                return;
            }
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps to 0 after the last page, e.g. with 5 pages item 4 goes to 0; that jump
                // has no animation, so it doesn't slide back across every page.
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            // The repost happens even with one page or no adapter, so turning starts by itself
            // once more pages appear.
            postDelayed(this, interval);
        }
    };

    public MyAutoScrollViewPager(Context context) {
        super(context);
    }

    public MyAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The time between two page turns, in ms.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        if (autoScroll) {
            restart();
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        restart();
    }

    private void restart() {
        // Removing first leaves at most one pending post, so repeated starts or touches never
        // stack up faster turns.
        removeCallbacks(nextPage);
        postDelayed(nextPage, interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            // Down cancels the pending turn so the page can't move under the finger; up or cancel
            // then waits a full interval from the release.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(nextPage);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                restart();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            restart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the repost loop would keep running for a pager that isn't shown;
        // onAttachedToWindow starts it again.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
