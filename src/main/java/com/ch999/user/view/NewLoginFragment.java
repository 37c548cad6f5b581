/*
 * Drives a login screen that offers account-password, SMS-code, QQ, WeChat, biometric and one-key
 * carrier login, sends every network request through LoginPresenter and reacts to its
 * UserCallbacks.LoginCallback methods. Views are bound in initViews and the presenter and form
 * state are set up in initData once the activity exists. switchLoginMode toggles one shared form
 * between the password and SMS-code layouts and re-subscribes the login button's enabled state. A
 * tap goes from onClick to the presenter, which answers through onUserLoaded on success,
 * onLoginError on failure, showMessage when a swipe captcha is required, or onResultWithBundle
 * when the account must be bound. The account, QQ, WeChat and biometric buttons all wait for
 * privacy consent, and agreeing replays the last tapped view.
 */
package com.ch999.user.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.jiujibase.config.ResultCodes;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.ImManager;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.MessageConfig;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.util.SessionCache;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.LoginBangdingActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.R;
import com.ch999.user.biometric.BiometricCallback;
import com.ch999.user.biometric.BiometricHelper;
import com.ch999.user.biometric.BiometricSettings;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;
import com.ch999.user.util.OneKeyUiHelper;
import com.ch999.user.util.UserUtils;
import com.ch999.user.widget.ClickableLinkSpan;
import com.ch999.util.CookieTools;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.UserData;
import com.ch999.util.WXData;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.InputMethodUtils;
import com.gardevex.mylib.utils.SpUtils;
import com.squareup.otto.Subscribe;
import com.tencent.tauth.Tencent;
import com.talraro.fastandroid.safe.DialogGuard;
import config.AppConfig;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 账号密码、验证码登录fragment
 */
public class NewLoginFragment extends BaseFragment implements View.OnClickListener, UserCallbacks.LoginCallback {

    public static String wxLoginTag = "NewsLoginFragment_WX_Login";

    private TextView loginTypeChange;
    private TextView biometricLogin;
    private TextView loginTypeTitle;
    private TextView privacyText;
    private TextView loginTips;
    private TextView getCodeButton;
    private TextView findPwdText;
    private TextView countryCodeText;
    private TextView countryCodeLine;
    private TextView findPwdLine;

    private EditText usernameInput;
    private EditText passwordInput;
    private EditText codeInput;

    private ImageView closeButton;
    private ImageView clearUsernameIcon;
    private ImageView clearPasswordIcon;
    private ImageView qqLoginButton;
    private ImageView wechatLoginButton;
    private ImageView captchaImage;
    private ImageView passwordHideIcon;
    private Button loginButton;
    private AppCompatCheckBox privacyCheckBox;

    /**
     * Sixty-second resend timer for the SMS-code button. hideProgress creates it on first use and
     * restarts it on later sends, and onDestroy cancels it.
     */
    private CountDownTimer codeCountDown;
    /**
     * Image-captcha dialog. It stays null until showCaptchaDialog runs, which is why onLoginError
     * and hideProgress check it for null before dismissing.
     */
    private BottomDialog captchaDialog;
    private LoginPresenter loginPresenter;
    /**
     * One-key login UI config built in initOneKeySdk. onDestroy clears its custom views and drops
     * the reference.
     */
    private ShanYanUIConfig oneKeyLoginView;
    private Context appContext;
    /**
     * Username field text, read again at the start of every onClick. SMS-code requests,
     * find-password and prefillAccount's mode switch all use it.
     */
    private String inputAccount;
    /**
     * Image-captcha text. It is null until onCaptchaConfirm first runs, and onCaptchaConfirm and
     * onCaptchaCancel reset it to empty after each use, so each typed captcha goes with exactly
     * one request.
     */
    private String captchaInput;
    /**
     * Captured when the login button is tapped. submitCaptchaLogin and onCaptchaConfirm resend
     * these saved values, not the current field contents.
     */
    private String username;
    private String credential;
    /**
     * Redirect taken from the launching intent. It is used after login only when no "key" extra
     * route matches, and it stays empty when absent.
     */
    private String redirectUrl = "";
    /**
     * Type of the third-party or biometric attempt in flight, empty for account login.
     * onUserLoaded saves it as last_login_type, and onResume uses the WeChat value to finish
     * WeChat login.
     */
    private String pendingLoginType = "";
    /**
     * WeChat authorization code delivered by the bus. It is only used on the next onResume.
     */
    private String pendingEventData = "";
    private String tempAccount = "";
    /**
     * Current form mode, compared against codeMode and passwordMode. It starts equal to codeMode.
     * Biometric login passes the literal 3 to the presenter, which is never stored here.
     */
    public int loginMode = 1;
    public int passwordMode = 2;
    public int codeMode = 1;

    /**
     * Mirrors the privacy checkbox through onPrivacyChecked. checkPrivacyAgreed reads it before
     * any login.
     */
    private boolean privacyAgreed = false;
    /**
     * Becomes true once showMessage reports that the server wants verification. From then on, each
     * login tap opens the swipe captcha before sending. Mode switches, successful logins and
     * hideProgress reset it.
     */
    private boolean captchaShown;
    /**
     * Lets switchLoginMode fill the stored mobile when entering code mode. prefillAccount and
     * resetLoginInputs turn it off.
     */
    private boolean autoFillAccount = true;
    /**
     * Set when the presenter routes to the binding screen, so that onUserLoaded records an empty
     * last login type. Success and error both clear it.
     */
    private boolean bindingPending = false;

