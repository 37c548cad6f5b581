/*
 * Plain holder of the older package shape. It reuses ProductNewPackageBean.GoodsBean for its
 * goods, so ppids and prices mean the same in both shapes and the conversion moves the list over
 * unchanged.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * A recommended package of the older shape: one flat list of goods, the product itself first.
 * {@link ProductNewPackageBean#getPackageListBean(List)} turns it into the grouped shape.
 */
public class ProductPackageBean {

    private int id;
    private String name;
    private String tag;
    /**
     * May be null, in which case the conversion gives the group an empty list.
     */
    private List<ProductNewPackageBean.GoodsBean> goodsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ProductNewPackageBean.GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ProductNewPackageBean.GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
