package com.ch999.View;

/**
 * Which side of a {@link BubbleLayout} its arrow sticks out of.
 */
public enum ArrowDirection {
    /** Arrow on top: the bubble hangs below what it points at. */
    TOP,
    /** Arrow at the bottom: the bubble stands above what it points at. */
    BOTTOM
}
