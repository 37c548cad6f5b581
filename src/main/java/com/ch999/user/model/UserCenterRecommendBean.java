/*
 * One page of user-center recommendations returned by getMemberRecommendProducts. staff and
 * products can only be read, while guide has a setter, so it can be replaced or cleared after
 * parsing; products and guide reuse the other-menu item shape.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 用户中心为你推荐的商品，连同用户的专属服务人员与新手指引。
 */
public class UserCenterRecommendBean {
    private List<ServiceStaffBean> staff;
    private List<NewUserCenterData.OtherMenuBean.ItemsBean> products;
    private NewUserCenterData.OtherMenuBean.ItemsBean guide;

    public List<ServiceStaffBean> getStaff() {
        return staff;
    }

    public List<NewUserCenterData.OtherMenuBean.ItemsBean> getProducts() {
        return products;
    }

    public NewUserCenterData.OtherMenuBean.ItemsBean getGuide() {
        return guide;
    }

    public void setGuide(NewUserCenterData.OtherMenuBean.ItemsBean guide) {
        this.guide = guide;
    }
}
