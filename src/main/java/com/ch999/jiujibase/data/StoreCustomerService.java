/*
 * Wraps the staff list under one data field; it is null until set, and the getter returns the list
 * itself, not a copy.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * The WeChat customer-service staff of a store's city.
 */
public class StoreCustomerService {

    private List<CustomerServiceBean> data;

    public List<CustomerServiceBean> getData() {
        return data;
    }

    public void setData(List<CustomerServiceBean> data) {
        this.data = data;
    }
}
