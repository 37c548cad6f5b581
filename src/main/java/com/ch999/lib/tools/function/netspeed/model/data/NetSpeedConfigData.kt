package com.ch999.lib.tools.function.netspeed.model.data

/**
 * One speed test node of the node list: its name and place, the host it is pinged at, and the
 * addresses a test downloads from and uploads to.
 */
data class NetSpeedConfigData(
    val id: Int = 0,
    val name: String? = null,
    val location: String? = null,
    val host: String? = null,
    val downloadUrl: String? = null,
    val uploadUrl: String? = null
)
