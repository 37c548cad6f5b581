package model

/**
 * One reading of the battery, as texts ready to show ("4500mAh", "3.85V", "-" when unknown),
 * plus the charge percent as a number (0 when unknown).
 */
data class BatteryInfo(
    val capacity: String = "-",
    val voltage: String = "-",
    val remain: String = "-",
    val powerSaveMode: String = "-",
    val remainTime: String = "-",
    val remainText: String = "-",
    val health: String = "-",
    val percent: Int = 0
) {
    /** The charge level in percent, as the widgets show it. */
    val level: Int
        get() = percent
}
