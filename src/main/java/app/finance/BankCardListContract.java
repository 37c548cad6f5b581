/*
 * Describes the bank-card list screen as view, presenter and model roles. The presenter loads
 * cards, sets a default card and deletes a card, with cards picked by their String id. The view
 * shows the list, messages, errors, loading state and a deletion notice.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.BankCardEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.List;

/**
 * 描述：银行卡列表
 */
public interface BankCardListContract {
    interface BankCardListView extends BaseView<BankCardListPresenter> {

        void showBankCards(List<BankCardEntity> cards);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
        void showCardDeleted(String msg);
    }
    interface BankCardListPresenter extends BasePresenter {

        void loadBankCards(Context context);
        void setDefaultCard(Context context, String cardId);
        void deleteBankCard(Context context, String cardId);
    }
    /**
     * requestBankCards takes a token and returns a raw String. requestBankCardList returns an
     * already typed List of BankCardEntity, the same form that showBankCards accepts.
     */
    interface BankCardListModel {

        void requestBankCards(Context context, String token, JsonResponseCallback<String> callback);
        void requestDeleteCard(Context context, String cardId, JsonResponseCallback<String> callback);
        void requestBankCardList(Context context, JsonResponseCallback<List<BankCardEntity>> callback);
    }

}
