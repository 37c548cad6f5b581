/*
 * Describes the wallet screen in three roles. The presenter loads, binds, unbinds and transfers a
 * wallet, each with a Context. The model offers an info request and a binding request that return
 * raw Strings. The view has loading toggles, a way to hide its content, and success and failure
 * callbacks.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：钱包mvp接口
 */
public interface WalletContract {
    /**
     * showNotice's parameter is named tokenNo. showData and onSucc take untyped Objects, so their
     * callers and implementers must agree on the concrete type.
     */
    interface WalletView extends BaseView<WalletPresenter> {

        void showTitle(String title);
        void showNotice(String tokenNo);
        void showError(String msg);
        void showLoading();
        void hideLoading();
        void showData(Object data);
        void onSucc(Object log);
        void onFail(String msg);
        void hideContent();
    }
    interface WalletPresenter extends BasePresenter {

        void loadWallet(Context context, String token);
        void bindWallet(Context context,  String userName, String mobile);
        void unbindWallet(Context context, String pwd, String checkCode);
        void transferWallet(Context context, String inNo, String entNo);
    }
    /**
     * requestWalletBinding takes a token, while requestWalletInfo needs only the Context. Both
     * deliver a String.
     */
    interface WalletModel {

        void requestWalletInfo(Context context, JsonResponseCallback<String> callback);
        void requestWalletBinding(Context context, String token, JsonResponseCallback<String> callback);
    }

}
