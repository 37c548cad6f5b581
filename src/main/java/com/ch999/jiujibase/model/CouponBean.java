package com.ch999.jiujibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons an order may use, each usable (enable) or not, with its value. Part of the confirm
 * order data, hence Serializable.
 */
public class CouponBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private boolean enable;
        private String price;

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
    }
}
