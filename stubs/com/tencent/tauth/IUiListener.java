package com.tencent.tauth;

/**
 * Stand-in for the QQ Open SDK: the callback of a login, share or user-info call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
