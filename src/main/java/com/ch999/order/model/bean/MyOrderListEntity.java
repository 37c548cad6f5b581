/*
 * Groups order cards by type, and reuses NewMyOrderData.OrderDataBean for each card, so the cards
 * here and on the paged list share one shape. Both levels here are Serializable, and so is the
 * reused card type.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's orders grouped by type (member/getOrderList/v3): each group's title, its latest
 * order cards and the link to the whole list of that type.
 */
public class MyOrderListEntity implements Serializable {
    private List<OrderTypesBean> orderTypes;

    public List<OrderTypesBean> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<OrderTypesBean> orderTypes) {
        this.orderTypes = orderTypes;
    }

    /** One type of order with its latest cards. */
    public static class OrderTypesBean implements Serializable {
        private String title;
        private String moreLink;
        /**
         * Null until set; each element is the same card type that NewMyOrderData lists, held by
         * reference.
         */
        private List<NewMyOrderData.OrderDataBean> orders;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public List<NewMyOrderData.OrderDataBean> getOrders() {
            return orders;
        }

        public void setOrders(List<NewMyOrderData.OrderDataBean> orders) {
            this.orders = orders;
        }
    }
}
