package com.ch999.product.data;

/**
 * 商品图文详情（detailIntroduction 接口的 data）。Its callers in the build only hand it on whole,
 * so it carries no fields yet.
 */
public class ProductDetailDetailEntity {
}
