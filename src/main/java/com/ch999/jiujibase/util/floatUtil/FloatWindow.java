/*
 * A static map from tag to float helper, written only by FloatPlayerHelper through the
 * package-private add and remove.
 */
package com.ch999.jiujibase.util.floatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 悬浮窗登记处：按 tag 找到正在显示的悬浮窗（例如视频小窗 "ShowPlayFloatView"），列表滚动时让它避让。
 */
public class FloatWindow {

    private static final Map<String, FloatPlayerHelper> FLOATS = new HashMap<>();

    private FloatWindow() {
    }

    /** The float shown under this tag, or null when there is none. */
    public static FloatPlayerHelper get(String tag) {
        return FLOATS.get(tag);
    }

    static void add(String tag, FloatPlayerHelper helper) {
        // A new helper under an existing tag replaces the old entry.
        FLOATS.put(tag, helper);
    }

    static void remove(String tag, FloatPlayerHelper helper) {
        // The identity check keeps a newer helper's entry when an older helper with the same tag
        // is dismissed.
        if (FLOATS.get(tag) == helper) {
            FLOATS.remove(tag);
        }
    }
}
