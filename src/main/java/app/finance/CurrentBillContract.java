/*
 * Handles repayment of the current bill. selectPeriod picks a period as a number of months back,
 * and the model loads a CurrentBillEntity for an int period. The view has a separate showEmpty
 * beside showError.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.CurrentBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：当前账单还款mvp
 */
public interface CurrentBillContract {
    interface CurrentBillView extends BaseView<CurrentBillPresenter> {

        void showCurrentBill(CurrentBillEntity bill);
        void showRepayResult(String res);
        void showError(String err);
        void showEmpty();
    }
    interface CurrentBillPresenter extends BasePresenter {

        void selectPeriod(int monthAgo);
        /**
         * Bills travel as a String array, and submitRepayment's String result matches the
         * parameter type of showRepayResult.
         */
        void submitBills(String[] bills);
    }
    interface CurrentBillModel {

        void requestCurrentBill(int currentMonth, JsonResponseCallback<CurrentBillEntity> callback);
        void submitRepayment(String[] bills, JsonResponseCallback<String> callback);
    }


}
