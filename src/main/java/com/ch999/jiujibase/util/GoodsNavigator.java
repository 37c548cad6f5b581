/*
 * Builds the argument Bundle for the product detail page or the main page and hands it to the
 * router, which opens that page for the given context. Every product overload ends in
 * openProductDetailWithSource, so the bundle keys (ppid, product_image, product_name,
 * product_price, product_spec, statsReferer) are written in one place. openGoodsDetail(ppid,
 * fromOrder) is the only detail entry that sends none of the optional fields and adds fromOrder
 * instead. pendingRedirectUrl is static state shared between pages and is not touched by the
 * navigation methods here.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ch999.jiujibase.config.RouterPaths;
import com.gardevex.mylib.Routers.Router;

/**
 * 商品详情跳转。The detail page gets the ppid and, when known, the image, name and price of the
 * product so that it can show them before its own data arrives.
 */
public class GoodsNavigator {

    /** A link to open once the next page is up; the live player takes it and clears it. */
    public static String pendingRedirectUrl = "";

    /**
     * Opens the detail page of a product. Empty image, name, price or spec values are left out.
     */
    public static void openProductDetail(Context context, String ppid, String image, String name,
                                         String price, String spec) {
        // An empty source is dropped by putIfNotEmpty, so this path sends no statsReferer key at
        // all.
        openProductDetailWithSource(context, ppid, image, name, price, spec, "");
    }

    /**
     * As openProductDetail; source names the list the product was picked from
     * (e.g. "cart_recommend") for the statistics of the detail page.
     */
    public static void openProductDetailWithSource(Context context, String ppid, String image, String name,
                                                   String price, String spec, String source) {
        Bundle bundle = new Bundle();
        // ppid is put unconditionally, even when null or empty, so the key is always present,
        // unlike the optional keys below.
        bundle.putString("ppid", ppid);
        putIfNotEmpty(bundle, "product_image", image);
        putIfNotEmpty(bundle, "product_name", name);
        putIfNotEmpty(bundle, "product_price", price);
        putIfNotEmpty(bundle, "product_spec", spec);
        putIfNotEmpty(bundle, "statsReferer", source);
        // The builder takes the bundle, the target path and the context, and go() starts the
        // navigation, so the bundle must be complete before this call.
        new Router.RouterBuilder().bundle(bundle).url(RouterPaths.PRODUCT_DETAIL).context(context).go();
    }

    /**
     * Opens the detail page from the order confirmation page (fromOrder), which only shows the
     * product there.
     */
    public static void openGoodsDetail(Context context, String ppid, boolean fromOrder) {
        Bundle bundle = new Bundle();
        bundle.putString("ppid", ppid);
        bundle.putBoolean("fromOrder", fromOrder);
        new Router.RouterBuilder().bundle(bundle).url(RouterPaths.PRODUCT_DETAIL).context(context).go();
    }

    /**
     * Same as openProductDetail; this and the five other six-argument overloads below only forward
     * to it, so they send identical bundles.
     */
    public static void openGoodsDetail(Context context, String ppid, String image, String name,
                                       String price, String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    public static void open(Context context, String ppid, String image, String name, String price, String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    public static void openProduct(Context context, String ppid, String image, String name, String price, String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    public static void gotoProductDetail(Context context, String ppid, String image, String name, String price,
                                         String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    public static void navigate(Context context, String ppid, String image, String name, String price, String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    public static void openGoods(Context context, String ppid, String image, String name, String price, String spec) {
        openProductDetail(context, ppid, image, name, price, spec);
    }

    /**
     * The only alias that carries a source; it forwards to openProductDetailWithSource, so the
     * source becomes statsReferer when it is not empty.
     */
    public static void openGoods(Context context, String ppid, String image, String name, String price, String spec,
                                 String source) {
        openProductDetailWithSource(context, ppid, image, name, price, spec, source);
    }

    /**
     * Opens the main page on tab index (0 home … 4 mine); source tells it what opened it
     * (1: a notification).
     */
    public static void navigate(Context context, int index, int source) {
        // This navigate(Context, int, int) opens the main page, while navigate(Context, String, …)
        // opens a product; the argument types pick the overload. For example, navigate(ctx, 4, 1)
        // asks for the mine tab, opened from a notification.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("source", source);
        new Router.RouterBuilder().bundle(bundle).url(RouterPaths.MAIN).context(context).go();
    }

    private static void putIfNotEmpty(Bundle bundle, String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out of the
        // bundle.
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }
}
