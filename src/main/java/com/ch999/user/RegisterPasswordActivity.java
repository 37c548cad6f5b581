/*
 * Sets the password for the phone number verified earlier, and RegisterPresenter creates the
 * account. register() checks the two password fields, then shows the progress bar and disables the
 * button while the request runs. The presenter answers through RegisterCallback: success finishes
 * the page, and an error hides the progress and re-enables the button. The "phone" extra is used
 * both for display and for the request.
 */
package com.ch999.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.FragmentRegisterPasswordBinding;
import com.ch999.user.presenter.RegisterPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.util.NewUserData;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * 注册第二步：为 {@link com.ch999.user.view.RegisterCodeFragment} 验证过的手机号设置密码。
 * Extras "phone" and "verifyCode" come from that page; the account is created with both.
 */
public class RegisterPasswordActivity extends PririlixBaseActivity implements AccountCallbacks.RegisterCallback,
        MDToolbar.MenuClickListener {

    private FragmentRegisterPasswordBinding binding;
    private RegisterPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRegisterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new RegisterPresenter(this);
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        // The empty strings clear the toolbar's back and right labels, leaving only the back icon
        // and the title.
        binding.toolbar.setBackTitle("");
        binding.toolbar.setBackIcon(R.mipmap.icon_back_black);
        binding.toolbar.setMainTitle("设置密码");
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        // The gift button stays hidden, and the progress bar appears only while a request runs.
        binding.pickGiftButton.setVisibility(View.GONE);
        binding.waitProgressBar.setVisibility(View.GONE);
        // One switch drives both fields: the confirm field copies the method just given to the
        // first field, so both are masked or shown together.
        binding.showPwdSwitch.setOnCheckedChangeListener((button, checked) -> {
            binding.pwdEdit.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            binding.confirmPwdEdit.setTransformationMethod(binding.pwdEdit.getTransformationMethod());
        });
        binding.intoButton.setOnClickListener(v -> register());
    }

    @Override
    public void refreshView() {
        // The number is shown with a fixed "+86 " prefix, so 13800000000 reads "+86 13800000000".
        binding.phoneTextView.setText("+86 " + getIntent().getStringExtra("phone"));
    }

    private void register() {
        String password = binding.pwdEdit.getText().toString();
        if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "密码为空，请重新输入");
        } else if (!password.equals(binding.confirmPwdEdit.getText().toString())) {
            ToastUtil.showToast(context, "两次输入的密码不一致");
        } else {
            binding.waitProgressBar.setVisibility(View.VISIBLE);
            // Disabled so a second tap cannot start another registration while one is pending.
            binding.intoButton.setEnabled(false);
            presenter.requestRegister(context, getIntent().getStringExtra("phone"),
                    getIntent().getStringExtra("verifyCode"), password);
        }
    }

    @Override
    public void onRegisterSuccess(String msg) {
        // The button stays disabled here because the page finishes right after.
        binding.waitProgressBar.setVisibility(View.GONE);
        ToastUtil.showToast(context, "注册成功，请登录");
        finish();
    }

    @Override
    public void onRegisterError(String message) {
        binding.waitProgressBar.setVisibility(View.GONE);
        binding.intoButton.setEnabled(true);
        // An empty or null message falls back to "注册失败".
        ToastUtil.showToast(context, StringUtils.isEmpty(message) ? "注册失败" : message);
    }

    @Override
    public void onUserData(NewUserData newData) {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
