/*
 * Turns horizontal finger movement into translationX on this view, bounded by its laid-out
 * position on the left and the parent's inner right edge on the right. The down event records the
 * finger's position relative to the current offset. Each move recomputes the offset from that
 * anchor. Release or cancel animates the offset back to zero. Only the translation changes, so the
 * view's layout and its siblings stay where they are.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A handle that can be dragged sideways within its parent (the slider of a swipe captcha). It
 * follows the finger from its resting place to the parent's right edge and slides back when
 * released.
 */
public class DragWrapperView extends FrameLayout {

    private float downX;

    public DragWrapperView(Context context) {
        super(context);
    }

    public DragWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Subtracting the current translation means a drag that starts while the handle is
                // still sliding back picks it up where it is, instead of making it jump.
                downX = event.getRawX() - getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = maxTravel();
                // For example, with downX 100, a finger at rawX 400 and max 230, the offset 300 is
                // clamped to 230; moving left of the start gives 0.
                setTranslationX(Math.max(0, Math.min(max, event.getRawX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // Release and cancel both slide back over 200 ms, but only release counts as a
                // click.
                animate().translationX(0).setDuration(200).start();
                return true;
            case MotionEvent.ACTION_CANCEL:
                animate().translationX(0).setDuration(200).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float maxTravel() {
        View parent = (View) getParent();
        // The room left between this view's right edge and the parent's content edge: a parent 300
        // wide with padding 10 and a right of 60 gives 230. With no parent there is no travel.
        return parent == null ? 0 : parent.getWidth() - parent.getPaddingRight() - getRight();
    }
}
