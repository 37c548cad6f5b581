/*
 * Holds one standby item's review state: text, score, chosen tags and two flags, all mutable.
 */
package com.ch999.order.model.bean

/**
 * Every property has a default, so the no-argument constructor works.
 */
data class StandbyCommentBean(
    var comment: Boolean = false,
    var content: String = "",
    var evaluateTags: MutableList<EvaluateTagsBean> = mutableListOf(),
    var productName: String = "",
    var score: Int = 0,
    var standbyId: Int = 0,
    var tagIds: MutableList<Any> = mutableListOf(),
    var used: Boolean = false
)
