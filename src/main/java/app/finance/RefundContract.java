/*
 * Handles a refund for one order in three roles. The presenter first loads refund info and then
 * submits an amount, both keyed by orderId and a Context. The model returns raw Strings, and the
 * view has result, error and notice messages plus loading toggles.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：消费款退还mvp接口
 */
public interface RefundContract {
    interface RefundView extends BaseView<RefundPresenter> {

        void showRefundResult(String res);

        void showError(String err);

        void showNotice(String notice);

        void showLoading();

        void hideLoading();
    }
    interface RefundPresenter extends BasePresenter {

        void loadRefundInfo(Context context, String orderId);

        /**
         * The amount stays a String in both this method and requestRefund, so no numeric type
         * appears anywhere in this contract.
         */
        void submitRefund(Context context, String orderId, String amount);
    }
    interface RefundModel {

        void requestRefundInfo(Context context, String orderId, JsonResponseCallback<String> callback);
        void requestRefund(Context context, String orderId, String amount, JsonResponseCallback<String> callback);
    }

}
