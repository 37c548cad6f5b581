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
    val status: Int = -1,
    val topPrompt: String = "",
    val centerTopPrompt: String = "",
    val centerFloorPrompt: String = "",
    val floorPrompt: String = "",
    val buttonPrompt: String = "",
    val buttonLink: String = "",
    val giftPrice: String = "",
    val giftPriceUnit: String = "",
    val prompt: Boolean = false
) {
    /**
     * Only 1 is given meaning; status defaults to -1 when absent, so a missing value never reads
     * as received.
     */
    companion object {
        const val RECEIVED = 1
    }
}
