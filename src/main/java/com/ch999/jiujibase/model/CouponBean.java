/*
 * Wraps one response's coupon list; each ListBean carries a coupon's texts, its code and two
 * flags. CouponsActivity copies every new list into its shown one. Strings stay null and flags
 * stay false until set.
 */
package com.ch999.jiujibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons an order may use, each usable (enable) or not, with its value. Part of the confirm
 * order data, hence Serializable.
 */
public class CouponBean implements Serializable {

    /**
     * May be null; CouponsActivity then shows an empty list, the same as for a list with no items.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable too, since serializing a CouponBean writes every coupon in its list and would
     * fail on one that is not serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * Defaults to false, so a coupon whose data leaves this out counts as not usable.
         */
        private boolean enable;
        /**
         * Price and endTime are kept as the text received; nothing here parses or checks them.
         */
        private String price;
        private String code;
        private String title;
        private String limitDesc;
        private String scope;
        private String endTime;
        private String tag;
        /** Chosen for the order; the server sends its own selection back with each list. */
        private boolean selected;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
