/*
 * Reads screen width and height in pixels from the context's display metrics. It tells whether a
 * navigation bar is drawn by comparing the display's real size with the size apps get, and reads
 * the bar height from the system dimension resource.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸（像素）。
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * True when the system draws a navigation bar: the whole display is taller or wider than the
     * area given to apps.
     */
    public static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        // For example, real 1080x2400 against usable 1080x2274 gives true. Either axis counts, so
        // a bar at the side in landscape is found too.
        return real.y > usable.y || real.x > usable.x;
    }

    /** Height of the system navigation bar, 0 when the system gives none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system has no such resource, and the height then falls
        // back to 0. The value is the system dimension whether or not a bar is shown.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
