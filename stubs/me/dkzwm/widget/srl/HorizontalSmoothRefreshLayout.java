package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for SmoothRefreshLayout's horizontal layout, as the app uses it (no refresh listener):
 * its content can be pulled past its left or right end by half the finger's travel and springs
 * back when released.
 */
public class HorizontalSmoothRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public HorizontalSmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only the first child is ever moved; SmoothRefreshLayout also lays out header and footer
     * views and can start a refresh, which this stub never does.
     */
    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                dragging = dx > 0 ? !content.canScrollHorizontally(-1) : !content.canScrollHorizontally(1);
                downX = ev.getX();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!dragging || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            content.setTranslationX((ev.getX() - downX) / 2);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            content.animate().translationX(0).setDuration(200).start();
        }
        return true;
    }
}
