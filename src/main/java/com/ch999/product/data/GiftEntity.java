package com.ch999.product.data;

/**
 * 搜索关键词对应的赠品（loadSearchGift）：价格大于 0 时才是一个可展示的赠品。
 */
public class GiftEntity {
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
