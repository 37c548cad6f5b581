/*
 * Resets a forgotten password by phone. sendCode() checks the number and asks the server for an
 * SMS code, then locks the resend button for 60 seconds once the code is sent. resetPassword()
 * checks the three fields and hands them to LoginPresenter. The presenter answers through
 * PasswordPageActivity's onSucc and onFail, which close the progress dialog shown here.
 * refreshView() fills the account from "str" and picks the title from "action", and all five
 * buttons share one onClick.
 */
package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.user.databinding.FragmentFindPwdBinding;
import com.ch999.user.presenter.LoginPresenter;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import app.annotation2.PageRoute;
import okhttp3.Call;

/**
 * 找回密码：手机号收短信验证码后设置新密码。
 * <p>
 * Opened from the login form with the typed account ({@link #start}), or with action 10025 when
 * the server refused a too simple password ("str" the account, "stats" its status): the user
 * then has to set a new one before logging in.
 */
@PageRoute({"https://m.shop.example/account/findpwd"})
public class LoginFindPwdActivity extends PasswordPageActivity implements View.OnClickListener {

    /** 弱密码，登录前须修改 */
    private static final int ACTION_WEAK_PASSWORD = 10025;

    private FragmentFindPwdBinding binding;
    private LoginPresenter presenter;
    // One request helper for the page's lifetime, used only to send the code.
    private final ServiceApi serviceApi = new ServiceApi();
    // Created on the first successful send and reused for later ones, then cancelled in onDestroy.
    private CountDownTimer codeCountDown;

    // Opening the page this way carries no "action", so the normal title shows.
    public static void start(Context context, String account) {
        Intent intent = new Intent(context, LoginFindPwdActivity.class);
        intent.putExtra("str", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentFindPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This activity is handed to the presenter, and the answers land in the inherited
        // PasswordPageActivity callbacks.
        presenter = new LoginPresenter(this);
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        binding.btnClose.setOnClickListener(this);
        binding.ivCancle.setOnClickListener(this);
        binding.ivPasswordHide.setOnClickListener(this);
        binding.tvGetcode.setOnClickListener(this);
        binding.tvResetPwd.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        String account = getIntent().getStringExtra("str");
        // An empty or missing account leaves the field as the layout has it.
        if (!StringUtils.isEmpty(account)) {
            binding.etAccount.setText(account);
        }
        // Without an "action" extra getIntExtra gives 0, so only exactly 10025 switches to the
        // weak-password title.
        binding.tvFindPwdTitle.setText(getIntent().getIntExtra("action", 0) == ACTION_WEAK_PASSWORD
                ? "密码过于简单，请设置新密码" : "找回密码");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.iv_cancle) {
            binding.etAccount.setText("");
        } else if (id == R.id.iv_password_hide) {
            // Compared by identity with the shared singleton: shown text is masked with the
            // closed-eye icon, otherwise it is unmasked with the open eye.
            if (binding.etPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPasswordHide.setImageResource(R.mipmap.ic_invisible_new);
            } else {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordHide.setImageResource(R.mipmap.ic_visible_new);
            }
            // Puts the cursor back at the end of the text after the switch.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else if (id == R.id.tv_getcode) {
            sendCode();
        } else if (id == R.id.tv_reset_pwd) {
            resetPassword();
        }
    }

    private void sendCode() {
        String mobile = binding.etAccount.getText().toString().trim();
        // The number is trimmed before the check, and nothing is requested for an invalid one.
        if (!StringUtils.isMobile(mobile)) {
            ToastUtil.showHint(context, "请输入正确的手机号");
            return;
        }
        dialog.show();
        serviceApi.sendSmsForUpdatePwd(context, mobile, "", new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                dialog.dismiss();
                // The answer body is parsed as JSON, and only a "code" of 0 counts as sent; any
                // other answer shows its "userMsg".
                JSONObject json = JSON.parseObject(data.toString());
                if (json.containsKey("code") && json.getInteger("code") == 0) {
                    ToastUtil.showToast(context, "验证码已发送");
                    // The resend lock starts only once the server confirms.
                    startCountDown();
                    binding.etCode.requestFocus();
                } else {
                    ToastUtil.showToast(context, json.getString("userMsg"));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is closed on both paths, so a failure does not leave it spinning.
                dialog.dismiss();
                ToastUtil.showToast(context, e.getMessage());
            }
        });
    }

    private void resetPassword() {
        String mobile = binding.etAccount.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        // Unlike the number and code, the password is not trimmed, so spaces typed in it are kept.
        String password = binding.etPassword.getText().toString();
        // The checks run in order, and only the first empty field is reported.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showToast(context, "手机号不能为空");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "验证码为空，请重新输入");
        } else if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "密码为空，请重新输入");
        } else {
            // The dialog stays up until PasswordPageActivity's onSucc or onFail dismisses it.
            dialog.show();
            presenter.resetPassword(context, mobile, code, password);
        }
    }

    private void startCountDown() {
        if (codeCountDown == null) {
            // Runs 60 s with a tick each second, and the button stays disabled and grey until
            // onFinish enables it again.
            codeCountDown = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long time) {
                    binding.tvGetcode.setEnabled(false);
                    // Integer division of the remaining milliseconds, so 42,700 ms left shows
                    // "42s重新获取".
                    binding.tvGetcode.setText(time / 1000 + "s重新获取");
                    binding.tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_9c));
                }

                @Override
                public void onFinish() {
                    binding.tvGetcode.setEnabled(true);
                    binding.tvGetcode.setText("重新获取");
                    binding.tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_r));
                }
            };
        }
        // start() on the reused timer begins a fresh 60 s run.
        codeCountDown.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps ticks from reaching the binding after the page is gone.
        if (codeCountDown != null) {
            codeCountDown.cancel();
        }
        super.onDestroy();
    }
}
