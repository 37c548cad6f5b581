/*
 * Over-scroll works as a hand-off. onInterceptTouchEvent watches moves and takes the gesture once
 * the first child can no longer scroll in the finger's direction. onTouchEvent then moves that
 * child by the accumulated pull and clamps it. On release it animates the child back and reports
 * the pull. lastY, scroll and dragging are shared by both handlers and reset on each down or
 * release.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a vertical list. When the list is already at its top (or bottom) and the finger keeps
 * pulling, the list is moved with the finger, at most overScrollThreshold. On release the list
 * springs back, and when the pull went past triggerThreshold the listener is told: trigger 0 for
 * a pull down at the top, 1 for a pull up at the bottom.
 */
public class OverScrolledVerticalRecyclerParent extends FrameLayout {

    public interface OnOverScrollListener {
        void onTrigger(int trigger, float scroll);
    }

    /**
     * Until setOverScrollThreshold is called the pull is unbounded. triggerThreshold starts at 0,
     * so any non-zero pull triggers.
     */
    private float overScrollThreshold = Float.MAX_VALUE;
    private float triggerThreshold;
    private OnOverScrollListener listener;
    private float lastY;
    /**
     * Current translation of the child, positive when pulled down.
     */
    private float scroll;
    private boolean dragging;

    public OverScrolledVerticalRecyclerParent(Context context) {
        super(context);
    }

    public OverScrolledVerticalRecyclerParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverScrollThreshold(float overScrollThreshold) {
        this.overScrollThreshold = overScrollThreshold;
    }

    public void setTriggerThreshold(float triggerThreshold) {
        this.triggerThreshold = triggerThreshold;
    }

    public void setListener(OnOverScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener and snaps the child back without animation, for teardown.
     */
    public void release() {
        listener = null;
        scroll = 0;
        dragging = false;
        View child = getChildAt(0);
        if (child != null) child.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // canScrollVertically(-1) false means the child is at its top. Returning true
                // sends the child ACTION_CANCEL and routes later events to onTouchEvent.
                if (child != null && ((dy > 0 && !child.canScrollVertically(-1))
                        || (dy < 0 && !child.canScrollVertically(1)))) {
                    dragging = true;
                    // Resetting lastY here means the move that crossed the edge adds nothing to
                    // scroll.
                    lastY = ev.getY();
                    return true;
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves only count after onInterceptTouchEvent has started a drag.
                if (!dragging) return false;
                scroll += ev.getY() - lastY;
                lastY = ev.getY();
                // Clamps both directions; with threshold 80, scroll 70 plus a 30 px move gives 80,
                // not 100.
                scroll = Math.max(-overScrollThreshold, Math.min(overScrollThreshold, scroll));
                if (child != null) child.setTranslationY(scroll);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float done = scroll;
                scroll = 0;
                dragging = false;
                if (child != null) child.animate().translationY(0).start();
                // Only a lift notifies; a cancel just springs back. done != 0 stops a zero
                // threshold from firing on a tap. E.g. threshold 60, released at -75 gives
                // onTrigger(1, 75).
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                        && Math.abs(done) >= triggerThreshold && done != 0) {
                    listener.onTrigger(done > 0 ? 0 : 1, Math.abs(done));
                }
                return true;
            default:
                return false;
        }
    }
}
