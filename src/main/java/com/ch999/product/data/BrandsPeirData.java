package com.ch999.product.data;

/**
 * 品牌维修（brand/maintenance 接口的 data）
 */
public class BrandsPeirData {
}
