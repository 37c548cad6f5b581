package com.ch999.home.model.bean

/**
 * Every field has a default, so a response that omits any key still builds this entity.
 */
data class NewComperEntity(
    /**
     *status       integer 领取状态，1表示已领取
     * topPrompt 提示语     string Top提示
     * centerTopPrompt 提示语     string H5扫码页面提示1
     * centerFloorPrompt string 中间提示
     * floorPrompt string 品牌相关信息
     * buttonPrompt 按钮文字      string 扫码按钮文字
     * buttonLink 按钮跳转链接     string 跳转外部链接
     * giftPrice string 赠送积分
     * giftPriceUnit string 赠送积分单位
     * prompt boolean 提示语
     */
    var status: Int = -1,
    var topPrompt: String = "",
    var centerTopPrompt: String = "",
    var centerFloorPrompt: String = "",
    var floorPrompt: String = "",
    var buttonPrompt: String = "",
    var buttonLink: String = "",
    var giftPrice: String = "",
    var giftPriceUnit: String = "",
    var prompt: Boolean = false
) {
    /**
     * Only 1 is given meaning; status defaults to -1 when absent, so a missing value never reads
     * as received.
     */
    companion object {
        const val RECEIVED = 1
    }
}
