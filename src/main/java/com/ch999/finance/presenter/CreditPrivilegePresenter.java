/*
 * Fetches credit privileges through a CreditPrivilegeApi it creates, turns the reply into a
 * CreditPrivilegesData with Gson, and passes that object to a BaseResultCallback.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.finance.data.CreditPrivilegesData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.CreditPrivilegeApi;
import okhttp3.Call;

public class CreditPrivilegePresenter {

    private Context context;
    /**
     * The BaseResultCallback that receives the parsed data through onSucc.
     */
    private BaseResultCallback view;
    private CreditPrivilegeApi model;

    public CreditPrivilegePresenter(Context context, BaseResultCallback view) {
        this.context = context;
        this.view = view;
        model = new CreditPrivilegeApi();
    }

    public void loadPrivileges() {
        // The callback is typed as String, and the typed data argument is not used on success.
        model.getCreditPrivilege(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                // The privileges arrive as JSON text in msg
                CreditPrivilegesData privilegesData = GsonUtils.fromJson(msg, CreditPrivilegesData.class);
                // The parsed object goes to the view's onSucc.
                view.onSucc(privilegesData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
