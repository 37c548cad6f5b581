/*
 * Mutable memory figures, each "-" until it is set.
 */
package model

/**
 * Memory figures read from /proc/meminfo, each already formatted ("7.50GB"); usedPercent is a
 * text such as "63%".
 */
data class MemoryInfo(
    var total: String = "-",
    var available: String = "-",
    var usedPercent: String = "-",
    var swapFree: String = "-",
    var swapTotal: String = "-",
    var active: String = "-",
    var inactive: String = "-",
    var buffers: String = "-",
    var cached: String = "-"
) {
    /**
     * These three getters return their fields as they are, so they follow any later reassignment.
     */
    val totalText: String
        get() = total

    val availableText: String
        get() = available

    val usagePercent: String
        get() = usedPercent
}
