/*
 * Read-only values that describe one spacer; implementers choose them, and this interface holds no
 * behaviour.
 */
package style

/**
 * Size, margins and colour of a list spacer; a hidden spacer is left as it is.
 */
interface SpacerStyle {
    val width: Int
    val height: Int
    val marginStart: Int
    val marginEnd: Int
    val color: Int

    /**
     * Used for a side whose own margin is 0.
     */
    fun getDefaultMargin(): Int

    fun isHidden(): Boolean
}
