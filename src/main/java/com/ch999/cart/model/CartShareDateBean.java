/*
 * Carries one cart share as plain mutable fields, each with a getter and setter and no checks or
 * derived values. The share's links and texts sit beside the sharer's id and a count, and the
 * store is a nested AreaInfoBean holding an id and a name. Until a setter runs, int fields read 0
 * and String and object fields read null, so readers must test areaInfo before calling its
 * getters.
 */
package com.ch999.cart.model;

/**
 * A created cart share: its link and texts, the sharer and the store it is tied to.
 */
public class CartShareDateBean {
    /**
     * An int, so an unset id reads 0 and cannot be told apart from a real 0.
     */
    private int cartShareId;
    /**
     * Kept apart from shareUrl; the two links are set and read separately, and nothing here copies
     * one into the other.
     */
    private String cartShareUrl;
    private String shareUrl;
    private String shareTitle;
    private String shareText;
    private String headImage;
    private String title;
    private String title1;
    private int ch999Id;
    private int count;
    /**
     * Null until setAreaInfo runs; getAreaInfo returns this same object, so changes made through
     * it show up here.
     */
    private AreaInfoBean areaInfo;

    public int getCartShareId() {
        return this.cartShareId;
    }

    public void setCartShareId(int cartShareId) {
        this.cartShareId = cartShareId;
    }

    public String getCartShareUrl() {
        return this.cartShareUrl;
    }

    public void setCartShareUrl(String cartShareUrl) {
        this.cartShareUrl = cartShareUrl;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareText() {
        return this.shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle1() {
        return this.title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public int getCh999Id() {
        return this.ch999Id;
    }

    public void setCh999Id(int ch999Id) {
        this.ch999Id = ch999Id;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AreaInfoBean getAreaInfo() {
        return this.areaInfo;
    }

    public void setAreaInfo(AreaInfoBean areaInfo) {
        this.areaInfo = areaInfo;
    }
    public static class AreaInfoBean {
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return this.areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return this.areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
