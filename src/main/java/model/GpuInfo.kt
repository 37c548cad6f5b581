/*
 * Holds the GPU's GL strings; isLoaded turns true once renderer has a value, whatever the other
 * fields hold.
 */
package model

/**
 * The GL strings of the GPU; all null until a GL surface has reported them.
 */
data class GpuInfo(
    val renderer: String? = null,
    val vendor: String? = null,
    val version: String? = null,
    val extensions: String? = null
) {
    val isLoaded: Boolean
        get() = renderer != null
}
