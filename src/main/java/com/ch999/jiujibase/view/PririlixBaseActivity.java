/*
 * Base activity that sets up a self reference and a loading dialog in onCreate and dismisses that
 * dialog in onDestroy. It filters touch input in dispatchTouchEvent by comparing each
 * first-finger-down time with the previous one. Subclasses must supply setUp and refreshView and
 * may override the two empty hooks.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ch999.View.LoadingDialog;
import com.ch999.baseres.BaseActivity;

/**
 * 各业务页面的基类。
 * <p>
 * A screen gets {@link #context} (itself) and {@link #dialog}, a loading dialog it shows while a
 * request runs, both ready after {@code super.onCreate}. A screen finds its views in
 * {@link #findViewById()}, wires them in {@link #setUp()}, redraws from its data in
 * {@link #refreshView()} and requests data in {@link #loadData()}; it calls these itself, in its
 * own order. A second tap that comes too soon after the previous one is dropped, so a double tap
 * does not open a page or send a request twice; a screen that needs quick taps turns this off with
 * {@link #setbInterceptFastClick(boolean)}.
 */
public abstract class PririlixBaseActivity extends BaseActivity {

    /** Taps closer together than this (ms) count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;

    protected Context context;
    protected LoadingDialog dialog;

    private boolean bInterceptFastClick = true;
    /**
     * Starting one interval in the past lets the first tap through, since now - (-500) is at least
     * 500.
     */
    private long lastDownTime = -FAST_CLICK_INTERVAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The dialog is built after context is set, because it is given that context.
        dialog = new LoadingDialog(context);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window of the destroyed screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** Finds the screen's views. */
    public void findViewById() {
    }

    /** Wires the views: titles, listeners, adapters. */
    public abstract void setUp();

    /** Shows the screen's current data. */
    public abstract void refreshView();

    /** Requests the screen's data. */
    public void loadData() {
    }

    /** Whether the screen can still show something: not finishing and not destroyed. */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Whether a tap that follows the previous one too quickly is dropped (on by default). */
    public void setbInterceptFastClick(boolean bInterceptFastClick) {
        this.bInterceptFastClick = bInterceptFastClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger going down is timed; moves, ups and extra fingers
        // (ACTION_POINTER_DOWN) always pass through.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long now = SystemClock.uptimeMillis();
            boolean tooSoon = now - lastDownTime < FAST_CLICK_INTERVAL;
            // The time is recorded even for a dropped tap or when filtering is off. For downs at
            // 1000, 1300 and 1600 ms, each comes 300 ms after the one before, so the last two are
            // both dropped.
            lastDownTime = now;
            if (bInterceptFastClick && tooSoon) {
                // Returning true consumes the down without handing it to the window, so no view
                // receives it. Later events of the same gesture still go to super.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
