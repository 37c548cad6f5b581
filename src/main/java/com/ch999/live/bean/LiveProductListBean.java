/*
 * Holds a live room's product list plus an optional second-hand entry link, with ProductListBean
 * as the element type. Every product field except the local flag is a String, prices included, so
 * no number parsing or formatting happens here.
 */
package com.ch999.live.bean;

import java.util.List;

/**
 * 直播间商品列表。
 */
public class LiveProductListBean {

    /**
     * Stored by reference and null when never set, so callers must check it before iterating.
     */
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * 直播间商品；localNewProduct 为本机标记的新上商品。
     */
    /**
     * 二手（优品）入口链接，为空时不显示
     */
    private String secondHandUrl;

    public String getSecondHandUrl() {
        return secondHandUrl;
    }

    public void setSecondHandUrl(String secondHandUrl) {
        this.secondHandUrl = secondHandUrl;
    }

    /**
     * One product row. Apart from localNewProduct, every value is taken as given and kept as text,
     * and lastPrice and unit stay separate strings that are never combined here.
     */
    public static class ProductListBean {

        private String id;
        /**
         * Kept alongside id as a separate string; the two are neither compared nor derived from
         * each other here.
         */
        private String uqId;
        private String type;
        private String name;
        private String gleavel;
        private String tag;
        private String pic;
        private String lastPrice;
        private String unit;
        private String link;
        private String questionText;
        /**
         * Per the comment above the second-hand link, this flag is marked on the device rather
         * than received; it reads false until setLocalNewProduct(true) is called.
         */
        private boolean localNewProduct;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUqId() {
            return uqId;
        }

        public void setUqId(String uqId) {
            this.uqId = uqId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGleavel() {
            return gleavel;
        }

        public void setGleavel(String gleavel) {
            this.gleavel = gleavel;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public boolean isLocalNewProduct() {
            return localNewProduct;
        }

        public void setLocalNewProduct(boolean localNewProduct) {
            this.localNewProduct = localNewProduct;
        }
    }
}
