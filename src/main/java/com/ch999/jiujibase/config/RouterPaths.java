/*
 * Holds route strings as compile-time constants, which are copied into every class that reads
 * them, so a changed value takes effect only once those callers are rebuilt. Some entries are full
 * web addresses and others are short route names. Several names are aliases of one value, so the
 * router cannot tell which alias a caller used. The extras named in the comments travel beside the
 * route, not inside these strings; ORDER_STATUS is the only entry that carries its query in the
 * route itself.
 */
package com.ch999.jiujibase.config;

/**
 * Route addresses the screens open through the Router. Each is a route of a module's route table
 * (or an @PageRoute of its screen); the app's main screen answers MAIN, MAIN_PAGE and HOME.
 */
public final class RouterPaths {

    private RouterPaths() {
    }

    /** The main screen with its tabs (extra "index" picks the tab). */
    public static final String MAIN = "app/native/main";
    public static final String MAIN_PAGE = MAIN;
    public static final String HOME = MAIN;

    /** The common fragment container (extra "cls" is the fragment's class name). */
    public static final String FRAGMENT_CONTAINER = "app/native/fragmentContainer";

    public static final String LOGIN = "https://m.shop.example/login";
    public static final String ACCOUNT_SECURITY = "accountManager";
    public static final String USER_INFO = "https://m.shop.example/member/myinfo";

    public static final String SEARCH = "https://m.shop.example/search-form";
    /** Order search; extras "ordersType", "typeId". */
    public static final String ORDER_SEARCH = "OrderSearch";
    /** News of one type (extra "type", e.g. "1002" articles). */
    public static final String TYPED_LIST = "news";
    /** Product detail; extra "ppid". */
    public static final String PRODUCT_DETAIL = "productDetail";
    /**
     * PPID is PRODUCT_DETAIL under another name; GOODS_DETAIL below is a separate web address, not
     * an alias.
     */
    public static final String PPID = PRODUCT_DETAIL;
    public static final String GOODS_DETAIL = "https://m.shop.example/product";

    public static final String CART = "app/native/cart";

    public static final String ORDER_LIST = "orderlist";
    /** Orders of one business; extra "business". */
    public static final String BUSINESS_PAGE = ORDER_LIST;
    /** Order detail; extra "orderId". */
    public static final String ORDER_DETAIL = "orderDes";
    /** Delivery state of an order: the order screen shows it when its address names OrderStateFragment. */
    public static final String ORDER_STATUS = ORDER_DETAIL + "?cls=com.ch999.order.view.OrderStateFragment";

    public static final String PAYMENT = "payment";
    /**
     * PAY and ORDER_PAY are aliases of PAYMENT; BAITIAO_PAY is a different route.
     */
    public static final String PAY = PAYMENT;
    public static final String ORDER_PAY = PAYMENT;
    public static final String BAITIAO_PAY = "whiteBillPay";

    public static final String SCAN = "ZXingScan";
    public static final String SELECT_CITY = "citySelect";
    /** Store detail; extra "id". */
    public static final String STORE_DETAIL = "store/shopdetail";
    /** Store guidance; extras "shopId", "shopName". */
    public static final String SHOP_DETAIL = "ClientShopGuidance";

    public static final String MESSAGE_CENTER = "MsgCenterList";
}
