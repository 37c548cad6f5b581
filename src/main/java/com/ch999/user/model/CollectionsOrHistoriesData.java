/*
 * Holds one page of favourites or browsing history: a list of RecordsBean rows plus the paging
 * counters total, current and pages. Each row carries server-sent product and display fields. It
 * also carries one client-only flag, chosen, that tracks selection while editing. Nothing here
 * pages or filters; callers read the counters and rows as they were set.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 我的收藏 / 浏览记录的一页：记录、总数与页数。
 */
public class CollectionsOrHistoriesData {
    /**
     * This is null until set, and nothing here replaces null with an empty list.
     */
    private List<RecordsBean> records;
    private int total;
    /**
     * current and pages are kept as given. For example, current 2 with pages 5 leaves three more
     * pages, while current equal to pages means this is the last page.
     */
    private int current;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * 一条记录：收藏 id（浏览记录为 ppid-productType）、商品、价格、浏览日期、状态角标与是否失效；
     * chosen 为编辑模式下的勾选，不来自服务端。
     */
    public static class RecordsBean {
        private int id;
        private int ppid;
        private int productType;
        private String productName;
        private String productColor;
        private String gleavelName;
        /**
         * The price is kept as a string, so no parsing or rounding happens here.
         */
        private String price;
        private String imagePath;
        /**
         * image and imagePath are two separate fields, and this class does not pick between them.
         */
        private String image;
        private String link;
        private String visitStr;
        private String status;
        private String color;
        /**
         * This is a float that reads 0f when never set.
         */
        private float alpha;
        /**
         * This starts true, so a record whose data never sets it counts as effective; only an
         * explicit false marks it as not effective.
         */
        private boolean effective = true;
        private String effectiveStatus;
        /**
         * The transient modifier keeps this flag out of Java serialization and out of mappers that
         * skip transient fields. A freshly built row therefore starts with it false, and only
         * setChosen changes it.
         */
        private transient boolean chosen;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductColor() {
            return productColor;
        }

        public void setProductColor(String productColor) {
            this.productColor = productColor;
        }

        public String getGleavelName() {
            return gleavelName;
        }

        public void setGleavelName(String gleavelName) {
            this.gleavelName = gleavelName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVisitStr() {
            return visitStr;
        }

        public void setVisitStr(String visitStr) {
            this.visitStr = visitStr;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public float getAlpha() {
            return alpha;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public String getEffectiveStatus() {
            return effectiveStatus;
        }

        public void setEffectiveStatus(String effectiveStatus) {
            this.effectiveStatus = effectiveStatus;
        }

        public boolean isChosen() {
            return chosen;
        }

        /**
         * This only flips the local selection; nothing here tracks how many rows are chosen.
         */
        public void setChosen(boolean chosen) {
            this.chosen = chosen;
        }
    }
}
