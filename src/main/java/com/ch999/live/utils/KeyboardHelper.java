/*
 * Detects the soft keyboard by checking, on every global layout pass of a root view, its visible
 * window frame against the full root height. The constructor registers the listener at once.
 * Listeners added later are told only about changes of state, not the current state. The static
 * helpers show or hide the keyboard through InputMethodManager.
 */
package com.ch999.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘显示/隐藏监听：根布局可见区域比根视图矮出屏幕高度的 1/4 以上时视为键盘弹出。
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View rootView;
    /**
     * Called in the order they were added; there is no removal, so a listener stays for the
     * helper's whole life.
     */
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private boolean showing;

    public KeyboardHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // This is the height of the covered strip below the visible frame. For example, a root
        // height of 2000 px and visible.bottom of 1200 gives 800, which is above 2000 / 4 = 500,
        // so the keyboard counts as shown.
        int height = rootView.getRootView().getHeight() - visible.bottom;
        boolean nowShowing = height > rootView.getRootView().getHeight() / 4;
        // Only transitions are reported; further layouts in the same state notify no one.
        if (nowShowing == showing) {
            return;
        }
        showing = nowShowing;
        for (KeyboardListener listener : listeners) {
            if (showing) {
                listener.onKeyboardShown(height);
            } else {
                listener.onKeyboardHidden();
            }
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
