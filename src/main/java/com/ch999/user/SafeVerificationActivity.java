/*
 * Has the user confirm the account with the login password, finding the layout's views by id
 * rather than through a binding. verify() refuses an empty entry, shows the dialog and asks
 * LoginPresenter to verify with type "password". onVerifySuccess() closes the dialog and the page,
 * and a refusal arrives in the inherited onFail. The other link opens the SMS check and closes
 * this page.
 */
package com.ch999.user;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.user.presenter.LoginPresenter;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * 账号安全验证（路由 safeVerify，接口答 1003 时打开）：以登录密码验证当前账号，或改用短信验证码
 * （路由 checkcode）。
 */
public class SafeVerificationActivity extends PasswordPageActivity implements MDToolbar.MenuClickListener {

    private LoginPresenter presenter;
    /**
     * Looked up once in onCreate, before setUp, and read on each commit.
     */
    private EditText passwordEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_verification);
        presenter = new LoginPresenter(this);
        passwordEdit = findViewById(R.id.et_password);
        setUp();
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("安全验证");
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(v -> verify());
        findViewById(R.id.tv_check_code).setOnClickListener(v -> {
            // This page finishes as the other opens, so going back from the SMS check skips it.
            new Router.RouterBuilder().setPath("checkcode").setContext(context).go();
            finish();
        });
    }

    @Override
    public void refreshView() {
    }

    private void verify() {
        // Not trimmed, and only an empty string is refused here.
        String password = passwordEdit.getText().toString();
        if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "请输入登录密码");
            return;
        }
        dialog.show();
        presenter.verifyAccount(context, "password", password);
    }

    @Override
    public void onVerifySuccess() {
        dialog.dismiss();
        ToastUtil.showToast(context, "验证成功");
        finish();
    }

    @Override
    public void onSucc(Object result) {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
