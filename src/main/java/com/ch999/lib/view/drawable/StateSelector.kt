/*
 * Picks a value for an item from its position and state, such as first, last, pressed or selected.
 * Implementers supply isFirst and isLast. Pressed and selected default to false.
 */
package com.ch999.lib.view.drawable

interface StateSelector {
    val isPressed: Boolean get() = false
    val isSelected: Boolean get() = false
    val isMiddle: Boolean get() = !isFirst && !isLast
    val isOnly: Boolean get() = isFirst && isLast
    val isFirst: Boolean
    val isLast: Boolean
    fun <T> selectByState(
        selectedValue: T? = null,
        firstValue: T? = null,
        pressedValue: T? = null,
        lastValue: T? = null,
        defaultValue: T
    ): T = resolveState(
        isFirst,
        isLast,
        isSelected,
        isPressed,
        selectedValue,
        firstValue,
        pressedValue,
        lastValue,
        defaultValue
    )

    companion object {
        // Checks the states in a fixed priority: selected, then first, then pressed, then last,
        // then the default. A null candidate is skipped even when its state matches. When this is
        // called directly without the two flags, an only item counts as selected and a middle item
        // counts as pressed. For example, first=true, last=true, selectedValue=null and
        // firstValue="A" give "A".
        fun <T> resolveState(
            isFirst: Boolean,
            isLast: Boolean,
            isSelected: Boolean = isFirst && isLast,
            isPressed: Boolean = !isFirst && !isLast,
            selectedValue: T? = null,
            firstValue: T? = null,
            pressedValue: T? = null,
            lastValue: T? = null,
            defaultValue: T
        ): T = if (selectedValue != null && isSelected) {
            selectedValue
        } else if (firstValue != null && isFirst) {
            firstValue
        } else if (pressedValue != null && isPressed) {
            pressedValue
        } else if (lastValue != null && isLast) {
            lastValue
        } else {
            defaultValue
        }
    }
}
