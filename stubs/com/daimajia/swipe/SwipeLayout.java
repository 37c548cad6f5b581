/*
 * One ViewDragHelper holds the drag state: touches feed it, its callback clamps the surface
 * between minus the menu width and the left padding, and computeScroll drives its settling.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for AndroidSwipeLayout: the last child (the surface) can be dragged to the left to
 * reveal the first child (the menu) on the right edge; released past half the menu it stays
 * open, otherwise it closes. In PullOut mode the menu slides in with the surface, in LayDown mode
 * it lies still under it. A touch lifted without a drag clicks it, or the nearest clickable view
 * that holds it (the list row).
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean dragged;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a leftward drag with the menu on the right is handled; the library's other drag
        // edges and swipe listeners have nothing matching them here.
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-menuWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return menuWidth();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                placeBottomView();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > menuWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -menuWidth() : getPaddingLeft(), getPaddingTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface != null && dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int menuWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        int surfaceLeft = surface == null ? 0 : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (surface != null && surfaceLeft < 0) {
            surface.offsetLeftAndRight(surfaceLeft - surface.getLeft());
        }
        placeBottomView();
    }

    /** Puts the menu at the right edge: under the surface (LayDown) or just after it (PullOut). */
    private void placeBottomView() {
        View bottom = getBottomView();
        View surface = getSurfaceView();
        if (bottom == null || surface == null) {
            return;
        }
        int w = bottom.getMeasuredWidth();
        int l = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - getPaddingRight() - w;
        bottom.layout(l, bottom.getTop(), l + w, bottom.getTop() + bottom.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragged = false;
        }
        dragHelper.processTouchEvent(event);
        dragged |= Math.hypot(event.getX() - downX, event.getY() - downY) > dragHelper.getTouchSlop();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragged) {
            // a touch lifted without a drag is a tap: it clicks this layout or the row that holds it
            View v = this;
            while (v != null && !v.isClickable()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                v.performClick();
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
