/*
 * Base of the password pages. It turns LoginPresenter's answers into UI and closes the progress
 * dialog that subclasses show before each request. onSucc reports the change and finishes the
 * page, onFail shows the given message and leaves the page open for another try, and the bind
 * answers are left empty.
 */
package com.ch999.user;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.request.UserCallbacks;

/**
 * The password pages' answers from LoginPresenter: a refusal is shown, a password set sends the
 * user back to log in with it; the bind answers are not theirs.
 */
public abstract class PasswordPageActivity extends PririlixBaseActivity implements UserCallbacks.BindCallback {

    /** The new password is set; the user logs in with it. */
    @Override
    public void onSucc(Object result) {
        // The dismiss here pairs with the dialog.show() each subclass calls before its request.
        dialog.dismiss();
        ToastUtil.showToast(context, "密码修改成功，请重新登录");
        finish();
    }

    @Override
    public void onFail(String msg) {
        dialog.dismiss();
        // The page stays open, so the user can correct the input and submit again.
        ToastUtil.showToast(context, msg);
    }

    @Override
    public void onBindSuccess(Object data) {
    }

    @Override
    public void onUnbindSuccess(Object data) {
    }
}
