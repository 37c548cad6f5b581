package com.ch999.product.data;

/**
 * 商品价格走势（productPriceTrend 接口的 data）
 */
public class ProductPriceTrendEntity {
}