    /**
     * View replayed by onAgreePrivacy after consent is given. It is recorded before the consent
     * check.
     */
    private View lastClickedView;
    /**
     * True while the pending request is a login, false after an SMS-code request. In code mode it
     * decides which request submitCaptchaLogin resends after the swipe captcha.
     */
    private boolean pendingFlag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login_new, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        // Holds the host activity itself, not the application context. It is used for toasts,
        // drawables and starting the binding activity.
        appContext = getActivity();
        initViews();
        return rootView;
    }

    @Override
    public void initViews() {
        closeButton = rootView.findViewById(R.id.btn_close);
        usernameInput = rootView.findViewById(R.id.et_username);
        passwordInput = rootView.findViewById(R.id.et_password);
        codeInput = rootView.findViewById(R.id.et_code);
        loginTypeTitle = rootView.findViewById(R.id.tv_login_type_title);
        loginTips = rootView.findViewById(R.id.tv_login_tips);
        loginTypeChange = rootView.findViewById(R.id.tv_login_type_change);
        biometricLogin = rootView.findViewById(R.id.tv_login_biometric);
        loginButton = rootView.findViewById(R.id.btn_user_login);
        clearUsernameIcon = rootView.findViewById(R.id.iv_username_cancle);
        passwordHideIcon = rootView.findViewById(R.id.iv_password_hide);
        clearPasswordIcon = rootView.findViewById(R.id.iv_pwd_cancle);
        findPwdLine = rootView.findViewById(R.id.tv_login_findpwd_line);
        getCodeButton = rootView.findViewById(R.id.tv_code);
        findPwdText = rootView.findViewById(R.id.tv_login_findpwd);
        qqLoginButton = rootView.findViewById(R.id.iv_qq_login);
        wechatLoginButton = rootView.findViewById(R.id.iv_wechat_login);
        countryCodeText = rootView.findViewById(R.id.tv_username);
        countryCodeLine = rootView.findViewById(R.id.tv_username_line);
        privacyText = rootView.findViewById(R.id.tv_login);
        privacyCheckBox = rootView.findViewById(R.id.privacy_cb);
        // All clickable controls share onClick, which dispatches on the view id. The close
        // button's listener is added later in initData.
        loginTypeChange.setOnClickListener(this);
        biometricLogin.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        clearUsernameIcon.setOnClickListener(this);
        clearPasswordIcon.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        findPwdText.setOnClickListener(this);
        qqLoginButton.setOnClickListener(this);
        wechatLoginButton.setOnClickListener(this);
        passwordHideIcon.setOnClickListener(this);
        setupPrivacyText();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lets onPostEvent receive the WeChat code and the account prefill. onDestroy
        // unregisters it.
        BusProvider.getInstance().register(this);
        // Read once. onUserLoaded falls back to it after the "key" routes.
        if (getActivity().getIntent().hasExtra("redirect"))
            redirectUrl = getActivity().getIntent().getStringExtra("redirect");
        JijiCommonUtils.init(context);
        initParams();
        initData();
    }

    @Override
    public void initData() {
        closeButton.setOnClickListener(this);
        // Created here rather than in onCreateView, so it is null before onActivityCreated.
        // onDestroy checks it for null for that reason.
        loginPresenter = new LoginPresenter(this);
        // privacyAgreed starts false, so the checkbox starts unchecked on every creation.
        privacyCheckBox.setChecked(privacyAgreed);
        // A mobile stored from an earlier session is prefilled and enables the biometric entry,
        // because biometric settings and the biometric account lookup are both keyed on that
        // stored mobile.
        if (!StringUtils.isEmpty(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
            String userMobile = BaseInfo.getInstance(appContext).getInfo().getUserMobile();
            usernameInput.setText(StringUtils.isEmpty(userMobile) ? "" : userMobile);
            biometricLogin.setVisibility(View.VISIBLE);
        } else {
            biometricLogin.setVisibility(View.GONE);
        }
        bindClearIcon(usernameInput, clearUsernameIcon);
        // Because loginMode starts equal to codeMode, the first subscription watches the code
        // field.
        observeLoginButtonState(usernameInput, loginMode == codeMode ? codeInput : passwordInput);
        wechatLoginButton.setVisibility(View.VISIBLE);
        String lastLoginType = SpUtils.getString("last_login_type");
        // 上次使用第三方或生物识别登录时不弹出一键登录
        if (!LoginPresenter.loginTypeQq.equals(lastLoginType) && !LoginPresenter.loginTypeWeixin.equals(lastLoginType)
                && !LoginPresenter.loginTypeBiometrics.equals(lastLoginType) && JijiCommonUtils.isOneKeyLoginEnabled()) {
            // initOneKeySdk checks the feature flag again and also requires policy agreement, so
            // this call can still do nothing.
            initOneKeySdk();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a user id already exists when the fragment resumes, by whatever path, the post-login
        // work runs and the login screen closes.
        if (!StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
            loginPresenter.afterLogin(getContext().getApplicationContext());
            getActivity().finish();
        } else if (pendingLoginType.equals(LoginPresenter.loginTypeWeixin)) {
            loginPresenter.wechatLogin(getActivity(), pendingEventData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "LoginFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the loading dialog so it does not outlive the view.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loginPresenter) {
            loginPresenter.detach(this);
        }
        if (codeCountDown != null) {
            codeCountDown.cancel();
        }
        BusProvider.getInstance().unregister(this);
        // Releases the one-key SDK's custom views and listeners so the SDK holds no callbacks into
        // this destroyed fragment.
        if (oneKeyLoginView != null && oneKeyLoginView.getCustomViews() != null) {
            oneKeyLoginView.getCustomViews().clear();
            oneKeyLoginView = null;
        }
        OneKeyLoginManager.getInstance().removeAllListener();
        OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // The WeChat code is only stored here. onResume acts on it.
        if (event.getAction() == ResultCodes.WECHAT_AUTH_CODE) {
            pendingEventData = event.getContent();
        } else if (event.getAction() == 10050) {
            // Action 10050 fills the username field with the event content.
            usernameInput.setText(event.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        inputAccount = usernameInput.getText().toString();
        // Recorded before the consent check so that onAgreePrivacy can replay this exact click.
        lastClickedView = v;
        if (id == R.id.btn_user_login) {
            KeyboardUtils.hideSoftInput(v);
            if (!checkPrivacyAgreed()) {
                return;
            }
            // Clearing the type makes onUserLoaded save an empty last login type for account
            // logins, and it stops onResume from retrying WeChat.
            pendingLoginType = "";
            showLoading();
            username = usernameInput.getText().toString();
            credential = (loginMode == codeMode ? codeInput : passwordInput).getText().toString();
            // Saved before validation. resolveAccount later reads it as the account for biometric
            // login.
            AppConfig.putString("tempusername", username);
            if (StringUtils.isNetworkAvailable(context)) {
                // Empty fields are rejected locally, and each rejection dismisses the loading
                // dialog shown just above.
                if (StringUtils.isEmpty(username)) {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "账号为空，请重新输入");
                } else if (StringUtils.isEmpty(credential)) {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, loginMode == codeMode ? "验证码为空，请重新输入" : "密码为空，请重新输入");
                } else {
                    // Once the server has asked for a captcha, every later login attempt first
                    // goes through the swipe captcha. The request is sent from submitCaptchaLogin
                    // after verification, not from here. The flag makes that resubmission take
                    // the login path in the current mode.
                    pendingFlag = true;
                    if (captchaShown) {
                        loadingDialog.dismiss();
                        showSwipeCaptcha();
                        return;
                    }
                    // captchaInput is null before any image captcha and empty afterwards, because
                    // onCaptchaConfirm clears it once it has been sent.
                    loginPresenter.login(getActivity(), username, credential, loginMode, captchaInput, "", "");
                }
            } else {
                // With no network, nothing is sent. The dialog's positive button opens system
                // settings in a new task.
                DensityUtils.showConfirmDialog(context, "温馨提示", "当前网络不可用,请先进行网络设置！",
                        "设置", "取消", false, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }, NewLoginFragment::dismissDialog);
                loadingDialog.dismiss();
            }
        } else if (id == R.id.tv_login_type_change) {
            // Password mode switches to code mode, and any other mode switches to password mode.
            switchLoginMode(loginMode == passwordMode);
        } else if (id == R.id.tv_code) {
            codeInput.setHint("请输入验证码");
            codeInput.setText("");
            // Checks run in order: an empty account gives a toast, a non-mobile account gives a
            // hint, and a valid mobile forces code mode. pendingFlag is cleared so that a captcha
            // challenge during this request resends the SMS request, not a login.
            if (!TextUtils.isEmpty(inputAccount)) {
                if (StringUtils.isMobile(inputAccount)) {
                    loginMode = codeMode;
                    pendingFlag = false;
                    loginPresenter.requestSmsCode(context, inputAccount, captchaInput, false);
                } else {
                    ToastUtil.showHint(appContext, "请输入正确的手机号");
                }
            } else {
                ToastUtil.showToast(appContext, "手机号不能为空");
            }
        } else if (id == R.id.tv_login_findpwd) {
            LoginFindPwdActivity.start(context, inputAccount);
        } else if (id == R.id.iv_username_cancle) {
            usernameInput.setText("");
        } else if (id == R.id.iv_pwd_cancle) {
            passwordInput.setText("");
        } else if (id == R.id.iv_password_hide) {
            // Visibility is detected by comparing the current transformation method with the
            // shared singleton. Each branch swaps it, selects all text and switches the eye icon.
            if (passwordInput.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.selectAll();
                passwordHideIcon.setImageResource(R.mipmap.ic_invisible_new);
            } else {
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordInput.selectAll();
                passwordHideIcon.setImageResource(R.mipmap.ic_visible_new);
            }
        } else if (id == R.id.iv_qq_login) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            showLoading();
            // Set before the presenter call so that onUserLoaded can record QQ as the last login
            // type.
            pendingLoginType = LoginPresenter.loginTypeQq;
            if (loginPresenter != null) {
                loginPresenter.thirdPartyLogin(this, LoginPresenter.loginTypeQq);
            }
        } else if (id == R.id.iv_wechat_login) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            showLoading();
            pendingLoginType = LoginPresenter.loginTypeWeixin;
            loginPresenter.thirdPartyLogin(this, LoginPresenter.loginTypeWeixin);
        } else if (id == R.id.btn_close) {
            getActivity().finish();
        } else if (id == R.id.tv_login_biometric) {
            if (!checkPrivacyAgreed()) {
                return;
            }
            // No loading is shown yet. startBiometricLogin shows it only once a key is returned.
            pendingLoginType = LoginPresenter.loginTypeBiometrics;
            tryBiometricLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the QQ SDK's static handler with the presenter's QQ
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginPresenter.qqLoginListener);
        super.onPause();
    }

    private void bindClearIcon(EditText editText, ImageView clearIcon) {
        // textChanges emits the current text on subscribe, so the clear icon matches prefilled
        // text at once. Errors are only logged.
        RxTextView.textChanges(editText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> toggleClearIcon(clearIcon, s), NewLoginFragment::logInputError);
    }

    private static void toggleClearIcon(ImageView clearIcon, CharSequence s) {
        if (s.length() > 0) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }
    }

    private static void logInputError(Throwable throwable) {
        LogUtils.e(throwable.getMessage());
    }

    private void tryBiometricLogin() {
        // Biometric login is enabled per stored mobile. If it is off, the user is told where to
        // enable it and nothing else happens.
        if (!BiometricSettings.isEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
            ToastUtil.showNotice(context, "请先到九机网APP—设置—账号与安全处开启生物识别识别解锁登录再使用免密登录", false);
            return;
        }
        if (BiometricHelper.checkAvailability(context, false)) {
            startBiometricLogin();
        } else {
            // Failing the availability check counts as changed biometric data. The flag is
            // switched off for that mobile, so the next tap stops at the first check.
            ToastUtil.showNotice(appContext, "由于您的生物识别信息变更，暂不支持使用免密登录，请使用其他登录方式登录后在设置—账号与安全处重新开启才可使用", false);
            BiometricSettings.setEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile(), false);
        }
    }

    private void startBiometricLogin() {
        // Cancel does nothing, and onChange repeats the changed-data handling from
        // tryBiometricLogin.
        BiometricHelper.authenticate(true, getActivity(), new BiometricCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onChange() {
                ToastUtil.showNotice(appContext, "由于您的生物识别信息变更，暂不支持使用免密登录，请使用其他登录方式登录后在设置—账号与安全处重新开启才可使用", false);
                BiometricSettings.setEnabled(BaseInfo.getInstance(appContext).getInfo().getUserMobile(), false);
            }

            @Override
            public void onSuccess(@Nullable String publicKey) {
                if (!TextUtils.isEmpty(publicKey)) {
                    showLoading();
                    // The returned public key is sent in place of a password, with mode 3, the
                    // account from resolveAccount and no captcha. An empty key sends nothing.
                    loginPresenter.login(getActivity(), resolveAccount(), publicKey, 3, "", "", "");
                }
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMessage) {
                // Error 7 gets a fixed retry-limit message, error 13 is silent, and any other code
                // shows its message or a fallback text when the message is empty.
                if (errorCode == 7) {
                    ToastUtil.showWarning(context, "多次校验失败，请使用账号密码登录");
                } else if (errorCode != 13) {
                    ToastUtil.showWarning(context, TextUtils.isEmpty(errorMessage) ? "免密登录失效，请重新登录OA" : errorMessage);
                }
            }
        });
    }

    /**
     * Account precedence is the intent's "account" extra, then the saved tempusername, then the
     * stored mobile, then empty. For example, with no extra and an empty saved name, the stored
     * mobile is returned. tempAccount is overwritten as a side effect.
     */
    private String resolveAccount() {
        if (getActivity().getIntent().hasExtra("account")) {
            tempAccount = getActivity().getIntent().getExtras().getString("account");
        } else {
            tempAccount = AppConfig.getString("tempusername", "");
        }
        if (StringUtils.isEmpty(tempAccount)) {
            if (!StringUtils.isEmpty(BaseInfo.getInstance(appContext).getInfo().getUserMobile())) {
                tempAccount = BaseInfo.getInstance(appContext).getInfo().getUserMobile();
            }
        }
        tempAccount = StringUtils.isEmpty(tempAccount) ? "" : tempAccount;
        return tempAccount;
    }

    /** 滑块验证通过后重新提交登录或验证码请求*/
    private void submitCaptchaLogin() {
        showLoading();
        // Code mode with pendingFlag false means the captcha interrupted an SMS-code request, so
        // that request is resent with its flag set to true. Every other case resends the login
        // with the saved username and credential. For example, tapping get-code sets pendingFlag
        // to false, the server challenges, showMessage opens the swipe captcha, and verification
        // lands here to resend the SMS request.
        if (loginMode == codeMode && !pendingFlag) {
            loginPresenter.requestSmsCode(context, inputAccount, captchaInput, true);
        } else {
            loginPresenter.login(getActivity(), username, credential, loginMode, captchaInput, "", "");
        }
    }

    private void loadCaptcha(View dialogView) {
        // Tapping the image loads a new captcha into the latest captchaImage. The dialog view
        // argument is unused.
        UserUtils.loadCaptchaImage(Utils.getApp(), captchaImage);
    }

    private void onCaptchaConfirm(EditText input, View dialogView) {
        showLoading();
        captchaInput = input.getText().toString();
        // Unlike submitCaptchaLogin, code mode here always resends the SMS request, whatever
        // pendingFlag holds.
        if (loginMode == codeMode) {
            loginPresenter.requestSmsCode(context, inputAccount, captchaInput, true);
        } else {
            loginPresenter.login(getActivity(), username, credential, loginMode, captchaInput, "", "");
        }
        // Cleared right after sending so that later requests do not carry stale captcha text.
        captchaInput = "";
    }

    private void onCaptchaCancel(View dialogView) {
        // Cancelling drops the typed text and the loading dialog together with the captcha dialog.
        captchaInput = "";
        hideLoading();
        captchaDialog.dismiss();
    }

    /**
     * The inline links in the privacy line open pages through UrlNavigator. The links in the
     * consent dialog use the two handlers below, which navigate through Router.
     */
    private void onAgreementLinkClick(View view) {
        openAgreementPage(true);
    }

    private void onPrivacyLinkClick(View view) {
        openAgreementPage(false);
    }

    private void onServiceAgreementClick(View view) {
        openServiceAgreementRoute();
    }

    private void onPrivacyClick(View view) {
        openManualPrivacy();
    }

    private void openServiceAgreementRoute() {
        new Router.RouterBuilder().setUrl(UserUtils.getServiceAgreementUrl()).setContext(context).go();
    }

    private void prefillAccount(String account) {
        // Turning autoFillAccount off makes switchLoginMode(true) keep a mobile account and clear
        // a non-mobile one instead of filling the stored mobile. For example, an email-style
        // account ends with an empty field in code mode.
        autoFillAccount = false;
        tempAccount = account;
        inputAccount = account;
        usernameInput.setText(account);
        passwordInput.setText("");
        codeInput.setText("");
        switchLoginMode(true);
    }

    public void prefillAccountDelayed(String account) {
        // Posted on the mode-switch view so that prefillAccount runs on the main thread about 100
        // ms later.
        loginTypeChange.postDelayed(() -> prefillAccount(account), 100L);
    }

    private void createCountDownTimer() {
        // Counts 60 s in 1 s ticks. The button stays disabled during the count with a label such
        // as "45s重新获取" at 45000 ms left, and onFinish re-enables it as "重新获取". Both callbacks skip
        // the UI when the fragment is detached.
        codeCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long time) {
                if (getActivity() != null) {
                    getCodeButton.setSelected(false);
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(Html.fromHtml(time / 1000 + "s重新获取"));
                    getCodeButton.setTextColor(ContextCompat.getColor(context, R.color.es_9c));
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setSelected(true);
                    getCodeButton.setText("重新获取");
                    getCodeButton.setTextColor(ContextCompat.getColor(context, R.color.es_r));
                }
            }
        };
    }

    private void setupPrivacyText() {
        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        privacyText.setTextColor(Color.parseColor("#BFBFBF"));
        // Span ranges depend on this text's fixed parts. "查看并同意" is 5 characters and "和《隐私政策》" is
        // 7, so the agreement title spans from 5 to length minus 7, and the last 6 characters,
        // "《隐私政策》", form the privacy link.
        String commonTips = "查看并同意" + UserUtils.getServiceAgreementTitle(context) + "和《隐私政策》";
        Spannable spannableString = new SpannableString(commonTips);
        spannableString.setSpan(new ClickableLinkSpan(this::onAgreementLinkClick, "#F21C1C"), 5, commonTips.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableLinkSpan(this::onPrivacyLinkClick, "#F21C1C"), commonTips.length() - 6, commonTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(spannableString);
        // A transparent highlight hides the tap flash on the spans, and LinkMovementMethod is what
        // makes the spans clickable.
        privacyText.setHighlightColor(Color.TRANSPARENT);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setOnCheckedChangeListener(this::onPrivacyChecked);
    }

    private void onPrivacyChecked(CompoundButton buttonView, boolean isChecked) {
        privacyAgreed = isChecked;
    }

    private boolean checkPrivacyAgreed() {
        // Without consent, a dialog is shown and false is returned, so the caller aborts. The 24
        // characters before "《用户服务协议》" are greyed, that title fills indices 24 to 32, a space
        // follows at 32, and "《隐私政策》" fills 33 to 39.
        if (!privacyAgreed) {
            SpannableStringBuilder builder = new SpannableStringBuilder("为更好的保障您的合法权益，请您阅读并同意以下协议《用户服务协议》 《隐私政策》");
            builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.es_gr)), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableLinkSpan(this::onServiceAgreementClick, "#000000"), 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableLinkSpan(this::onPrivacyClick, "#000000"), 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ToastUtil.showCustomDialog(context, "服务协议及隐私保护", builder, "同意", "不同意", Gravity.START, false, false, this::onAgreePrivacy, NewLoginFragment::onDisagreePrivacy);
            return false;
        }
        return true;
    }

    private void onAgreePrivacy(DialogInterface dialog, int which) {
        // Consent is set before replaying the click, so the replayed onClick passes
        // checkPrivacyAgreed instead of reopening this dialog.
        agreePrivacy();
        if (lastClickedView != null) {
            lastClickedView.performClick();
        }
        dialog.dismiss();
    }

    private static void onDisagreePrivacy(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Public entry that marks consent and checks the box, which also updates privacyAgreed through
     * the checkbox listener.
     */
    public void agreePrivacy() {
        privacyAgreed = true;
        privacyCheckBox.setChecked(true);
    }

    private void switchLoginMode(boolean isCodeMode) {
        // Code mode hides the password controls, shows the +86 prefix and the get-code button, and
        // switches the keyboard to phone input. Both branches reset captchaShown, so the first
        // login after a switch is not forced through the swipe captcha.
        if (isCodeMode) {
            passwordHideIcon.setVisibility(View.GONE);
            findPwdText.setVisibility(View.INVISIBLE);
            findPwdLine.setVisibility(View.INVISIBLE);
            clearPasswordIcon.setVisibility(View.INVISIBLE);
            passwordInput.setVisibility(View.GONE);
            codeInput.setVisibility(View.VISIBLE);
            codeInput.setText("");
            usernameInput.setHint("请输入手机号");
            loginTypeTitle.setText("验证码登录");
            loginTips.setText("若该手机号未注册，我们将自动为您注册");
            countryCodeText.setVisibility(View.VISIBLE);
            countryCodeText.setText("+86");
            countryCodeLine.setVisibility(View.VISIBLE);
            getCodeButton.setVisibility(View.VISIBLE);
            getCodeButton.setText("获取验证码");
            usernameInput.setInputType(InputType.TYPE_CLASS_PHONE);
            captchaShown = false;
            loginMode = codeMode;
            loginTypeChange.setText("密码登录");
            // inputAccount reflects the field at the last click. A non-mobile value is replaced by
            // the stored mobile when auto-fill is allowed, otherwise cleared. A valid mobile is
            // kept.
            if (autoFillAccount && !StringUtils.isMobile(inputAccount) && !StringUtils.isEmpty(BaseInfo.getInstance(getContext()).getInfo().getUserMobile())) {
                usernameInput.setText(BaseInfo.getInstance(getContext()).getInfo().getUserMobile());
            } else if (!StringUtils.isMobile(inputAccount)) {
                usernameInput.setText("");
            }
            // Places the cursor after whatever text remains.
            usernameInput.setSelection(usernameInput.getText().length());
        } else {
            // Password mode leaves the username text unchanged and clears only the password.
            loginMode = passwordMode;
            loginTypeChange.setText("验证码登录");
            passwordHideIcon.setVisibility(View.VISIBLE);
            findPwdText.setVisibility(View.VISIBLE);
            findPwdLine.setVisibility(View.VISIBLE);
            getCodeButton.setVisibility(View.GONE);
            getCodeButton.setText("");
            usernameInput.setHint("请输入账号");
            passwordInput.setVisibility(View.VISIBLE);
            passwordInput.setText("");
            codeInput.setVisibility(View.GONE);
            loginTypeTitle.setText("密码登录");
            loginTips.setText("欢迎使用" + getString(R.string.app_name) + "，祝您购物愉快");
            countryCodeText.setVisibility(View.GONE);
            countryCodeLine.setVisibility(View.GONE);
            usernameInput.setInputType(InputType.TYPE_CLASS_TEXT);
            captchaShown = false;
        }
        // Subscribes again so that the button watches the credential field of the new mode.
        observeLoginButtonState(usernameInput, loginMode == codeMode ? codeInput : passwordInput);
    }

    private void observeLoginButtonState(EditText accountInput, EditText credentialInput) {
        // combineLatest waits until both fields have emitted, and textChanges emits at once on
        // subscribe, so the button state is computed immediately and then on every edit.
        Observable.combineLatest(RxTextView.textChanges(accountInput), RxTextView.textChanges(credentialInput), NewLoginFragment::bothNotEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLoginButton, NewLoginFragment::logRxError);
    }

    private static Boolean bothNotEmpty(CharSequence s, CharSequence i) {
        if (!(s.length() > 0 && i.length() > 0)) {
            return false;
        } else {
            return true;
        }
    }

    private void updateLoginButton(Boolean enabled) {
        // Only the enabled state and the background differ between the branches. Both branches set
        // the same text color.
        if (Boolean.TRUE.equals(enabled)) {
            loginButton.setEnabled(true);
            loginButton.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bg_quick_login_btn_mobile));
            loginButton.setTextColor(appContext.getResources().getColor(R.color.es_w));
        } else {
            loginButton.setEnabled(false);
            loginButton.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bg_quick_login_btn_mobile_unselected));
            loginButton.setTextColor(appContext.getResources().getColor(R.color.es_w));
        }
    }

    private static void logRxError(Throwable throwable) {
        LogUtils.e(throwable.getMessage());
    }

    /**
     * Public reset that clears all three fields and also stops later code-mode switches from
     * auto-filling the stored mobile.
     */
    public void resetLoginInputs() {
        autoFillAccount = false;
        tempAccount = "";
        usernameInput.setText("");
        passwordInput.setText("");
        codeInput.setText("");
    }

    public void showCaptchaDialog() {
        // A new dialog is built on each call. captchaImage is repointed to its image, so
        // onLoginError refreshes the latest captcha.
        captchaDialog = new BottomDialog(context);
        View dialogView = View.inflate(getContext(), R.layout.layout_code_image, null);
        // This local EditText shadows the captchaInput field. onCaptchaConfirm reads it and copies
        // its text into the field.
        EditText captchaInput = dialogView.findViewById(R.id.edit_input_code);
        captchaImage = dialogView.findViewById(R.id.img_code_img);
        UserUtils.loadCaptchaImage(Utils.getApp(), captchaImage);
        captchaImage.setOnClickListener(this::loadCaptcha);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(v -> onCaptchaConfirm(captchaInput, v));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCaptchaCancel);
        captchaDialog.setCustomView(dialogView);
        captchaDialog.setAnimationStyle(0);
        captchaDialog.setGravity(Gravity.CENTER);
        captchaDialog.create();
        captchaDialog.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onUserLoaded(UserData user) {
        AppConfig.putString("tempusername", user.getUserinfo().getUsername());
        // The login type is recorded only when no binding step ran. An empty value means initData
        // will offer one-key login next time.
        String targetTag = !bindingPending ? pendingLoginType : "";
        // These flags and the last login type are written before the isAlive check, so they
        // persist even if the fragment is gone.
        MessageConfig.setNeedRefresh(true);
        ImCacheUtil.putBoolean("NeedGetSignature", true);
        ImCacheUtil.putBoolean("NeedGetHistoryConversation", true);
        SpUtils.putString("last_login_type", targetTag);
        bindingPending = false;
        if (!isAlive()) {
            return;
        }
        pendingLoginType = "";
        hideLoading();
        captchaShown = false;
        // The user id goes into config, a cookie and the session cache before the chat client is
        // initialised.
        AppConfig.putString("userid", user.getExtra().getUserInfo().getUserId());
        CookieTools.setCookie(context, ".9ji.com", "userid=" + user.getExtra().getUserInfo().getUserId());
        SessionCache.getInstance().setUserId(user.getExtra().getUserInfo().getUserId());
        ImManager.getInstance().initIM();
        BusEvent stateEvent = new BusEvent();
        // Other subscribers are told through action 110047.
        stateEvent.setAction(110047);
        BusProvider.getInstance().post(stateEvent);
        if (getActivity() == null) {
            return;
        }
        // Only the first matching route runs. The "key" values MSG, CHAT, MAIN (home index 0 with
        // chat true) and TopicRecharge each have a fixed destination. Otherwise a non-empty
        // redirectUrl is opened.
        if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("MSG")) {
            new Router.RouterBuilder().setUrl(RouterPaths.MESSAGE_CENTER).setContext(context).go();
        } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("CHAT")) {
            ChatLauncher.startChat(appContext, "", null, 0L);
        } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("MAIN")) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            bundle.putBoolean("chat", true);
            new Router.RouterBuilder().setBundle(bundle).setUrl(RouterPaths.MAIN).setContext(context).go();
        } else if (getActivity().getIntent().hasExtra("key") && getActivity().getIntent().getStringExtra("key").equals("TopicRecharge")) {
            new Router.RouterBuilder().setUrl("https://m.9ji.com/operator/Recharge.aspx").setContext(context).go();
        } else if (!StringUtils.isEmpty(redirectUrl)) {
            new Router.RouterBuilder().setUrl(redirectUrl).setContext(context).go();
        }
        // An "AData" extra is handed back unchanged as an OK result to the caller.
        if (getActivity().getIntent().hasExtra("AData")) {
            Intent intent = new Intent();
            intent.putExtra("AData", getActivity().getIntent().getExtras().getString("AData"));
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        loginPresenter.afterLogin(getContext().getApplicationContext());
        boolean shouldFinish = true;
        // With notifications disabled and a dialog shown, the root is hidden and the activity
        // finishes when the dialog is dismissed. Otherwise the activity finishes at once.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Dialog dialog = DensityUtils.showNotificationDialog(context, DensityUtils.PERMISSION_NOTIFICATION);
            if (dialog != null) {
                rootView.setVisibility(View.INVISIBLE);
                dialog.setOnDismissListener(this::finishActivityOnDismiss);
                shouldFinish = false;
            }
        }
        if (shouldFinish) {
            getActivity().finish();
        }
    }

    private void finishActivityOnDismiss(DialogInterface dialog) {
        getActivity().finish();
    }

    @Override
    public void onSucc(Object data) {
        hideLoading();
        ToastUtil.showToast(context, data.toString());
    }

    @Override
    public void onLoginError(String message) {
        hideLoading();
        bindingPending = false;
        // A "验证码错误" reply with an image captcha present reloads the image and keeps the dialog
        // open. Any other message closes the dialog. The toast is always shown.
        if (captchaImage != null && message.equals("验证码错误")) {
            UserUtils.loadCaptchaImage(Utils.getApp(), captchaImage);
        } else {
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
        }
        ToastUtil.showToast(context, message);
    }

    @Override
    public void onFail(String message) {
    }

    @Override
    public void onResultWithBundle(Object data, Bundle extras) {
        hideLoading();
        // Marking the binding as pending makes onUserLoaded record an empty last login type. The
        // binding screen gets the presenter's extras, plus WeChat info as JSON when the data is
        // WXData.
        bindingPending = true;
        Intent intent = new Intent(context, LoginBangdingActivity.class);
        intent.putExtras(extras);
        if (data instanceof WXData) {
            intent.putExtra("weixinInfo", JSON.toJSONString((WXData) data));
        }
        appContext.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        // The first challenge opens the swipe captcha with no toast, and later calls only toast
        // the message. captchaShown ends up true either way, so every later login tap passes
        // through the swipe captcha first.
        if (!captchaShown) {
            showSwipeCaptcha();
        } else {
            ToastUtil.showToast(context, message);
        }
        captchaShown = true;
    }

    private void showSwipeCaptcha() {
        SwipeCaptchaDialog dialog = SwipeCaptchaDialog.newInstance();
        // Passing verification runs submitCaptchaLogin, which picks the request to resend.
        dialog.setOnVerifiedListener(this::submitCaptchaLogin);
        dialog.show(getChildFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onRefresh() {
    }

    public void restoreLoginType(String type) {
        // Consent is granted first so that the replayed click is not stopped by the consent
        // dialog. An unknown type only sets consent.
        privacyAgreed = true;
        privacyCheckBox.setChecked(true);
        if (LoginPresenter.loginTypeWeixin.equals(type)) {
            wechatLoginButton.performClick();
        } else if (LoginPresenter.loginTypeQq.equals(type)) {
            qqLoginButton.performClick();
        } else if (LoginPresenter.loginTypeBiometrics.equals(type)) {
            biometricLogin.performClick();
        }
    }

    @Override
    public void hideProgress() {
        // Does the work that follows a sent SMS code: it closes the dialogs, resets captchaShown,
        // starts the countdown, focuses the code field with the keyboard, and stores the typed
        // number as the mobile.
        loadingDialog.cancel();
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        captchaShown = false;
        if (codeCountDown != null) {
            codeCountDown.start();
        } else {
            createCountDownTimer();
            codeCountDown.start();
        }
        codeInput.requestFocus();
        InputMethodUtils.showSoftInput(context, codeInput);
        BaseInfo.getInstance(context).update("mobile", usernameInput.getText().toString());
    }

    private void showLoading() {
        DialogGuard.helper.show(loadingDialog);
    }

    private void hideLoading() {
        DialogGuard.helper.dismiss(loadingDialog);
    }

    /** 一键登录处理*/
    public void initOneKeySdk() {
        // Needs both the feature flag and policy agreement, otherwise nothing is set up and no
        // auth page opens.
        if (!JijiCommonUtils.isOneKeyLoginEnabled() || !PolicyAgreementManager.isAgreed()) {
            return;
        }
        // Custom views built by OneKeyUiHelper report clicks here. A view tagged with the
        // biometric type triggers the biometric button.
        oneKeyLoginView = OneKeyUiHelper.buildUiConfig(appContext, this::onOneKeyViewClick);
        OneKeyLoginManager.getInstance().setAuthThemeConfig(oneKeyLoginView);
        // The first callback only builds a string. The second receives the token result.
        OneKeyLoginManager.getInstance().openLoginAuth(true, NewLoginFragment::logOneKeyResult, this::onOneKeyTokenResult);
        OneKeyLoginManager.getInstance().setActionListener(this::onOneKeyEvent);
    }

    private void onOneKeyViewClick(Context context, View view) {
        if (view.getTag() == LoginPresenter.loginTypeBiometrics) {
            biometricLogin.performClick();
        }
    }

    private static void logOneKeyResult(int code, String data) {
        new StringBuilder().append("code:").append(code).append("   result:").append(data);
    }

    private void onOneKeyTokenResult(int code, String data) {
        new StringBuilder().append("code:").append(code).append("   result:").append(data);
        // On code 1000, the data is parsed as JSON for its token. A non-empty token starts the
        // presenter's one-key login and closes the SDK auth page, and any other result does
        // nothing.
        if (code == 1000) {
            String token = JSON.parseObject(data).getString("token");
            if (!StringUtils.isEmpty(token)) {
                showLoading();
                loginPresenter.oneKeyLogin(getActivity(), token);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        }
    }

    private void onOneKeyEvent(int code, int eventType, String data) {
        // Code 1 with a non-zero event type opens an agreement page on the main thread. Code 2
        // stores whether the event type equals 1 under "AgreementOneKeyLogin".
        if (code == 1) {
            if (eventType != 0) {
                ThreadUtils.getMainHandler().post(() -> showOneKeyPrivacy(eventType));
            }
        } else if (code == 2) {
            AppConfig.putBoolean("AgreementOneKeyLogin", eventType == 1);
        }
    }

    private void showOneKeyPrivacy(int eventType) {
        // Event type 1 opens the service agreement and any other opens the privacy page. 550 ms
        // later, the SDK's own privacy activity is finished.
        openAgreementPage(eventType == 1);
        ThreadUtils.getMainHandler().postDelayed(NewLoginFragment::openPrivacyProtocolActivity, 550);
    }

    private static void openPrivacyProtocolActivity() {
        try {
            // Finishes the SDK activity looked up by class name. If the class is absent, only a
            // stack trace is printed.
            com.blankj.utilcode.util.ActivityUtils.finishActivity((Class) Class.forName("com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity"));
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        }
    }

    private void openAgreementPage(boolean serviceAgreement) {
        if (serviceAgreement) {
            // The service agreement URL comes from UserUtils. The privacy page is built from the
            // manualPrivacy string resource appended to a fixed host.
            UrlNavigator.INSTANCE.openUrl(Utils.getApp(), UserUtils.getServiceAgreementUrl());
        } else {
            UrlNavigator.INSTANCE.openUrl(Utils.getApp(), "https://m.9ji.com" + getString(R.string.manualPrivacy));
        }
    }

    private void openManualPrivacy() {
        new Router.RouterBuilder().setUrl("https://m.9ji.com" + getString(R.string.manualPrivacy)).setContext(context).go();
    }

    @Override
    public void onKindSelected(String message, int status) {
        // Shown when the presenter reports a too-simple password. The single button opens
        // find-password with the account and status.
        DensityUtils.showSingleButtonDialog(context, "温馨提示", "密码过于简单，可能存在风险，需要修改密码后才能登录", "确定", false, (dialog, which) -> openFindPwdFromWeakPassword(message, status, dialog, which));
    }

    private void openFindPwdFromWeakPassword(String account, int status, DialogInterface dialog, int which) {
        // Dismisses the loading dialog directly before starting find-password with action 10025,
        // the account under "str" and the status under "stats".
        loadingDialog.dismiss();
        Intent intent = new Intent(context, LoginFindPwdActivity.class);
        intent.putExtra("action", 10025);
        intent.putExtra("str", account);
        intent.putExtra("stats", status);
        startActivity(intent);
    }
}
