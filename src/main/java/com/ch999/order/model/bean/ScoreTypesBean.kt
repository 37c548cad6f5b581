package com.ch999.order.model.bean

/**
 * One kind of score of a staff member, with the tags offered for each star level.
 */
data class ScoreTypesBean(
    var evaluateTags: MutableList<EvaluateTagsBean> = mutableListOf()
)
