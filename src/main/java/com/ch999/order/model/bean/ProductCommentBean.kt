package com.ch999.order.model.bean

/**
 * A product of the order to be evaluated: its name and picture.
 */
data class ProductCommentBean(
    var productName: String = "",
    var productImg: String = ""
)
