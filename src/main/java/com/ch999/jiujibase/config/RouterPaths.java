package com.ch999.jiujibase.config;

/**
 * 路由地址：页面间跳转用的路由，与各模块路由表（@PageRoute）登记的地址一致。
 * Several names lead to the same page: the main page takes the extra "index" for its tab, the
 * product detail takes "ppid", the order page "orderid"/"orderId", the payment page "orderNo"
 * and "type".
 */
public final class RouterPaths {

    private RouterPaths() {
    }

    /** 登录 */
    public static final String LOGIN = "https://m.shop.example/login";

    /** 首页框架（底部 Tab） */
    public static final String MAIN = "app/native/main";
    public static final String MAIN_PAGE = MAIN;
    public static final String HOME = MAIN;

    /** 商品详情 */
    public static final String PRODUCT_DETAIL = "productDetail";
    public static final String PPID = PRODUCT_DETAIL;
    public static final String GOODS_DETAIL = PRODUCT_DETAIL;

    /** 城市选择 */
    public static final String SELECT_CITY = "citySelect";

    /** 商品搜索 */
    public static final String SEARCH = "productSearch";

    /** 订单搜索 */
    public static final String ORDER_SEARCH = "OrderSearch";

    /** 扫一扫 */
    public static final String SCAN = "ZXingScan";

    /** 消息中心 */
    public static final String MESSAGE_CENTER = "MsgCenterList";

    /** 订单详情 */
    public static final String ORDER_DETAIL = "orderDes";

    /** 订单列表；extra "business" 选业务类型 */
    public static final String ORDER_LIST = "orderlist";
    public static final String BUSINESS_PAGE = ORDER_LIST;

    /** 物流状态：订单页见地址里写着 OrderStateFragment 就打开物流页（extra "orderId"） */
    public static final String ORDER_STATUS = ORDER_DETAIL + "?cls=com.ch999.order.view.OrderStateFragment";

    /** 收银台 */
    public static final String PAYMENT = "payment";
    public static final String ORDER_PAY = PAYMENT;
    public static final String PAY = PAYMENT;

    /** 白条支付 */
    public static final String BAITIAO_PAY = "whiteBillPay";

    /** 用户中心 */
    public static final String USER_INFO = "user";

    /** 账号与安全 */
    public static final String ACCOUNT_SECURITY = "accountManager";

    /** 资讯列表（extra "type"） */
    public static final String TYPED_LIST = "news";

    /** 门店详情（extra "shopId" 或 "id"） */
    public static final String SHOP_DETAIL = "ClientShopGuidance";
    public static final String STORE_DETAIL = SHOP_DETAIL;

    /** 通用 Fragment 容器页：extra "cls" 是 Fragment 的类名 */
    public static final String FRAGMENT_CONTAINER = "app/native/loadFragment";

    /** 确认订单（extra "type" 为 "cart"，"id" 为购物车 id） */
    public static final String CART = "app/native/confirmOrder";
}
