/*
 * One check that ignores case and surrounding whitespace: " NULL " matches, while a null reference
 * and "nul" do not.
 */
package com.gardevex.baselib.http.utils;

/**
 * Recognises parameter values that are the text of a null ("null"), a sign that the caller
 * concatenated a null into a string.
 */
public final class NullStrings {
    private NullStrings() {
    }

    public static boolean isNullString(String value) {
        return value != null && "null".equalsIgnoreCase(value.trim());
    }
}
