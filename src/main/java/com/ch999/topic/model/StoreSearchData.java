/*
 * Wraps the hit list; with no setter or constructor, only reflective writes fill it, and otherwise
 * getList returns null.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * Result of the store search: the stores whose name or address holds the word.
 */
public class StoreSearchData {
    private List<SearchCityBean> list;

    public List<SearchCityBean> getList() {
        return list;
    }
}
