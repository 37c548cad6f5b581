package com.ch999.user.model

/** The relegation-protection application shown with the glory system. */
data class VipApplyData(val text: String? = null, val link: String? = null)
