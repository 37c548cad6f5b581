/*
 * Describes bank-card binding as view, presenter and model roles. The presenter binds a card,
 * loads the bank list and sends a verification code, each with a Context. The model performs the
 * matching requests through JsonResponseCallback. The view gets loading toggles and separate
 * success and failure messages for a bind.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.UserBankData;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：银行卡绑定mvp
 */
public interface BankCardContract {
    interface BankCardView extends BaseView<BankCardContract.BankCardPresenter> {
        void showError(String msg);
        void showLoading();
        void hideLoading();
        void showBindSuccess(String msg);
        void showBindFailure(String msg);
        /**
         * This is the only typed result the view receives; every other show method takes a String.
         */
        void showBankCard(UserBankData userBankData);
    }
    interface BankCardPresenter extends BasePresenter {
        void bindCard(Context context, String type, String userName, String cardNo, String IDNo, String mobile);
        void loadBankList(Context context);
        void sendVerifyCode(Context context, String userName, String cardNo, String bankName, String bankNo);
    }
    /**
     * Unlike the presenter, no model method takes a Context. requestBankCard yields a parsed
     * UserBankData, while the verify-code and bind requests yield a String.
     */
    interface BankCardModel {
        void requestBankCard(JsonResponseCallback<UserBankData> callback);
        void requestVerifyCode(String bankName, String bankNo, String userName, String cardNo, JsonResponseCallback<String> callback);
        void requestBindCard(String type, String userName, String cardNo, String IDNo, String mobile, JsonResponseCallback<String> callback);

    }

}
