/*
 * Carries a page of headline records as read; missing numbers stay 0 and a missing record list
 * stays null.
 */
package com.ch999.home.model.bean;

import java.util.List;

/**
 * One page of the news list: its records, the page returned and the total count.
 */
public class NewsListEntity {
    private List<ToutiaoBean> records;
    private int current;
    private int total;

    public List<ToutiaoBean> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }
}
