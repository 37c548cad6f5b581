package com.ch999.product.data;

/**
 * 收藏商品的结果（collectGoods 接口的 data）。The page reads only whether the call succeeded and
 * the server's message, so the bean carries no fields of its own.
 */
public class ProductCollectResultBean {
}
