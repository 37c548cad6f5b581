package com.ch999.lib.tools.function.ip.model.data

/**
 * One line of an IP lookup: what it is ("归属地", "运营商" ...) and its value.
 */
data class IpQueryData(
    val name: String? = null,
    val value: String? = null
)
