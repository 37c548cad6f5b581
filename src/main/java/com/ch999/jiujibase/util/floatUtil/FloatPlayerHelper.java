/*
 * Creating a helper attaches the view to the window manager at once, when permitted, and registers
 * the helper in FloatWindow under its tag; dismiss undoes both. showing records whether the view
 * is really attached, so onScroll and dismiss call the window manager only then. setHidden only
 * changes visibility and leaves the window attached and registered.
 */
package com.ch999.jiujibase.util.floatUtil;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 悬浮小窗：把一个 View（例如直播小窗）放在所有页面之上的右下角，并按 tag 登记到 {@link FloatWindow}。
 * <p>
 * Such a window needs the "draw over other apps" permission; without it the view is kept but not
 * shown. While a list scrolls down the window slides half out of the screen edge so it does not
 * cover the list, and comes back when the list scrolls up.
 */
public class FloatPlayerHelper {

    private final WindowManager windowManager;
    private final View view;
    private final String tag;
    private final WindowManager.LayoutParams params;
    private final int margin;
    private boolean showing;

    public FloatPlayerHelper(Context context, View view, String tag) {
        // The application context's window manager keeps the overlay independent of any single
        // Activity.
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        this.view = view;
        this.tag = tag;
        // 16 dp in px, for example 48 at density 3.
        margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        // The overlay window type changed at API 26. Not-focusable leaves key input to the app
        // below, and no-limits lets the window move past the screen edge.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // With END and BOTTOM gravity, x counts from the right edge and y from the bottom. A
        // margin of 48 puts the window 48 px from the right and 288 px from the bottom.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.x = margin;
        params.y = margin * 6;
        // Before API 23 the overlay permission is granted at install, so it is not checked there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            windowManager.addView(view, params);
            showing = true;
        }
        // Registered even when not attached, so a lookup by tag still finds it.
        FloatWindow.add(tag, this);
    }

    public View getView() {
        return view;
    }

    /** Hides the window (it stays registered) or shows it again. */
    public void setHidden(boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** While a list scrolls down the window moves half out of the screen edge. */
    public void onScroll(boolean scrollingDown) {
        // The window is placed from the right edge; a negative offset puts half of it past that edge.
        int x = scrollingDown ? -view.getWidth() / 2 : margin;
        // For example, a view 300 px wide gets x -150 while scrolling down and returns to the
        // margin on the way up. The update is skipped when x is unchanged or the view was never
        // attached.
        if (showing && params.x != x) {
            params.x = x;
            windowManager.updateViewLayout(view, params);
        }
    }

    public void setScrollingDown(boolean scrollingDown) {
        onScroll(scrollingDown);
    }

    /** Removes the window and its registration. */
    public void dismiss() {
        // removeView is called only for a view that was actually added.
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
        // FloatWindow.remove drops the entry only if it still points to this helper.
        FloatWindow.remove(tag, this);
    }
}
