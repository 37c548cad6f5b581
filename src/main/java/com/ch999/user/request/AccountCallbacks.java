/*
 * Groups three listener interfaces for registration, verification and account-binding results. The
 * class holds no state; callers implement these contracts to receive outcomes.
 */
package com.ch999.user.request;

import com.ch999.util.NewUserData;

public class AccountCallbacks {
    public interface RegisterCallback {
        void onRegisterSuccess(String msg);

        void onRegisterError(String message);

        void onUserData(NewUserData newData);
    }

    public interface VerifyCallback {

        void onVerifyStart();

        void onVerifySuccess();

        void onVerifyError(String msg);
    }

    public interface BindResultCallback {
        void onBindResult(Object data);

        void onBindError(String message);

        void onBindFailure(String message);

        void onBindDone();
    }
}
