/*
 * Declares the callbacks the cart logic uses to update the cart page, from generic success and
 * failure through list, recommendation, spec, arrival, share, badge and empty-state display;
 * implementers decide how each is shown.
 */
package com.ch999.cart.view;

import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartCollectData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartSetServiceData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;

import java.util.List;

/**
 * What the cart presenter reports back to the cart page.
 */
public interface CartInfoView {
    /**
     * Takes an untyped payload, so implementers must check its runtime type before casting.
     */
    void onSucc(Object o);

    void onFail(String msg);

    /**
     * Also untyped; the boolean comes with each update, and its use is left to the implementer.
     */
    void updateState(Object o, boolean scrollFlag);

    void reloadCartData();

    void onRequestFinished();

    void onCartReload();

    void showCartCount(int cartCount);

    void onServiceSet(CartSetServiceData data);

    void hideLoading();

    void showCartList(CartListData cartList);

    void showRecommend(CartListData.RecommendBean bean);

    void onSpecChanged(String msg);

    /**
     * Passes the key, the ishuishou flag, a product count and the SKU list together with the spec
     * data in one call.
     */
    void showProductSpec(CartProductSpecData data, String key, boolean ishuishou, int productListCount, List<ProductSkusBean> skus);

    void showArrivalInfo(CartArrivalData cartArrivalData, CartListData.CartBean data);

    void showProductArrival(CartArrivalData data, CartListData.CartBean.ProductBean bean);

    void showRestrictionResult(PurchaseRestrictionInspectionResultBean result);

    void showDialog(DialogBean data);

    void showMessage(String text);

    void showAds(List<AdBean> data);

    void showFailure(String msg);

    void showShareData(CartShareDateBean bean);

    void showShareDialog(CartShareDateBean bean);

    void showBadge(int count);

    void showEmpty();

    void showCollectResult(CartCollectData data);

    void refreshData();
}
