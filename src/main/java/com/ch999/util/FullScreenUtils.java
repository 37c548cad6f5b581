/*
 * Static helpers for edge-to-edge screens: setFullScreenColor sets the window flags, the system UI
 * flags and the status bar colour. setFullScreenDefault calls it with a transparent colour, then
 * gives the fake status bar view the real status bar height from StatusBarUtil. Both return early
 * on a null activity.
 */
package com.ch999.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a screen out under the status bar. The layout keeps a "fake status bar" view at its top
 * that is sized here to the real status bar, so the content starts below it while the page's
 * background shows through the transparent status bar.
 */
public class FullScreenUtils {

    private FullScreenUtils() {
    }

    /**
     * Transparent status bar drawn over the layout; the fake status bar view (may be null) takes
     * the status bar height. With {@code darkText} the status bar icons are dark, for light pages.
     */
    public static void setFullScreenDefault(Activity activity, View fakeStatusBar, boolean darkText) {
        if (activity == null) {
            return;
        }
        setFullScreenColor(activity, Color.TRANSPARENT, darkText);
        if (fakeStatusBar != null) {
            // A view not yet laid out may have no params; then new ones are made, full width and
            // status-bar high, otherwise only the height changes, so other settings such as
            // margins are kept.
            ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
            int height = StatusBarUtil.getStatusBarHeight(activity);
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }
            // Called in both cases so the new height is applied and the view is laid out again.
            fakeStatusBar.setLayoutParams(params);
        }
    }

    /**
     * Draws the layout under a status bar of the given colour.
     */
    public static void setFullScreenColor(Activity activity, int color, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be off, or setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content run under the status bar; LAYOUT_STABLE keeps the insets
        // fixed while the bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            // The flags replace the old ones on every call, so calling with darkText false also
            // clears dark icons set earlier.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }
}
