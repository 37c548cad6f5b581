/*
 * Shows a one-tap login screen for a remembered account, with a main login button whose colour and
 * label come from the "type" argument (QQ, WeChat or biometric login). It also offers buttons to
 * switch login method and links to the agreement and policy pages. Clicks are passed to the host
 * activity through LoginCallback, which is captured in onAttach only when the activity implements
 * it. onCreateView binds the views through initViews, and onActivityCreated then runs initData,
 * which needs those views. Every login action first requires the privacy checkbox to be ticked.
 */
package com.ch999.user.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.user.R;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.util.UserUtils;
import com.ch999.util.FullScreenUtils;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import config.AppConfig;

public class QuickLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Stays null when the host does not implement LoginCallback, so every use is null-checked and
     * those buttons then do nothing.
     */
    private LoginCallback loginCallback;

    ImageView closeButton;
    TextView phoneText;
    TextView loginButton;
    TextView otherLoginButton;
    TextView biometricsButton;
    View otherLoginLine;
    TextView agreementText;
    TextView policyText;
    TextView greetingText;

    private String loginType;
    private String account;
    private AppCompatCheckBox privacyCheckBox;
    /**
     * Copied into the checkbox in initViews and refreshed from the checkbox on each login attempt.
     */
    private boolean privacyAgreed = false;

    /**
     * In this class the first switchLogin flag is always false; the second is true only for the
     * "other login way" button.
     */
    public interface LoginCallback {
        void switchLogin(boolean needSendFastLoginBroadcast, boolean isPhoneLogin);
        void doLogin(String loginType);
    }

    // 按平台显示不同标题
    private String getQuickLoginTitle() {
        if (CommonUtils.isMainPlatform()) {
            return "本机号码一键登录";
        } else {
            return "其他方式登录";
        }
    }

    /**
     * Reads the checkbox when the click happens rather than trusting the field, and shows a
     * warning toast when it is unticked.
     */
    private boolean checkPrivacyAgreed() {
        privacyAgreed = privacyCheckBox.isChecked();
        if (!privacyAgreed) {
            ToastUtil.showToast(context, "请先同意用户协议", R.mipmap.icon_warnings);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginCallback) {
            loginCallback = (LoginCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_close) {
            // Finishes the whole host activity, not just this fragment.
            getActivity().finish();
        } else if (viewId == R.id.btn_login_other) {
            if (loginCallback != null) {
                loginCallback.switchLogin(false, false);
            }
        } else if (viewId == R.id.btn_other_login_way) {
            if (loginCallback != null) {
                loginCallback.switchLogin(false, true);
            }
        } else if (viewId == R.id.btn_login) {
            // Because of short-circuit evaluation, the privacy check and its toast run only when a
            // callback exists.
            if (loginCallback != null && checkPrivacyAgreed()) {
                loginCallback.doLogin(loginType);
            }
        } else if (viewId == R.id.tv_login_agreement) {
            new Router.RouterBuilder()
                    .url(UserUtils.getPrivacyPolicyLink())
                    .context(context)
                    .go();
        } else if (viewId == R.id.tv_login_policy) {
            new Router.RouterBuilder()
                    .url("https://m.shop.example" + getString(R.string.manualPrivacy))
                    .context(context)
                    .go();
        } else if (viewId == R.id.btn_login_biometrics) {
            if (loginCallback != null && checkPrivacyAgreed()) {
                // Switches the host to the account-login view, then stores the biometric type
                // before calling doLogin, so later taps on the main button also use biometric
                // login.
                loginCallback.switchLogin(false, false);
                loginType = LoginPresenter.loginTypeBiometrics;
                loginCallback.doLogin(loginType);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_quick_login, null);

        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        // A clickable root takes the touches, so taps do not fall through to views underneath this
        // fragment.
        rootView.setClickable(true);

        initViews();

        return rootView;
    }

    @Override
    public void initViews() {
        closeButton = rootView.findViewById(R.id.btn_close);
        phoneText = rootView.findViewById(R.id.tv_phone_number);
        loginButton = rootView.findViewById(R.id.btn_login);
        otherLoginButton = rootView.findViewById(R.id.btn_other_login_way);
        biometricsButton = rootView.findViewById(R.id.btn_login_biometrics);
        otherLoginLine = rootView.findViewById(R.id.line_other);

        agreementText = rootView.findViewById(R.id.tv_login_agreement);
        policyText = rootView.findViewById(R.id.tv_login_policy);

        privacyCheckBox = rootView.findViewById(R.id.privacy_cb);
        greetingText = rootView.findViewById(R.id.tv_greetings);

        // 显示协议
        agreementText.setText(UserUtils.getPrivacyPolicyTitle(context));

        rootView.findViewById(R.id.btn_login_other).setOnClickListener(this);
        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        otherLoginButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        policyText.setOnClickListener(this);
        biometricsButton.setOnClickListener(this);

        // On a fresh instance privacyAgreed is false, so the checkbox starts unticked.
        privacyCheckBox.setChecked(privacyAgreed);

        otherLoginButton.setText(getQuickLoginTitle());

    }

    @Override
    public void initData() {

        // getArguments() must be non-null with a "type" entry; any other type leaves the button as
        // the layout defines it.
        loginType = getArguments().getString("type");

        if (LoginPresenter.loginTypeQq.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_qq);
            loginButton.setText("QQ登录");
            biometricsButton.setVisibility(View.VISIBLE);
        } else if (LoginPresenter.loginTypeWeixin.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_wechat);
            loginButton.setText("微信登录");
            biometricsButton.setVisibility(View.VISIBLE);
        } else if (LoginPresenter.loginTypeBiometrics.equals(loginType)) {
            loginButton.setBackgroundResource(R.drawable.bg_quick_login_btn_mobile);
            loginButton.setText("免密登录");
            biometricsButton.setVisibility(View.GONE);
            otherLoginLine.setVisibility(View.GONE);
        }

        // The account is resolved in order: the intent's "account" extra, then the stored
        // "tempusername", then the saved user mobile, and finally an empty string.
        if (getActivity().getIntent().hasExtra("account")) {
            account = getActivity().getIntent().getExtras().getString("account");
        } else {
            account = AppConfig.getString("tempusername", "");
        }
        if (StringUtils.isEmpty(account) && !StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserMobile())) {
            account = BaseInfo.getInstance(context).getInfo().getUserMobile();
        }
        if (StringUtils.isEmpty(account)) {
            account = "";
        }
        // 隐藏部分号码
        String displayAccount = account;
        // Only valid mobile numbers are masked: for example, 13800001234 becomes 138****1234,
        // keeping the first three and last four digits.
        if (StringUtils.isMobileNumber(account)) {
            displayAccount = account.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        }
        phoneText.setText(displayAccount);

        // 问候语句
        String greeting = UserUtils.getGreeting();
        greetingText.setText(greeting);
    }

    @Override
    public void initAdditional() {

    }

}
