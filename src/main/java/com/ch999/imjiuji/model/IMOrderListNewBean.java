/*
 * Holds one page of order-picker data as plain fields with getters and setters and no logic.
 * IMOrderListAdapter binds the OrderDataBean rows, reading the id, date, amount and first product.
 * The lists stay null unless their setters are called.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/**
 * One page of the user's orders for the order picker: the orders, the order kinds, the tabs and
 * the page count.
 */
public class IMOrderListNewBean {
    private List<OrderDataBean> orderData;
    private List<TypesBean> types;
    private List<TabsBean> tabs;
    /**
     * Stays 0 unless it is set, which callers paging through results can treat as no pages.
     */
    private int totalPage;

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * An order of the list.
     */
    public static class OrderDataBean {
        /**
         * Shown after the order-number label, in decimal.
         */
        private long id;
        /**
         * Shown as it is, with no date parsing.
         */
        private String subDate;
        /**
         * A string shown after "¥" with no number formatting, so "99.00" shows as "¥99.00".
         */
        private String pay;
        private String url;
        private String orderDynamicUrl;
        /**
         * Only the first entry is displayed. When the list is null or empty, the adapter blanks
         * the name and clears the picture.
         */
        private List<ProductsBean> products;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSubDate() {
            return subDate;
        }

        public void setSubDate(String subDate) {
            this.subDate = subDate;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOrderDynamicUrl() {
            return orderDynamicUrl;
        }

        public void setOrderDynamicUrl(String orderDynamicUrl) {
            this.orderDynamicUrl = orderDynamicUrl;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }
    }

    /**
     * A product of an order.
     */
    public static class ProductsBean {
        /**
         * Loaded into the row's picture by GlideImageLoader.
         */
        private String img;
        private String productName;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * An order kind: value and label.
     */
    public static class TypesBean {
        /**
         * Value and label are both kept as strings, as received.
         */
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * A tab of the picker: the value sent as type and its text.
     */
    public static class TabsBean {
        /**
         * The value sent as the type for this tab, paired with tabText as its label.
         */
        private String tabVal;
        private String tabText;

        public String getTabVal() {
            return tabVal;
        }

        public void setTabVal(String tabVal) {
            this.tabVal = tabVal;
        }

        public String getTabText() {
            return tabText;
        }

        public void setTabText(String tabText) {
            this.tabText = tabText;
        }
    }
}
