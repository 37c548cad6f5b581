/*
 * Holds one page of browsing history for the product picker as plain fields with getters and
 * setters and no logic. IMOrderRecorydapter binds the BrowsingHistoryV3ListBean rows, reading
 * image, name, colour, id and price. Lists stay null unless their setters are called.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/**
 * One page of the user's browsing history for the product picker: the products, the tabs and
 * the page count.
 */
public class IMWatchRecordListNewBean {
    private List<BrowsingHistoryV3ListBean> browsingHistoryV3List;
    private List<TabsBean> tabs;
    /**
     * Stays 0 unless set.
     */
    private int pages;

    public List<BrowsingHistoryV3ListBean> getBrowsingHistoryV3List() {
        return browsingHistoryV3List;
    }

    public void setBrowsingHistoryV3List(List<BrowsingHistoryV3ListBean> browsingHistoryV3List) {
        this.browsingHistoryV3List = browsingHistoryV3List;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * A product the user looked at.
     */
    public static class BrowsingHistoryV3ListBean {
        /**
         * Loaded into the row's picture on every bind.
         */
        private String image;
        private String productName;
        /**
         * Optional. When it is null, the adapter shows the product name alone with no trailing
         * space.
         */
        private String color;
        /**
         * A string shown after "¥" as it is.
         */
        private String price;
        /**
         * Shown in the id row, in decimal.
         */
        private long uqId;
        private String productType;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getUqId() {
            return uqId;
        }

        public void setUqId(long uqId) {
            this.uqId = uqId;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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
