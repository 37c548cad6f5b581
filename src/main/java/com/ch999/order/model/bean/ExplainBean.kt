package com.ch999.order.model.bean

/**
 * The explanation shown on the evaluation page.
 */
class ExplainBean
