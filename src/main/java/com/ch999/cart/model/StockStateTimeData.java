/*
 * Holds the to-shop appointment days as a two-level list: each day has a label and a list of
 * times, and each time is only a label. OrderRecommendPartsBean is nested here as a separate
 * read-only shape; the outer class has no field of that type, so nothing in this class holds one.
 * Days and times are plain strings and lists, with no parsing or ordering done here.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * The confirm page's asynchronous data: stock state, arrival and to-shop times, recommended parts.
 */
public class StockStateTimeData {
    /** The days one can come to the chosen shop, each with its times. */
    private List<AppointToShopTimeBean> appointToShopTime;

    public List<AppointToShopTimeBean> getAppointToShopTime() {
        return this.appointToShopTime;
    }

    public void setAppointToShopTime(List<AppointToShopTimeBean> appointToShopTime) {
        this.appointToShopTime = appointToShopTime;
    }


    /** A day one can come to the shop, with its times. */
    public static class AppointToShopTimeBean {
        private String label;
        private List<ItemBeanX> item;

        public String getLabel() {
            return this.label;
        }

        public List<ItemBeanX> getItem() {
            return this.item;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setItem(List<ItemBeanX> item) {
            this.item = item;
        }

        /** A time of that day. */
        public static class ItemBeanX {
            /**
             * The only field of a time; which day it belongs to comes only from the day whose item
             * list holds it.
             */
            private String label;

            public String getLabel() {
                return this.label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }

    /** Parts recommended with the order. */
    public static class OrderRecommendPartsBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return this.list;
        }

        public static class ListBean {
            /**
             * A String here, though OrderPayStateEntity's SkuBean holds ppid as an int.
             */
            private String ppid;
            /**
             * An int count, 0 until filled, since the class has no setter for it.
             */
            private int count;
            private String imagePath;
            private String productName;
            /**
             * Boxed Integer ids, so elements can be null, and comparing two with == tests identity
             * rather than value; use equals.
             */
            private List<Integer> cartIdList;
            private String price;
            private String desc;

            public String getPpid() {
                return this.ppid;
            }

            public int getCount() {
                return this.count;
            }

            public String getImagePath() {
                return this.imagePath;
            }

            public String getProductName() {
                return this.productName;
            }

            public List<Integer> getCartIdList() {
                return this.cartIdList;
            }

            public String getPrice() {
                return this.price;
            }

            public String getDesc() {
                return this.desc;
            }
        }
    }
}
