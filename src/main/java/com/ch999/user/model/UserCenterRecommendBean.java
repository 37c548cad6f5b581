package com.ch999.user.model;

/**
 * 用户中心为你推荐的商品。
 */
public class UserCenterRecommendBean {
}
