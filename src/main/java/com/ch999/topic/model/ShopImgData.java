/*
 * Constructor-only row of the multi-type list holding a header, a link and picture strings; the
 * getters return the references it was built with.
 */
package com.ch999.topic.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** The picture strip of the store page: its header, the pictures and the album's link. */
public class ShopImgData implements MultiItemEntity {
    private String title;
    private String link;
    private List<String> shopImg;

    public ShopImgData(String title, String link, List<String> shopImg) {
        this.title = title;
        this.link = link;
        this.shopImg = shopImg;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<String> getShopImg() {
        return shopImg;
    }

    /**
     * Always 4, the number the adapter maps to this row's layout.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
