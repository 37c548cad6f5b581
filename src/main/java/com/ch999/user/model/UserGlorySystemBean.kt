/*
 * Holds one user's level data: growth figures, current and next class, stars, relegation state,
 * display images and links, plus optional VIP apply data. Growth, star and relegation fields are
 * var, so they can change after construction.
 */
package com.ch999.user.model

data class UserGlorySystemBean(
    val backGroundPic: String,
    var currentGrowth: Int,
    val exceedText: String,
    val growthLink: String,
    val isDoubleDiamond: Boolean,
    val isShowRelegation: Boolean,
    val levelIcon: String,
    var nextGrowth: Int,
    val nextUserClass: Int,
    val nextUserClassName: String,
    var relegationFlag: Boolean,
    var relegationGrowth: Int,
    var starCount: Int,
    val starIcon: String,
    val startGrowth: Int,
    val topRightIcon: String,
    val userClass: Int,
    val questionMarkPic: String,
    val trianglePic: String,
    val applyData: VipApplyData?,
    val delayExpireText: String,
    val delayExpireLink: String,
) {
    /**
     * Reads both fields at call time, so later changes to either count; relegationGrowth 200 and
     * currentGrowth 50 give 250.
     */
    fun getCurrentRelegationGrowth(): Int = relegationGrowth + currentGrowth
}
