/*
 * Has a private constructor and only forwards tag lookups to FloatWindow, returning null when no
 * float is registered.
 */
package com.ch999.jiujibase.util.floatUtil;

/**
 * 按 tag 取悬浮窗，与 {@link FloatWindow#get(String)} 相同。
 */
public class FloatViewManager {

    private FloatViewManager() {
    }

    public static FloatPlayerHelper get(String tag) {
        return FloatWindow.get(tag);
    }
}
