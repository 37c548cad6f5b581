/*
 * A lazily created singleton over the IM helper base class, built with the application context and
 * the device id from CommonUtils. bindDeviceToken fetches a signature through ServiceApi and
 * always reports back through onBindDeviceToken, with true and the signature on success or false
 * and null on failure. unBindDeviceToken only logs its outcome. isLogin makes the IM login state
 * follow the shop login.
 */
package com.ch999.jiujibase.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.request.ServiceApi;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.torvinor.bauhinia.entity.IMSignature;
import com.torvinor.im.helper.IIMHelper;

import okhttp3.Call;

/**
 * 商城的 IM 登录：登录后 initIM 取签名并连上 IM 服务，退出登录时 exitIM 断开并解除设备绑定。
 * The signature and the device binding come from the shop's IM api (ServiceApi).
 */
public class ImManager extends IIMHelper {

    private static ImManager instance;

    private final ServiceApi serviceApi = new ServiceApi();

    private ImManager(Context context) {
        super(context, CommonUtils.getOrCreateDeviceId(), null);
    }

    /**
     * synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized ImManager getInstance() {
        if (instance == null) {
            // Utils.getApp() gives the Application, so the process-wide singleton never holds an
            // Activity.
            instance = new ImManager(Utils.getApp());
        }
        return instance;
    }

    @Override
    public void bindDeviceToken() {
        serviceApi.getSignature(getContext(), new JsonResponseCallback<IMSignature>(getContext(), new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.log("im->getSignatureFail:" + e.getLocalizedMessage());
                // A failed request still reports back, with false and no signature, so the bind
                // step always gets a result.
                onBindDeviceToken(false, null);
            }

            @Override
            public void onSucc(Object response, String extraData, String extraMsg, int id) {
                // The callback is typed to IMSignature, so the response is cast to it before it is
                // handed on.
                onBindDeviceToken(true, (IMSignature) response);
            }
        });
    }

    @Override
    public void unBindDeviceToken() {
        // Failures are only logged. Nothing is retried or reported to the base class.
        serviceApi.unBindDeviceToken(getContext(), new JsonResponseCallback<Boolean>(getContext(), new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.log("im->unBindDeviceTokenFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object response, String extraData, String extraMsg, int id) {
                Logger.log("im->unBindDeviceTokenSucc");
            }
        });
    }

    /** Logged in to the shop: the IM follows the shop login. */
    @Override
    public boolean isLogin() {
        return CommonUtils.isLoggedIn(getContext());
    }
}
