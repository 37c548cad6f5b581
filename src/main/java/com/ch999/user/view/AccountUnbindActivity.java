/*
 * Lets the user unbind a WeChat or QQ account, checked either by login password or by SMS code.
 * The "type" extra decides which input layout is shown, which title is used and which verification
 * value is sent. The commit goes through LoginPresenter.bindOrUnbind, which reports back through
 * the BindCallback methods. Only onSucc closes the page; failures keep it open for another try.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.databinding.ActivityAccountUnbindBinding;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import okhttp3.Call;

/**
 * 解绑微信 / QQ。Extra "type": 1 解绑微信（验证登录密码），2 解绑 QQ（验证登录密码），
 * 3 解绑微信（验证手机短信验证码）；"openid", "unionid", "nickName" name the bound account. On
 * success the verification choice page is closed too (bus event 10091).
 */
public class AccountUnbindActivity extends PririlixBaseActivity implements UserCallbacks.BindCallback {

    private static final int TYPE_QQ = 2;
    private static final int TYPE_BY_PHONE = 3;
    /** 10091: 已解绑，关闭选择验证方式页 */
    private static final int EVENT_UNBOUND = 10091;

    private ActivityAccountUnbindBinding binding;
    private LoginPresenter presenter;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountUnbindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenter(this);
        // A missing extra defaults to 1, meaning WeChat with password.
        type = getIntent().getIntExtra("type", 1);
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        binding.back.setOnClickListener(v -> finish());
        // In phone mode the password block is hidden and the code row shown; both other types show
        // the password block.
        boolean byPhone = type == TYPE_BY_PHONE;
        binding.layoutContent.setVisibility(byPhone ? View.GONE : View.VISIBLE);
        binding.llVerifyCode.setVisibility(byPhone ? View.VISIBLE : View.GONE);
        binding.verifyLayoutContent.setVisibility(byPhone ? View.VISIBLE : View.GONE);
        // This compares against the shared PasswordTransformationMethod instance, so each tap
        // switches between masked and plain text.
        binding.passwordHide.setOnClickListener(v -> binding.etPassword.setTransformationMethod(
                binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        binding.tvFindBackPwd.setOnClickListener(v -> LoginFindPwdActivity.start(context,
                BaseInfo.getInstance(context).getInfo().getUserMobile()));
        binding.tvVerifyCode.setOnClickListener(v -> sendCode());
        binding.btnCommit.setOnClickListener(v -> commit());
    }

    @Override
    public void refreshView() {
        String name = getIntent().getStringExtra("nickName");
        // Types 1 and 3 both unbind WeChat, so only 2 gets the QQ title.
        binding.tvTopTitle.setText(type == TYPE_QQ ? "解绑QQ" : "解绑微信");
        binding.tvPhone.setText(StringUtils.isEmpty(name) ? "" : name);
        binding.etPassword.setHint("请输入登录密码");
        binding.etVerifyCode.setHint("请输入验证码");
        binding.tvVerifyCode.setText("获取验证码");
        binding.btnCommit.setText("解除绑定");
    }

    private void sendCode() {
        // The dialog is shown before the request, and both callbacks dismiss it.
        dialog.show();
        new ServiceApi().sendWxUnbindVerify(context, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int code) {
                dialog.dismiss();
                // The response body is parsed as JSON: code 0 means the SMS was sent, and
                // otherwise the server's userMsg is shown.
                JSONObject json = JSON.parseObject(data.toString());
                ToastUtil.showToast(context, json.getIntValue("code") == 0 ? "验证码已发送" : json.getString("userMsg"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                ToastUtil.showToast(context, e.getMessage());
            }
        });
    }

    private void commit() {
        String password = binding.etPassword.getText().toString();
        String code = binding.etVerifyCode.getText().toString().trim();
        // Only the field used by the current mode is required; the code is trimmed but the
        // password is taken as typed.
        if (type == TYPE_BY_PHONE ? StringUtils.isEmpty(code) : StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, type == TYPE_BY_PHONE ? "请输入验证码" : "请输入登录密码");
            return;
        }
        dialog.show();
        // The platform is 2 for QQ and 1 otherwise, so types 1 and 3 both send WeChat. Phone mode
        // sends an empty password with the code, and the other modes send the password with an
        // empty code.
        presenter.bindOrUnbind(context, getIntent().getStringExtra("openid"), type == TYPE_QQ ? 2 : 1, true,
                getIntent().getStringExtra("unionid"), getIntent().getStringExtra("nickName"),
                type == TYPE_BY_PHONE ? "" : password, false, "", type == TYPE_BY_PHONE ? code : "");
    }

    @Override
    public void onSucc(Object result) {
        dialog.dismiss();
        ToastUtil.showToast(context, String.valueOf(result));
        BusProvider.getInstance().post(new BusEvent(EVENT_UNBOUND));
        finish();
    }

    @Override
    public void onFail(String msg) {
        // The page stays open with its input kept, so the user can correct it and commit again.
        dialog.dismiss();
        ToastUtil.showToast(context, msg);
    }

    @Override
    public void onBindSuccess(Object data) {
        dialog.dismiss();
    }

    @Override
    public void onUnbindSuccess(Object data) {
    }
}
