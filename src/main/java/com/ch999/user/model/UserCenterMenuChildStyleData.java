/*
 * Immutable grid cell for a chad-library multi-type adapter: getItemType picks the cell layout,
 * and bean is held as Object, so the adapter must cast it to the type that matches itemType.
 */
package com.ch999.user.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 用户中心功能列表的一格：itemType 0 资产、1 订单、3 其他功能，bean 为对应的数据。
 */
public class UserCenterMenuChildStyleData implements MultiItemEntity {

    private final int itemType;
    private final Object bean;

    public UserCenterMenuChildStyleData(int itemType, Object bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getBean() {
        return bean;
    }
}
