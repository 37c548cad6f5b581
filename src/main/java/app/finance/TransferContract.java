/*
 * Describes a money transfer in three roles. The presenter loads transfer info for a receipt,
 * looks up payees by account, checks an amount and submits the transfer. The model's requests
 * return raw Strings through JsonResponseCallback. The view receives the outcome piece by piece
 * rather than as one entity.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：转账mvp接口
 */
public interface TransferContract {
    /**
     * Date, amount, title and status are each pushed as a separate String, so a screen update may
     * involve several calls.
     */
    interface TransferView extends BaseView<TransferPresenter> {

        void showDate(String date);
        void showAmount(String amount);
        void showTitle(String title);
        void showStatus(String status);
        void showError(String err);
        void showLoading();
        void hideLoading();

    }
    interface TransferPresenter extends BasePresenter {

        void loadTransferInfo(Context context, String receipt);
        void loadPayeeList(Context context, String account);
        void checkTransfer(Context context, String account, String amount);
        void submitTransfer(Context context, String receipt, String account, String userName, String amount, String remark);
    }
    /**
     * requestTransferInfo and requestTransfer take a token that no presenter method receives.
     * requestTransferList takes a channelNo, which appears in no presenter signature.
     */
    interface TransferModel {

        void requestTransferInfo(Context context, String token, String receipt, JsonResponseCallback<String> callback);
        void requestPayee(Context context, String account, JsonResponseCallback<String> callback);
        void requestTransferList(Context context, String channelNo, JsonResponseCallback<String> callback);
        void requestTransfer(Context context, String token, String accountNo, String userName, String amount, String remark, JsonResponseCallback<String> callback);
    }

}
