/*
 * Declares the view contracts that cart presenters call back into; the outer class holds no state
 * or logic and only groups the interfaces. CouponListView, CartConfirmView and PayStateView extend
 * MessageView, so anything that implements them must also handle plain text through showMessage.
 * OrderCommitView stands alone and reports text through its own showToast.
 */
package com.ch999.cart.presenter;

import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.jiujibase.model.CouponBean;

import java.util.ArrayList;

public class CartContracts {

    /**
     * 基础 MessageView
     */
    public interface MessageView {
        /**
         * Shared by each sub-interface that extends it, so one implementation can serve the
         * coupon, confirm and pay-state screens alike.
         */
        void showMessage(String msg);
    }

    /**
     * 优惠券列表
     */
    public interface CouponListView extends MessageView {
        void showLoading();

        void showCouponList(ArrayList<CouponBean.ListBean> data);
    }

    /**
     * 购物车确认页 View
     */
    public interface CartConfirmView extends MessageView {
        void showLoading();

        void showStockTime(StockStateTimeData data, String from);

        void showProductTip(String stockTimeData);

        void showConfirmOrder(CartConfirmOrderEntity data);

        void setSubmitEnabled(boolean enabled);

        void setCouponEnabled(boolean enabled);

        void showDeliveryTip(boolean show, String timeStr);

        void showAddressTip(String addressStr);

        void showCoupon(CouponBean couponBean);

        void showPointsTip(boolean show, String points);

        void showCommitRequest(CommitOrderRequestEntity requestEntity);

        void clearInput();

        void showNotice(String noticeText);

        void showCommitResult(CommitOrderEntity entity, String result);

        void showLimitInfo(GoodProductLimitReturnBean limit);

        void showWarning(String text);

        /**
         * Unlike showWarning, this carries an int code with the text, so the implementer can
         * branch on the kind of stock error.
         */
        void showStockError(String message, int code);
    }

    /**
     * 订单确认页 View
     */
    public interface OrderCommitView {
        /**
         * This interface does not extend MessageView, so an implementer gets no showMessage here;
         * text feedback goes through showToast instead.
         */
        void showPriceDialog(String oldPrice, String newPrice);

        void showCommitDetail(String orderPrice, String payPrice, String productPrice, String vipPrice,
                              String discountPrice, String deliveryPrice, String jifen,
                              boolean autoReloadWx, boolean autoReloadAli);

        void showOrderError(String orderId, String title, boolean isFinish, String strTitle, String strExmpty, String subBtnTxt);

        void showToast(String msg);

        void showCouponTip(String newCouponTip, int currentCoupon);

        void onCommitSuccess(CommitOrderEntity entity);

        void onSubmitStart();

        void onCommitFinished();

        void onCouponSelected(String code, int coupon);
    }

    /**
     * 支付状态 View
     */
    public interface PayStateView extends MessageView {
        void showPayState(OrderPayStateEntity payState);

        /**
         * Takes an untyped Object rather than OrderPayStateEntity, so the implementer must check
         * or cast the value it receives.
         */
        void showPayResult(Object payState, boolean isPaySelf);
    }
}
