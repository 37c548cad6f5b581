package com.ch999.lib.tools.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Reads CPU and memory figures from the kernel's files under /proc and /sys.
 */
object CpuInfoProvider {

    private const val THERMAL_DIR = "/sys/class/thermal"

    /**
     * Reads at most maxBytes of the file as text; null when the file does not exist.
     */
    @Throws(IOException::class)
    fun readFile(path: String, maxBytes: Int): String? {
        val file = File(path)
        if (!file.exists()) return null
        FileInputStream(file).use { input ->
            val buffer = ByteArray(maxBytes)
            var length = 0
            while (length < maxBytes) {
                val read = input.read(buffer, length, maxBytes - length)
                if (read < 0) break
                length += read
            }
            return String(buffer, 0, length)
        }
    }

    /**
     * The temperature of the first thermal zone of the CPU in degrees Celsius ("45.0℃"), or "-"
     * when no zone can be read. Zones report millidegrees, some devices plain degrees.
     */
    fun getTemperature(): String {
        val zones = File(THERMAL_DIR).listFiles { f -> f.name.startsWith("thermal_zone") }
            ?.sortedBy { it.name } ?: return DeviceInfoUtils.UNKNOWN
        val cpuZone = zones.firstOrNull { zone ->
            val type = try {
                File(zone, "type").readText().trim()
            } catch (e: IOException) {
                ""
            }
            type.contains("cpu", true) || type.contains("soc", true)
        } ?: zones.firstOrNull() ?: return DeviceInfoUtils.UNKNOWN
        val value = DeviceInfoUtils.readDoubleFromFile(File(cpuZone, "temp"))
            ?: return DeviceInfoUtils.UNKNOWN
        val celsius = if (value > 1000) value / 1000 else value
        return "%.1f℃".format(celsius)
    }
}
