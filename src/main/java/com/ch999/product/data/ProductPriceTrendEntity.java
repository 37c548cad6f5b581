/*
 * Holds a product's price history as a list of PriceBean points, each pairing a date label with a
 * price.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * 商品价格走势（productPriceTrend 接口的 data）: the product's price at each date, oldest first.
 */
public class ProductPriceTrendEntity {
    private List<PriceBean> list;

    public List<PriceBean> getList() {
        return list;
    }

    public void setList(List<PriceBean> list) {
        this.list = list;
    }

    /** One point: the date as the chart labels it ("12-01") and the price then. */
    public static class PriceBean {
        private String date;
        /**
         * A float keeps about seven significant digits, so a price like 12345.67 is stored as the
         * nearest float value, not as the exact decimal.
         */
        private float price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }
}
