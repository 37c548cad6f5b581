package com.ch999.order.model.bean

/**
 * The points rule of the evaluation page.
 */
class EvaluationPointsRuleBean
