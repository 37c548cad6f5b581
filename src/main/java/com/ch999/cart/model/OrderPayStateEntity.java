/*
 * Declares the shapes of the recommendations and group-buy products an order's pay state can
 * carry; the outer class has no fields and only scopes the nested types. RecommendBean holds named
 * lists, each with its own SKUs, and RegimentalInfo holds a flat hot list. Every type is
 * read-only, with getters and no setters, so values come only from a reflective filler.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * An order's pay state as the order success page asks for it, with products recommended after it
 * and, for a group buy, the group's hot products.
 */
public class OrderPayStateEntity {

    public static class RecommendBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return this.list;
        }

        /**
         * One named group inside RecommendBean's list; its SKUs are a second list, so reaching a
         * price takes two levels of iteration.
         */
        public static class ListBean {
            private String name;
            private List<SkuBean> sku;

            public String getName() {
                return this.name;
            }

            public List<SkuBean> getSku() {
                return this.sku;
            }

            public static class SkuBean {
                /**
                 * An int here, unlike the String ppid in StockStateTimeData's parts list, so ids
                 * moved between the two need converting.
                 */
                private int ppid;
                private String name;
                private String price;
                private String imagePath;

                public int getPpid() {
                    return this.ppid;
                }

                public String getName() {
                    return this.name;
                }

                public String getPrice() {
                    return this.price;
                }

                public String getImagePath() {
                    return this.imagePath;
                }
            }
        }
    }

    public static class RegimentalInfo {
        private List<HotListBean> hotList;

        public List<HotListBean> getHotList() {
            return this.hotList;
        }

        public static class HotListBean {
            private String link;
            private String imagePath;
            private String productName;
            private String raPrice;
            private String price;

            public String getLink() {
                return this.link;
            }

            public String getImagePath() {
                return this.imagePath;
            }

            public String getProductName() {
                return this.productName;
            }

            public String getRaPrice() {
                return this.raPrice;
            }

            public String getPrice() {
                return this.price;
            }
        }
    }
}
