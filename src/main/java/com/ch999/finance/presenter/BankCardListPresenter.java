/*
 * Drives the bank card list screen: it asks the model to fetch, delete or set a default card and
 * forwards each outcome to the view, with a loading state around delete and default. Each request
 * uses a JsonResponseCallback whose onError passes the exception's localized message to showError
 * and whose onSucc passes the result or the user message on. onStart and onDestroy are empty, so
 * nothing here cancels a request in flight.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.BankCardListContract;
import com.ch999.finance.data.BankCardEntity;
import com.ch999.finance.view.MyBankCardFragment;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import finance.api.BankCardManageApi;

import java.util.List;

import okhttp3.Call;

/**
 * Presenter for the bank card list; it binds itself to the fragment when constructed, so no
 * separate attach step is needed.
 */
public class BankCardListPresenter implements BankCardListContract.BankCardListPresenter {
    private final BankCardListContract.BankCardListModel model;
    private final BankCardListContract.BankCardListView view;

    /**
     * The fragment and API instances are typed concretely here but stored through their contract
     * interfaces, so the rest of the class sees only the contract.
     */
    public BankCardListPresenter(MyBankCardFragment myBankCardFragment, BankCardManageApi bankCardManageApi) {
        this.model = bankCardManageApi;
        this.view = myBankCardFragment;
        // Called last, after both fields are set, so the fragment never gets a presenter whose
        // model or view is still null.
        myBankCardFragment.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Shows no loading state, unlike the other two requests; the view hears back only through
     * showBankCards or showError.
     */
    @Override
    public void loadBankCards(Context context) {
        // Unchecked cast: the callback is typed for a card list, so onSucc relies on the result
        // already being deserialized to that list type.
        model.requestBankCardList(context, new JsonResponseCallback<List<BankCardEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An exception's localized message may be null, and showError then receives null.
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showBankCards((List<BankCardEntity>) result);
            }
        });
    }

    @Override
    public void deleteBankCard(Context context, String cardId) {
        // Loading is shown before the request starts, so the view stays busy for the whole
        // request.
        view.showLoading();
        // Both callbacks call hideLoading, so the view gets that call once per request whether it
        // succeeds or fails.
        model.requestDeleteCard(context, cardId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.hideLoading();
                // The second argument is the whole answer (JsonResponseCallback's extra data); the
                // message is the third, as setDefaultCard shows it.
                view.showCardDeleted(userMsg);
            }
        });
    }

    @Override
    public void setDefaultCard(Context context, String cardId) {
        view.showLoading();
        // Setting the default goes through requestBankCards with the card id; the view gets the
        // reply's user message, not a refreshed list.
        model.requestBankCards(context, cardId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.hideLoading();
                view.showMessage(userMsg);
            }
        });
    }
}
