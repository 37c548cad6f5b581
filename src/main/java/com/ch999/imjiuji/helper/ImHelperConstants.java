/*
 * Holds two integer mode values, 0 and 1.
 */
package com.ch999.imjiuji.helper;

public class ImHelperConstants {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
}
