/*
 * Models the service-code page as a list of ServiceCodeListBean cards plus the footer links under
 * it. The footer reuses ExchangeCouponListBean.BottomLinkBean and each card's colour reuses
 * MyCouponListBean.ListBean.YouHuiMaColorBean, so a change to either shared type also changes what
 * this page parses and shows. Both lists stay null until set.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 我的服务码：服务码列表与列表下方的链接。
 */
public class ServiceCouponBean {
    private List<ServiceCodeListBean> serviceCodeList;
    /**
     * Same link type as the exchange-coupon page, so the footers of both pages share one shape.
     */
    private List<ExchangeCouponListBean.BottomLinkBean> bottomLink;

    public List<ServiceCodeListBean> getServiceCodeList() {
        return serviceCodeList;
    }

    public void setServiceCodeList(List<ServiceCodeListBean> serviceCodeList) {
        this.serviceCodeList = serviceCodeList;
    }

    public List<ExchangeCouponListBean.BottomLinkBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<ExchangeCouponListBean.BottomLinkBean> bottomLink) {
        this.bottomLink = bottomLink;
    }

    /** 一张服务码：码、名称、说明、有效期、角标与券卡颜色。 */
    public static class ServiceCodeListBean {
        /**
         * Every text field is a plain string, validTime included, so dates are shown as the server
         * writes them with no parsing in this class.
         */
        private String code;
        private String name;
        private String des;
        private String validTime;
        private String labelV1;
        /**
         * Shared colour type from MyCouponListBean, so service codes, union gift coupons and the
         * user's own coupons all colour their cards from one structure.
         */
        private MyCouponListBean.ListBean.YouHuiMaColorBean cardColorV1;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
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
