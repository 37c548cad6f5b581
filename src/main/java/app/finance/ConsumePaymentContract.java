package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.ConsumePaymentEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：消费还款mvp接口
 */
public interface ConsumePaymentContract {

    /**
     * Payment of a bill: the presenter takes a bill id and amount, and the model returns a
     * ConsumePaymentEntity, or an error through showConsumePaymentError.
     */
    interface ConsumePaymentView extends BaseView<ConsumePaymentPresenter> {

        void showConsumePayment(ConsumePaymentEntity entity);
        void showConsumePaymentError(String err);
    }

    interface ConsumePaymentPresenter extends BasePresenter {

        void submitPayment(String billId, String payAmount);
    }
    interface ConsumePaymentModel {

        void requestConsumePayment(String billId, String payAmount, JsonResponseCallback<ConsumePaymentEntity> callback);
    }

}
