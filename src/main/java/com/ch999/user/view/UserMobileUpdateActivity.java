/*
 * Changes the account's mobile number in two steps on one screen. sendCode checks the typed new
 * number and asks the server to text it a verification code. submit checks the number, the login
 * password and the code and posts all three through UserRequest.updateMobile. On success the new
 * number is written to BaseInfo under mobile and the screen closes. The current number comes from
 * the serialized update extra and is used only for the hint and the forgot-password link.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.databinding.ActivityUpdateInfoMobileBinding;
import com.ch999.user.model.UpdateInfoData;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import okhttp3.Call;

/**
 * 修改手机号：新号码收短信验证码，连同账号密码提交。Extras: "project" (the title) and "update"
 * ({@link UpdateInfoData} with the current mobile), from the account and security page.
 */
public class UserMobileUpdateActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityUpdateInfoMobileBinding binding;
    private final UserRequest request = new UserRequest();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateInfoMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        // refreshView runs after setUp, so its hint, which includes the current number, replaces
        // the plain hint set there.
        refreshView();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle(getIntent().getStringExtra("project"));
        // The right toolbar action is left blank and onRightClick does nothing; submission goes
        // through the finish button.
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        binding.llCoustomHelp.setVisibility(View.GONE);
        binding.etContent.setHint("请输入新手机号");
        binding.etPassword.setHint("请输入登录密码");
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etVerificationCode.setHint("请输入验证码");
        binding.tvGetCode.setText("获取验证码");
        binding.tvFinish.setText("确定");
        binding.tvForgetPwd.setText("忘记密码");
        // Toggles masking by comparing against the shared PasswordTransformationMethod instance.
        // Masked text switches to HideReturnsTransformationMethod, which shows it; any other state
        // goes back to masked.
        binding.ivPasswordHide.setOnClickListener(v -> binding.etPassword.setTransformationMethod(
                binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        // The forgot-password screen gets the current number from the extra, not the new one typed
        // above.
        binding.tvForgetPwd.setOnClickListener(v -> LoginFindPwdActivity.start(context, currentMobile()));
        binding.tvGetCode.setOnClickListener(v -> sendCode());
        binding.tvFinish.setOnClickListener(v -> submit());
    }

    @Override
    public void refreshView() {
        String mobile = currentMobile();
        // A stored number N gives the hint 当前手机号 N，请输入新手机号; without a number the hint only asks
        // for one.
        binding.etContent.setHint(StringUtils.isEmpty(mobile) ? "请输入手机号" : "当前手机号 " + mobile + "，请输入新手机号");
    }

    private String currentMobile() {
        // The extra is read again on each call; a missing extra gives an empty string, otherwise
        // the stored mobile is returned as is.
        UpdateInfoData info = (UpdateInfoData) getIntent().getSerializableExtra("update");
        return info == null ? "" : info.getMobile();
    }

    private void sendCode() {
        String mobile = binding.etContent.getText().toString().trim();
        // The code goes to the typed new number, so that number must pass StringUtils.isMobile
        // before any request is made.
        if (!StringUtils.isMobile(mobile)) {
            ToastUtil.showToast(context, "请输入正确的手机号");
            return;
        }
        // dialog belongs to the base activity; both callbacks dismiss it, on success and on
        // failure.
        dialog.show();
        request.sendUpdateMobileVerifyCode(context, mobile, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String userMsg, int code) {
                dialog.dismiss();
                ToastUtil.showToast(context, "验证码已发送");
                // Focus moves to the code field so the user can type the code as soon as it
                // arrives.
                binding.etVerificationCode.requestFocus();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                ToastUtil.showToast(context, e.getMessage());
            }
        });
    }

    private void submit() {
        String mobile = binding.etContent.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        String code = binding.etVerificationCode.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows. The password
        // is sent as typed, spaces included, while the number and the code are trimmed.
        if (!StringUtils.isMobile(mobile)) {
            ToastUtil.showToast(context, "请输入正确的手机号");
        } else if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "请输入登录密码");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入验证码");
        } else {
            dialog.show();
            request.updateMobile(context, mobile, password, code, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                @Override
                public void onSucc(Object data, String extraData, String userMsg, int resultCode) {
                    dialog.dismiss();
                    // The new number is written to BaseInfo before the screen closes, so later
                    // reads of mobile from BaseInfo return it.
                    BaseInfo.getInstance(context).update("mobile", mobile);
                    ToastUtil.showToast(context, "手机号修改成功");
                    finish();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    dialog.dismiss();
                    ToastUtil.showToast(context, e.getMessage());
                }
            });
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
