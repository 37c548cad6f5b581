/*
 * Holds one year's group of capital orders: year labels the group and items holds its orders,
 * which CapitalAdapter shows through TaggedValue rows, reading each ItemsBean's title, date,
 * amount and id.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：授权额度订单，按年分组
 */
public class CapitalData {
    private String year;
    /**
     * Null unless set, so callers that iterate it must check first.
     */
    private List<ItemsBean> items;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Passed by CapitalAdapter to CapitalDetailActivity as the extra that opens this order's
         * detail.
         */
        private String id;
        private String title;
        private String date;
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
