package com.ch999.product.data;

/**
 * 商品在所选城市的详情（productCityDetail 接口的 data）。Its callers in the build only hand it on
 * whole, so it carries no fields yet.
 */
public class ProCityDetailEntity {

    /**
     * 猜你喜欢（recommendProducts 接口的 data）, one page of recommended products.
     */
    public static class GuessYouLike {
    }
}
