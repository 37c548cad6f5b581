/*
 * Gates clipboard reading on one SPUtils boolean. canCopy reads it, and isEnabled and isAvailable
 * return the same value. getClipboardText returns "" for every failure instead of null.
 */
package com.ch999.jiujibase.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * 剪贴板：用户可在“剪贴板设置”页（app/native/clipBoardPage）关闭 App 对剪贴板的读写；
 * the setting is on until turned off.
 */
public class ClipboardHelper {

    /** Key of the clipboard setting, the same as CommonUtils.CLIPBOARD_SET_EVENT. */
    private static final String CLIPBOARD_SET = "clipBoardSet";

    /** True while the user allows the app to use the clipboard. */
    public static boolean canCopy() {
        return SPUtils.getInstance().getBoolean(CLIPBOARD_SET, true);
    }

    public static boolean isEnabled() {
        return canCopy();
    }

    public static boolean isAvailable() {
        return canCopy();
    }

    /**
     * The text on the clipboard, or "" when the clipboard is empty, holds no text, or the user
     * does not allow the app to read it.
     */
    public static String getClipboardText(Context context) {
        if (context == null || !canCopy()) {
            return "";
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        // A clip can exist with no items, so the count is checked before getItemAt(0).
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText turns a non-text item, such as a URI, into
        // text where it can.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
