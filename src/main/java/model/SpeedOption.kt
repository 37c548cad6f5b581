package model

/**
 * One playback speed the player offers: its label, the speed factor, a description, and whether
 * it is the one chosen.
 */
data class SpeedOption(
    val name: String,
    val speed: Float,
    val description: String = "",
    var checked: Boolean = false
)
