package com.ch999.user.model

/** One card of the club's card strip; data is a VipClubBean or an IphoneVipBean. */
data class VipClubCardMultiEntity(val data: Any?)
