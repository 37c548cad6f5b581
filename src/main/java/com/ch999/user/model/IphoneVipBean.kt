/*
 * These are Kotlin data classes with non-null properties, so equality and copy cover every field.
 */
package com.ch999.user.model

/** A paid-VIP card: its name, open link and benefits. */
data class IphoneVipBean(
    val name: String,
    val openLink: String,
    val benefitList: List<Benefit>,
) {
    data class Benefit(val benefitImageLink: String, val benefitName: String)
}
