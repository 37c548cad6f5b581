/*
 * Realm model for one stored search history entry.
 */
package com.ch999.product.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本机保存的一条商品搜索历史：搜索词（一词一条）与搜索时间（毫秒数的文字，用于按时间倒序）。
 */
public class ProductSearchHistoryEntity extends RealmObject {
    /**
     * As the primary key, each search word maps to one row, so saving it again through
     * copyToRealmOrUpdate replaces that row instead of adding another.
     */
    @PrimaryKey
    private String searchKey;
    private String searchTime;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads back.
     */
    public ProductSearchHistoryEntity() {
    }

    public ProductSearchHistoryEntity(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }
}
