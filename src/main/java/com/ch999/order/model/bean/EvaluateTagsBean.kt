package com.ch999.order.model.bean

/**
 * The tags and the description offered for one star level (1-based).
 */
data class EvaluateTagsBean(
    var level: Int = 0,
    var desc: String = "",
    var tags: MutableList<TagsBean> = mutableListOf()
)
