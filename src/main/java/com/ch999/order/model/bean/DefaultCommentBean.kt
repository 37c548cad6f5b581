package com.ch999.order.model.bean

/**
 * A default comment of the evaluation page.
 */
class DefaultCommentBean
