/*
 * Wraps a single keyword string with no checks; Serializable, so a list of them can be passed
 * whole.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/** A keyword the user searched orders with (orderSearchRecord/list/v1). */
public class OrderSearchHistoryShowBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
