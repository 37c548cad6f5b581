/*
 * Treats null, and text that is empty once trimmed (spaces only, for example), as empty.
 */
package com.torvinor.bauhinia.tools;

/**
 * String checks of the IM kit.
 */
public class IMStringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
