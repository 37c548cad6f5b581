package com.ch999.order.model.bean

/**
 * The store part of the evaluation page.
 */
class AreaCommentBean
