package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityLoginBinding;

import app.annotation2.PageRoute;
import kotlin.Unit;

/**
 * 登录页，也是未同意隐私协议时被拦截跳转到的同意页（PolicyAgreementManager.init）。
 * <p>
 * This build holds the page and its agreement step only: the login form (NewLoginFragment), the
 * quick login laid over it (QuickLoginFragment) and the host side of QuickLoginFragment.LoginCallback
 * wait with LoginPresenter in pending/com/ch999/user (LoginActivity.java there is the full page).
 */
@PageRoute({"https://m.shop.example/login", "acount/login"})
public class LoginActivity extends PririlixBaseActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
    }

    @Override
    public void refreshView() {
        // Opened as the agreement page: the policy dialog is asked again here. Declining keeps the
        // login page open, which may be seen before agreeing.
        if (!PolicyAgreementManager.isAgreed()) {
            new PolicyAgreementManager(this, agreed -> Unit.INSTANCE).checkAgreement();
        }
    }
}
