/*
 * Builds the login screen from fragments. setUp() adds the form and, for a remembered QQ, WeChat
 * or biometric login, adds the quick login over it with the form hidden. refreshView() asks for
 * the privacy agreement if needed, and onAgreementResult starts the form's one-key login once it
 * is given. The quick login calls switchLogin() to return to the form and doLogin() to replay a
 * login there. Both fragment fields may be found again by tag after a recreation.
 */
package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityLoginBinding;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.view.NewLoginFragment;
import com.ch999.user.view.QuickLoginFragment;
import com.gardevex.mylib.utils.SpUtils;

import app.annotation2.PageRoute;
import kotlin.Unit;

/**
 * 登录页，也是未同意隐私协议时被拦截跳转到的同意页（PolicyAgreementManager.init）。
 * <p>
 * The account/password and SMS login form (NewLoginFragment) always fills the screen. When the
 * last login was QQ, WeChat or biometrics (SpUtils "last_login_type"), the one-button quick login
 * (QuickLoginFragment) stands in its place in the same container, the form hidden until the user
 * leaves the quick login; its buttons come back here through
 * {@link QuickLoginFragment.LoginCallback}. Launch extras ("redirect", "key", "AData", "account")
 * are read by the fragments from this activity's intent.
 */
@PageRoute({"https://m.shop.example/login", "acount/login"})
public class LoginActivity extends PririlixBaseActivity implements QuickLoginFragment.LoginCallback {

    // The tags let setUp find both fragments again after the activity is recreated.
    private static final String TAG_LOGIN = "login";
    private static final String TAG_QUICK_LOGIN = "quickLogin";

    private ActivityLoginBinding binding;
    private NewLoginFragment loginFragment;
    // Null when the quick login was never shown or has been removed.
    private QuickLoginFragment quickLoginFragment;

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
        // After a recreation the fragment manager has put both back already.
        loginFragment = (NewLoginFragment) getSupportFragmentManager().findFragmentByTag(TAG_LOGIN);
        quickLoginFragment = (QuickLoginFragment) getSupportFragmentManager().findFragmentByTag(TAG_QUICK_LOGIN);
        // A restored form means any quick login was restored with it, so adding either again would
        // duplicate them.
        if (loginFragment != null) {
            return;
        }
        // The form is always added first, so loginFragment is non-null for the rest of the
        // activity's life.
        loginFragment = new NewLoginFragment();
        // commitNow attaches the form at once, so the next transaction can hide it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contentRoot, loginFragment, TAG_LOGIN)
                .commitNow();
        // 上次使用第三方或生物识别登录时先展示快捷登录
        String lastLoginType = SpUtils.getString("last_login_type");
        // equals is called on the constants, so a missing preference (null) simply leaves the form
        // showing.
        if (LoginPresenter.loginTypeQq.equals(lastLoginType) || LoginPresenter.loginTypeWeixin.equals(lastLoginType)
                || LoginPresenter.loginTypeBiometrics.equals(lastLoginType)) {
            Bundle arguments = new Bundle();
            // The remembered type goes to the quick login as its "type" argument.
            arguments.putString("type", lastLoginType);
            quickLoginFragment = new QuickLoginFragment();
            quickLoginFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentRoot, quickLoginFragment, TAG_QUICK_LOGIN)
                    .hide(loginFragment)
                    .commitNow();
        }
    }

    @Override
    public void refreshView() {
        // Opened as the agreement page: the policy dialog is asked again here. Declining keeps the
        // login page open, which may be seen before agreeing.
        if (!PolicyAgreementManager.isAgreed()) {
            // Once already agreed, no dialog is made; otherwise the answer arrives in
            // onAgreementResult.
            new PolicyAgreementManager(this, this::onAgreementResult).checkAgreement();
        }
    }

    private Unit onAgreementResult(Boolean agreed) {
        // The answer can come while the page is closing, so the form is touched only while the
        // activity is alive.
        if (agreed && loginFragment != null && isAlive()) {
            // One-key login waits for the agreement (NewLoginFragment.initOneKeySdk).
            loginFragment.initOneKeySdk();
        }
        // The callback's Kotlin function type expects Unit back, so the Java method returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Leaves the quick login for the full form. A phone login ("本机号码一键登录") opens the one-key
     * login sheet on it. needSendFastLoginBroadcast is false from every caller.
     */
    @Override
    public void switchLogin(boolean needSendFastLoginBroadcast, boolean isPhoneLogin) {
        // Null after a first call, so repeated calls only reach the one-key login below.
        if (quickLoginFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(quickLoginFragment)
                    .show(loginFragment)
                    .commitNow();
            // Cleared so a later call does not try to remove the fragment a second time.
            quickLoginFragment = null;
        }
        if (isPhoneLogin) {
            // Also runs when no quick login was shown, since the form is always present.
            loginFragment.initOneKeySdk();
        }
    }

    /**
     * The quick login's privacy box is checked before this is called, so the form takes the
     * consent as given and replays the matching login button.
     */
    @Override
    public void doLogin(String loginType) {
        // The form picks the matching login button from the type the quick login passes.
        loginFragment.restoreLoginType(loginType);
    }
}
