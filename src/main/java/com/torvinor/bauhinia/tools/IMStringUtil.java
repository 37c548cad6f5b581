package com.torvinor.bauhinia.tools;

public class IMStringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
