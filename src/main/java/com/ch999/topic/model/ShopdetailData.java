package com.ch999.topic.model;

/**
 * A store's detail page data; TopicApi parses its coupon list and customer comments on their own.
 * The screens that read its fields are still in pending/.
 */
public class ShopdetailData {

    /** The coupons a store hands out (area/getShopCoupon). */
    public static class CouponListBean {
    }

    /** One entry of a store's history: when and what. */
    public static class HistoryBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /** The customer comments of a store. */
    public static class ShopCommentBean {
    }
}
