package com.ch999.product.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 输入时的搜索联想（recommendSearch 接口）：一个联想词，或一个品牌专区（带图标）。
 * The list gives each item its view type before showing it: 1 brand, 2 plain word.
 */
public class ImmediateSearchEntity implements MultiItemEntity {
    private String name;
    private String image;
    private boolean brandMonopoly;
    private int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isBrandMonopoly() {
        return brandMonopoly;
    }

    public void setBrandMonopoly(boolean brandMonopoly) {
        this.brandMonopoly = brandMonopoly;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
