/*
 * Declares listener contracts for login, account binding and phone-binding checks. The first two
 * extend BaseResultCallback, while CheckBindCallback stands alone with its own progress and
 * failure methods.
 */
package com.ch999.user.request;

import android.os.Bundle;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.util.UserData;

public class UserCallbacks {
    public interface LoginCallback extends BaseResultCallback {
        void onKindSelected(String message, int id);

        void onUserLoaded(UserData data);

        void onResultWithBundle(Object result, Bundle data);
        void showMessage(String message);
        void hideProgress();
        void onLoginError(String message);
        void showProgress();
        void onRefresh();
    }

    /**
     * Receives bind and unbind results; only onVerifySuccess has a default, so implementers must
     * supply the other two.
     */
    public interface BindCallback extends BaseResultCallback {

        void onBindSuccess(Object data);

        void onUnbindSuccess(Object data);

        /** verifyAccount passed; only pages that verify the account get it. */
        default void onVerifySuccess() {
        }

    }
    /**
     * 检查手机号绑定
     */
    public interface CheckBindCallback {
        /**
         * isBind tells the caller whether the phone is already bound, with the server data
         * alongside.
         */
        void onCheckBindResult(boolean isBind, CheckBindPhoneResult data);

        void showMessage(String message);

        void onDataLoaded(Object data);

        void onKindSelected(String message, int status);

        void onPhoneError(String message);

        void hideProgress();
        void onFailure(String message);
    }

}
