/*
 * Loads repayments through the static UserCreditApi.getRepayments and reports to a
 * RepaymentCallback. The type argument is not sent to the API; it is only echoed to the callback
 * so the caller can tell which request a reply belongs to.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import com.ch999.finance.data.RepaymentsEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.UserCreditApi;
import okhttp3.Call;

public class RepaymentPresenter {

    private Context context;
    private RepaymentCallback callback;

    public RepaymentPresenter(Context context, RepaymentCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadRepayments(int type) {
        // The request takes only the context; type does not change what is fetched.
        UserCreditApi.getRepayments(context, new JsonResponseCallback<RepaymentsEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                // data is passed on uncast, as an Object, so the receiver must cast it to the
                // expected type.
                callback.onRepaymentSuccess(type, data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onRepaymentFailure(type, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Implemented by the caller; type is the value given to loadRepayments, and res is the
     * exception's localized message.
     */
    public interface RepaymentCallback {
        void onRepaymentSuccess(int type, Object data);

        void onRepaymentFailure(int type, String res);
    }
}
