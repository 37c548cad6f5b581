package com.ch999.order.model.bean

/**
 * Every constructor parameter has a default, so the class can be built with no arguments, and each
 * instance gets its own new lists and nested beans. Only standbyComment and standbyFlag are
 * nullable, so readers must null-check those two. The generated copy is shallow: copies share the
 * same lists and nested objects.
 */
data class NewOrderEvaluateData(
    var evaluationId: Int = 0,
    var experienceComment: String = "",
    var orderId: Int = 0,
    var type: String = "",
    var from: String = "",
    var anonymous: Boolean = false,
    var hasJishu: Boolean = false,
    var employees: MutableList<EmployeesBean> = mutableListOf(),
    var productComments: MutableList<ProductCommentBean> = mutableListOf(),
    var defaultComments: MutableList<DefaultCommentBean> = mutableListOf(),
    var recommend: ServiceRecommendBean = ServiceRecommendBean(),
    var areaComments: AreaCommentBean = AreaCommentBean(),
    var areaRemark: String = "",
    var productEvaluationPicture: String = "",
    var evaluationTopInfo: String = "",
    var areaName: String = "",
    var explain: ExplainBean = ExplainBean(),
    var totalPoints: Int = 0,
    var evaluationPointsRule: EvaluationPointsRuleBean = EvaluationPointsRuleBean(),
    var delivery: Int = 0,
    var addNewVersionType : Int = 0,
    var guideStatus: Int = 0,
    var rewardTips: String = "",
    var standbyComment: StandbyCommentBean? = StandbyCommentBean(),
    var standbyFlag: Boolean? = false
)
