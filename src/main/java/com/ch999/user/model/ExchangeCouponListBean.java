/*
 * Holds the gift-code page in two lists: ExchangeCodeListBean rows, one per code, and
 * BottomLinkBean rows for the page's links. Each code row carries its own text fields plus a
 * colour set typed as MyCouponListBean.ListBean.YouHuiMaColorBean, so it shares that colour type
 * with the coupon model. All fields are plain and unchecked.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 我的礼品兑换码：兑换码列表与列表下方的链接。
 */
public class ExchangeCouponListBean {
    /**
     * Both lists are null until set, and nothing here turns null into an empty list.
     */
    private List<ExchangeCodeListBean> exchangeCodeList;
    private List<BottomLinkBean> bottomLink;

    public List<ExchangeCodeListBean> getExchangeCodeList() {
        return exchangeCodeList;
    }

    public void setExchangeCodeList(List<ExchangeCodeListBean> exchangeCodeList) {
        this.exchangeCodeList = exchangeCodeList;
    }

    public List<BottomLinkBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<BottomLinkBean> bottomLink) {
        this.bottomLink = bottomLink;
    }

    /** 一张兑换码：码、有效期、奖品名、角标与券卡颜色、点击去兑换的链接。 */
    public static class ExchangeCodeListBean {
        private String exchangeCode;
        /**
         * The validity period is a ready-made string; no date parsing happens here.
         */
        private String validTime;
        private String jpName;
        private String labelV1;
        /**
         * Each code row carries its own link, separate from the page's BottomLinkBean links.
         */
        private String link;
        /**
         * This reuses the coupon colour bean, so a change to
         * MyCouponListBean.ListBean.YouHuiMaColorBean also changes what this field holds.
         */
        private MyCouponListBean.ListBean.YouHuiMaColorBean cardColorV1;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getJpName() {
            return jpName;
        }

        public void setJpName(String jpName) {
            this.jpName = jpName;
        }

        public String getLabelV1() {
            return labelV1;
        }

        public void setLabelV1(String labelV1) {
            this.labelV1 = labelV1;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public MyCouponListBean.ListBean.YouHuiMaColorBean getCardColorV1() {
            return cardColorV1;
        }

        public void setCardColorV1(MyCouponListBean.ListBean.YouHuiMaColorBean cardColorV1) {
            this.cardColorV1 = cardColorV1;
        }
    }

    /** 列表下方的一条链接：文字与地址。 */
    public static class BottomLinkBean {
        private String text;
        /**
         * Text and link are independent strings, and either stays null if unset.
         */
        private String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
