package com.ch999.product.data;

/**
 * 商品的直播地址（getLiveAddress 接口的 data）。Its callers in the build only hand it on whole,
 * so it carries no fields yet.
 */
public class ProductLiveAddress {
}
