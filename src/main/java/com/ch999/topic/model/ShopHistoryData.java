/*
 * Constructor-only row of the store page's multi-type list, carrying the history entries as
 * ShopdetailData.HistoryBean items.
 */
package com.ch999.topic.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** The history block of the store page: its header and the entries. */
public class ShopHistoryData implements MultiItemEntity {
    private String title;
    private List<ShopdetailData.HistoryBean> historyList;

    public ShopHistoryData(String title, List<ShopdetailData.HistoryBean> historyList) {
        this.title = title;
        this.historyList = historyList;
    }

    public String getTitle() {
        return title;
    }

    public List<ShopdetailData.HistoryBean> getHistoryList() {
        return historyList;
    }

    /**
     * Always 3; it must match the layout the adapter registers for 3 and differ from NativeData's
     * 1 and ShopImgData's 4.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
