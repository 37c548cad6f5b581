package com.ch999.order.model.bean

/**
 * A staff member of an order that the user may rate: who it is, the score given (0 until rated),
 * whether the user marked "did not serve me", whether the row counts as evaluated, and the tags
 * offered per score.
 */
data class EmployeesBean(
    var userName: String = "",
    var jobName: String = "",
    var avatar: String = "",
    var score: Int = 0,
    var evaluateAddScore: Boolean = false,
    var notServiceMe: Boolean = false,
    var scoreTypes: MutableList<ScoreTypesBean> = mutableListOf()
)
