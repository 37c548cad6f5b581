/*
 * Both lists start empty, so an instance whose setters are never called returns empty lists, not
 * null. Passing null to a setter brings null back.
 */
package com.ch999.product.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌维修（brand/maintenance 接口的 data）: the brands that have repair points, and the repair points
 * nearest first (each names its brand).
 */
public class BrandsPeirData {
    private List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = new ArrayList<>();
    /**
     * Kept in the order given; this class does not sort by distance.
     */
    private List<BrandsPeirPositionEntity> list = new ArrayList<>();

    public List<ProducListSearchEntity.ModelListBean.BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        this.brands = brands;
    }

    public List<BrandsPeirPositionEntity> getList() {
        return list;
    }

    public void setList(List<BrandsPeirPositionEntity> list) {
        this.list = list;
    }
}
