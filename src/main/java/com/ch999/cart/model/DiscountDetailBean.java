/*
 * Describes a discount summary as mutable data: a title, two summary rows, a list of detail rows
 * and one activity filter. The summary rows total and totalDiscount use the same ItemBean type as
 * each detail row, so all of them share a name, a discount text and a select count. Nothing here
 * sums the detail rows or checks them against the totals; each value is whatever was last set.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * Discount summary of the selected cart lines: the total, the discount items and the activity the selection could still join.
 */
public class DiscountDetailBean {
    private String title;
    private ItemBean total;
    private ItemBean totalDiscount;
    /**
     * Stored and returned as given, with no copy, so changes made through the getter's result
     * change this bean; null until set.
     */
    private List<ItemBean> detailItems;
    private ActivityFilterBean activityFilter;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemBean getTotal() {
        return this.total;
    }

    public void setTotal(ItemBean total) {
        this.total = total;
    }

    public ItemBean getTotalDiscount() {
        return this.totalDiscount;
    }

    public void setTotalDiscount(ItemBean totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public List<ItemBean> getDetailItems() {
        return this.detailItems;
    }

    public void setDetailItems(List<ItemBean> detailItems) {
        this.detailItems = detailItems;
    }

    public ActivityFilterBean getActivityFilter() {
        return this.activityFilter;
    }

    public void setActivityFilter(ActivityFilterBean activityFilter) {
        this.activityFilter = activityFilter;
    }
    /**
     * Holds one activity filter as mutable fields: texts for its name, its discount and two
     * titles, a directLink flag beside a filterLink string, and a basket id with a cart group
     * type.
     */
    public static class ActivityFilterBean {
        private String name;
        private String discountText;
        private String filterTitle;
        private String directTitle;
        private boolean directLink;
        private String filterLink;
        /**
         * An int, so it reads 0 until set.
         */
        private int basketId;
        private String cartGroupType;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscountText() {
            return this.discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getFilterTitle() {
            return this.filterTitle;
        }

        public void setFilterTitle(String filterTitle) {
            this.filterTitle = filterTitle;
        }

        public String getDirectTitle() {
            return this.directTitle;
        }

        public void setDirectTitle(String directTitle) {
            this.directTitle = directTitle;
        }

        /**
         * A boolean read through a get prefix rather than is, so code looking for isDirectLink
         * will not find it.
         */
        public boolean getDirectLink() {
            return this.directLink;
        }

        public void setDirectLink(boolean directLink) {
            this.directLink = directLink;
        }

        public String getFilterLink() {
            return this.filterLink;
        }

        public void setFilterLink(String filterLink) {
            this.filterLink = filterLink;
        }

        public int getBasketId() {
            return this.basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public String getCartGroupType() {
            return this.cartGroupType;
        }

        public void setCartGroupType(String cartGroupType) {
            this.cartGroupType = cartGroupType;
        }
    }

    public static class ItemBean {
        private String name;
        private String discountText;
        /**
         * An int count; 0 until set, with no check against negative values.
         */
        private int selectCount;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscountText() {
            return this.discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public int getSelectCount() {
            return this.selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }
    }
}
