package com.ch999.product.data;

/**
 * 商品详情中不缓存、每次实时取的部分（价格、库存、配送、会员折扣等，getDetailNotCache / getShopStock）。
 * So far only the member discount tag is here, which the list's special prices carry as well;
 * the detail page's own parts come with the detail page.
 */
public class DetailNoCacheEntity {

    /** 会员折扣标签（列表特价与详情共用）；页面只判断它是否存在。 */
    public static class MemberDiscountTagBean {
    }
}
