/*
 * Endpoint addresses the product code requests, held as string constants. Each one is BASE_URL
 * joined to a path, so the host changes in one place; BASE_URL has no trailing slash, so every
 * path begins with one. Being constant expressions, these values are inlined into the classes that
 * read them, so those classes must be recompiled after a change.
 */
package com.ch999.product.common;

public class ApiUrls {
    
    // 基础URL
    public static final String BASE_URL = "https://m.shop.example";

    // 分类相关
    public static final String CATEGORY_URL = BASE_URL + "/web/api/products/category/v3";
    public static final String HOT_PRODUCT_URL = BASE_URL + "/web/api/category_diy/hot_product/diy_hot_confg/v1";
    public static final String COMMON_USE_CATEGORY_URL = BASE_URL + "/web/api/nc/category/commonUse/v1";
    
    // 搜索相关
    public static final String SEARCH_PRODUCTS_URL = BASE_URL + "/web/api/products/search/v1";
    public static final String HOT_AND_HISTORY_SEARCH_URL = BASE_URL + "/web/api/search/hotAndHistorySearch/v1";
    /**
     * Deletion and recommendation use v2 routes, while the other search routes use v1.
     */
    public static final String DELETE_SEARCH_HISTORY_URL = BASE_URL + "/web/api/search/deleteHistory/v2";
    public static final String RECOMMEND_SEARCH_URL = BASE_URL + "/web/api/search/recommendSearch/v2";
    
    // 商品相关
    public static final String SPECIAL_PRICE_URL = BASE_URL + "/web/api/nc/products/getSpecialPrice/v1";
    public static final String GOODS_INFO_URL = BASE_URL + "/web/api/products/goodsInfoApp/v1";
    public static final String SAVE_PRODUCT_CLICK_URL = BASE_URL + "/web/api/products/saveProductClick/v1";
    
    /**
     * Unlike the versioned /web/api routes, the two handler addresses point at .ashx pages under
     * /app/3_0.
     */
    public static final String PRODUCT_HANDLER_URL = BASE_URL + "/app/3_0/ProductHandler.ashx";
    public static final String USER_HANDLER_URL = BASE_URL + "/app/3_0/UserHandler.ashx";
    
    // WebView相关
    public static final String WEB_API_URL = BASE_URL + "/webView/webApi.aspx";
    /**
     * The only address with a trailing slash, so callers append a further segment straight after
     * it.
     */
    public static final String PRODUCT_CONTRAST_URL = BASE_URL + "/product/contrast/";
    
    // 特价相关
    public static final String SPECIAL_SALE_URL = BASE_URL + "/web/api/bargain/getSpecialSale/v1";
    
    // 页面内容相关
    public static final String PAGE_CONTENT_LIST_URL = BASE_URL + "/web/api/pageContent/query/list/v1";
}
