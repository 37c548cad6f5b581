/*
 * Models the union gift coupon page the same way ServiceCouponBean models service codes: a list of
 * coupon cards plus footer links. Both pages share ExchangeCouponListBean.BottomLinkBean for the
 * footer and MyCouponListBean.ListBean.YouHuiMaColorBean for card colour, so editing either shared
 * type affects both pages at once. Lists stay null until their setters run.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 与厂商联合发放的礼券：券列表与列表下方的链接。
 */
public class UnionCouponListBean {
    private List<UnionGiftCouponListBean> unionGiftCouponList;
    private List<ExchangeCouponListBean.BottomLinkBean> bottomLink;

    public List<UnionGiftCouponListBean> getUnionGiftCouponList() {
        return unionGiftCouponList;
    }

    public void setUnionGiftCouponList(List<UnionGiftCouponListBean> unionGiftCouponList) {
        this.unionGiftCouponList = unionGiftCouponList;
    }

    public List<ExchangeCouponListBean.BottomLinkBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<ExchangeCouponListBean.BottomLinkBean> bottomLink) {
        this.bottomLink = bottomLink;
    }

    /** 一张联合礼券：券码（订单号）、项目名、有效期、链接、角标与券卡颜色。 */
    public static class UnionGiftCouponListBean {
        /**
         * The entry has no separate code field, so orderId is what is shown as the coupon code.
         */
        private String orderId;
        private String projectName;
        /**
         * A string, not a date type, so the expiry appears exactly as the server formats it.
         */
        private String validTime;
        /**
         * A per-coupon link that service codes do not carry, letting each gift coupon point at its
         * own page.
         */
        private String link;
        private String labelV1;
        /**
         * Same colour structure as the other coupon cards, so all coupon kinds style their cards
         * the same way.
         */
        private MyCouponListBean.ListBean.YouHuiMaColorBean cardColorV1;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLabelV1() {
            return labelV1;
        }

        public void setLabelV1(String labelV1) {
            this.labelV1 = labelV1;
        }

        public MyCouponListBean.ListBean.YouHuiMaColorBean getCardColorV1() {
            return cardColorV1;
        }

        public void setCardColorV1(MyCouponListBean.ListBean.YouHuiMaColorBean cardColorV1) {
            this.cardColorV1 = cardColorV1;
        }
    }
}
