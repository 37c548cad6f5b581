/*
 * The user types the new password twice, and resetPassword() checks it and submits it. The mobile
 * number and code are never typed here; they are read from the intent at submit time and passed on
 * unchanged. LoginPresenter answers through PasswordPageActivity, which closes the dialog and, on
 * success, this page.
 */
package com.ch999.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.user.databinding.FragmentResetPwdBinding;
import com.ch999.user.presenter.LoginPresenter;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * 重置密码（路由 restPassword）：新密码输入两次后提交。手机号与短信验证码随路由带来
 * （extra "mobile"、"code"），提交走 {@link LoginPresenter#resetPassword}。
 */
public class LoginResetPwdActivity extends PasswordPageActivity implements View.OnClickListener,
        MDToolbar.MenuClickListener {

    private FragmentResetPwdBinding binding;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentResetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new LoginPresenter(this);
        setUp();
    }

    @Override
    public void setUp() {
        // The toolbar's back button closes the page through onBackClick.
        binding.toolbar.setMainTitle("重置密码");
        binding.toolbar.setOnMenuClickListener(this);
        binding.showClearOneImageView.setOnClickListener(this);
        binding.showClearAgainImageView.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each clear icon empties only its own field.
        if (id == R.id.iv_show_clear_one) {
            binding.newPwdEdit.setText("");
        } else if (id == R.id.iv_show_clear_again) {
            binding.pwdAgainEdit.setText("");
        } else if (id == R.id.tv_reset) {
            resetPassword();
        }
    }

    private void resetPassword() {
        String password = binding.newPwdEdit.getText().toString();
        String again = binding.pwdAgainEdit.getText().toString();
        // Only the first field is checked for emptiness; a blank second field then fails the
        // match, so "abc" against "" is refused as different.
        if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "密码为空，请重新输入");
        } else if (!password.equals(again)) {
            ToastUtil.showToast(context, "两次输入的密码不一致");
        } else {
            dialog.show();
            // A missing extra reaches the presenter as null.
            presenter.resetPassword(context, getIntent().getStringExtra("mobile"),
                    getIntent().getStringExtra("code"), password);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
