/*
 * The coupon block of the store page: a header title, the header's action text and link, and the
 * coupons. It reports item type 2 so the multi-type store adapter draws it as a coupon row.
 */
package com.ch999.topic.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** The coupon block of the store page: its header and the store's coupons. */
public class CouponsData implements MultiItemEntity {
    private String title;
    private String nativeFun;
    private String moreLink;
    private List<ShopdetailData.CouponsBean> couponsList;

    public CouponsData(String title, String nativeFun, String moreLink, List<ShopdetailData.CouponsBean> couponsList) {
        this.title = title;
        this.nativeFun = nativeFun;
        this.moreLink = moreLink;
        this.couponsList = couponsList;
    }

    public String getTitle() {
        return title;
    }

    public String getNativeFun() {
        return nativeFun;
    }

    public String getMoreLink() {
        return moreLink;
    }

    /**
     * Returns the field itself, so clearing and refilling the returned list changes what this row
     * shows.
     */
    public List<ShopdetailData.CouponsBean> getCouponsList() {
        return couponsList;
    }

    @Override
    public int getItemType() {
        // The store adapter picks the coupon row layout by this value, so it must stay different
        // from the other rows' item types.
        return 2;
    }
}
