/*
 * Wraps the list of IMOrderDataBean records returned for the chat's order cards.
 */
package com.ch999.imjiuji.model;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import java.util.List;

/**
 * Orders fetched by type and ids, for the order cards of the chat.
 */
public class IMOrderDataListBean {
    /**
     * Stays null unless the setter is called.
     */
    private List<IMOrderDataBean> list;

    public List<IMOrderDataBean> getList() {
        return list;
    }

    public void setList(List<IMOrderDataBean> list) {
        this.list = list;
    }
}
