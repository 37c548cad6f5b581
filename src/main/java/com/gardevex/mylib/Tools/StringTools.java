/*
 * Delegates to StringUtils.isEmpty, so blank text and "null" in any case also count as empty.
 */
package com.gardevex.mylib.Tools;

/**
 * Text checks.
 */
public final class StringTools {
    private StringTools() {
    }

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
