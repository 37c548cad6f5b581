/*
 * Manages consumption records and payment records side by side. Each kind has its own presenter
 * load method taking no arguments, and its own typed ArrayList result on the view. Both kinds
 * share one error method.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.ConsumeRecordEntity;
import com.ch999.finance.data.PaymentRecordEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.ArrayList;

/**
 * 描述：账单管理界面的MVP接口
 */
public interface RecordContract {
    interface RecordView extends BaseView<RecordPresenter> {

        void showConsumeRecords(ArrayList<ConsumeRecordEntity> records);

        void showPaymentRecords(ArrayList<PaymentRecordEntity> records);

        void showRecordError(String err);
    }
    interface RecordPresenter extends BasePresenter {

        void loadConsumeRecords();
        void loadPaymentRecords();
    }

    /**
     * Each request's callback type matches the parameter of exactly one view show method: consume
     * records to showConsumeRecords and payment records to showPaymentRecords.
     */
    interface RecordModel {

        void requestConsumeRecords(JsonResponseCallback<ArrayList<ConsumeRecordEntity>> callback);
        void requestPaymentRecords(JsonResponseCallback<ArrayList<PaymentRecordEntity>> callback);
    }


}
