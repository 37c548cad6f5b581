package com.ch999.user.model;

/**
 * 推荐领取的优惠码（youhuima/getRecommendYouHuiMaList）；页面尚未读取其中的字段。
 */
public class RecommendCouponBean {
}
