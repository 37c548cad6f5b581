/*
 * Splits account activation into three roles. The view only receives pushed strings and loading
 * toggles. The presenter takes user input together with a Context. The model returns raw String
 * results through JsonResponseCallback, so any parsing happens above it.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：激活mvp
 */
public interface ActivationContract {
    interface ActivationView extends BaseView<ActivationPresenter> {

        void showBindResult(String res);

        void showError(String err);

        void showLoading();

        void hideLoading();
    }
    interface ActivationPresenter extends BasePresenter {

        void queryActivation(Context context, String info);
        void activate(Context context, String idNO, String userName, String mobile, String cardNo, String bank, String IDNo);
    }
    interface ActivationModel {

        /**
         * requestActivation takes the query info plus the card-holder fields, all as Strings,
         * while requestActivationStatus needs only the Context and idNO.
         */
        void requestActivation(Context context, String info, String idNO, String userName, String mobile, String cardNo, String bank, JsonResponseCallback<String> callback);
        void requestActivationStatus(Context context, String idNO, JsonResponseCallback<String> callback);
    }

}
