/*
 * Holds only Mode.
 */
package com.daimajia.swipe.util;

/**
 * Stand-in for AndroidSwipeLayout: whether one or several swipe items may be open at once.
 */
public class Attributes {
    public enum Mode {
        Single,
        Multiple
    }
}
