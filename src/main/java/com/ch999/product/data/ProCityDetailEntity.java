package com.ch999.product.data;

/**
 * 商品在所选城市的详情（productCityDetail 接口的 data）: the price there, as the server writes it
 * ("2999", "29.90"), which the detail fragment shows.
 */
public class ProCityDetailEntity {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 猜你喜欢（recommendProducts 接口的 data）, one page of recommended products.
     */
    public static class GuessYouLike {
    }
}
