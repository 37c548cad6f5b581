/*
 * Shows the detail of one repayment record, picked by a String billId. The model returns a typed
 * PaymentDetailEntity through JsonResponseCallback, and the view shows either that detail or an
 * error string.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.PaymentDetailEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：还款记录详情mvp接口
 */
public interface PaymentDetailContract {
    interface PaymentDetailView extends BaseView<PaymentDetailPresenter> {

        void showPaymentDetail(PaymentDetailEntity detail);
        void showDetailError(String err);
    }
    interface PaymentDetailPresenter extends BasePresenter {

        void loadPaymentDetail(String billId);
    }
    interface PaymentDetailModel {

        void requestPaymentDetail(String billId, JsonResponseCallback<PaymentDetailEntity> callback);
    }

}
