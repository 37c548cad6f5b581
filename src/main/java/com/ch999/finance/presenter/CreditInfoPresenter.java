/*
 * Relays three network requests to a CreditView: the province/area tree, the user's credit info,
 * and saving the credit info form. Every result is tagged with the caller's int flag. Each method
 * builds a JsonResponseCallback over a fresh BaseHttpCallback. A failure passes the exception's
 * localized message to onError. A success passes the parsed result, or the userMsg string for the
 * save, to onSuccess. The context and view are fixed at construction and shared by all requests,
 * and nothing here orders the calls or keeps their results.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import com.ch999.commonModel.ProvinceData;
import com.ch999.finance.data.UserCreditInfoEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import finance.api.UserCreditApi;

import java.util.List;

import okhttp3.Call;

/**
 * The flag given by the caller is echoed in every callback, so one view can route results from
 * several requests.
 */
public class CreditInfoPresenter {

    /**
     * Receiver of every result. data is the callback's result object for the two load calls and a
     * String for submitCreditInfo, so an implementer casts it by the flag it passed in.
     */
    public interface CreditView {
        void onSuccess(int flag, Object data);
        void onError(int flag, String msg);
    }

    private Context context;
    private CreditView view;

    public CreditInfoPresenter(Context context, CreditView view) {
        this.context=context;
        this.view=view;
    }

    public void loadProvinces(int flag) {
        // A new ServiceApi is built on each call; the 0 argument is passed through as it stands.
        ServiceApi requestApi = new ServiceApi();
        requestApi.getAllAreaTree(context, 0, new JsonResponseCallback<List<ProvinceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // getLocalizedMessage can return null for an exception built without a message, so
                // the view may receive a null msg.
                view.onError(flag, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // result is handed on uncast, and the view casts it.
                view.onSuccess(flag, result);
            }
        });
    }

    public void loadCreditInfo(int flag) {
        // A static API call, so no model instance is held.
        UserCreditApi.getUserCreditInfo(context, new JsonResponseCallback<UserCreditInfoEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onError(flag, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.onSuccess(flag, result);
            }
        });
    }

    /**
     * The form fields are forwarded to saveCreditInfo in the order received: township, addrDetail,
     * id, name, phone.
     */
    public void submitCreditInfo(int flag, String township, String addrDetail, String id, String name, String phone) {
        // The parameter named id is shadowed inside the callbacks by the int id argument of
        // onError and onSucc.
        UserCreditApi.saveCreditInfo(context, township, addrDetail, id, name, phone, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onError(flag, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // Success reports the userMsg text, not the result object, unlike the two load
                // methods.
                view.onSuccess(flag, userMsg);
            }
        });
    }
}
