/*
 * Binds a phone number to a QQ or WeChat login: the user enters a number, requests an SMS code,
 * then submits both to LoginPresenter.bindPhone. onCreateView inflates the layout and initViews
 * wires the click listeners; onActivityCreated then loads loginParam, reads the openid, unionId,
 * bindType and nickname extras and starts watching the phone field. The send button first asks
 * checkBindPhone whether the number is already bound, and the presenter answers through the
 * UserCallbacks methods here, which may show a rebind dialog, send the SMS, open a slider captcha
 * or start the 60-second resend countdown. A successful bind finishes the host activity.
 */
package com.ch999.user.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.LoginBangdingActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.R;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.request.UserCallbacks;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.KeyboardUtils;

import java.util.concurrent.TimeUnit;

public class NewLoginBangdingFragment extends BaseFragment implements View.OnClickListener, UserCallbacks.CheckBindCallback {

    private LoginPresenter bindPresenter;

    private ImageView closeButton;

    private TextView bindHintText;

    private EditText phoneInput;

    private ImageView clearInputIcon;

    private TextView sendCodeIcon;

    private EditText codeInput;

    private TextView sendCodeText;

    private Button submitButton;

    /**
     * Created in initData, recreated in hideProgress if still null, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private String openId;

    private String unionId;

    private String bindType;

    /**
     * Set only when the host is LoginBangdingActivity; otherwise it stays null yet is still passed
     * to bindPhone for non-QQ binds.
     */
    private String loginParam;

    private String nickname;

    /**
     * Starts empty and is passed unchanged to every sendSmsCode call here; nothing in this class
     * assigns it.
     */
    private String captchaToken = "";

    /**
     * bindType values from the intent extras: "1" is treated as QQ and "2" as WeChat.
     */
    private final String bindTypeQQ = "1";

    private final String bindTypeWeChat = "2";

    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    public void close() {
        finishActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_login_bangding, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because initData needs the views found by
        // initViews and the host activity's intent.
        loadLoginParam();
        initData();
        onViewReady();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both send paths require a valid phone first; tv_code resends the SMS directly, while
        // btn_send_code first checks whether the number is already bound.
        if (viewId == R.id.btn_send_code || viewId == R.id.tv_code) {
            String phoneNumber = phoneInput.getText().toString();
            if (!StringUtils.isValidPhone(phoneNumber)) {
                ToastUtil.showMessage(getContext(), "请输入正确的手机号");
                return;
            }
            if (v.getId() == R.id.tv_code) {
                codeInput.setText("");
                // Clears the previous code before resending; the captcha flag is false here,
                // whereas requestSmsCode, run after the slider captcha, passes true.
                bindPresenter.sendSmsCode(context, phoneNumber, captchaToken, false);
            } else {
                // Maps bindType to the check type: "1" (QQ) stays "1", "2" (WeChat) becomes "0",
                // and any other value sends an empty string.
                String type = "";
                if (bindTypeQQ.equals(bindType)) {
                    type = "1";
                } else if (bindTypeWeChat.equals(bindType)) {
                    type = "0";
                }
                bindPresenter.checkBindPhone(context, phoneNumber, type);
            }
        } else if (viewId == R.id.iv_clear_input) {
            phoneInput.setText("");
        } else if (viewId == R.id.btn_close) {
            finishActivity();
        } else if (viewId == R.id.btn_submit) {
            String mobile = phoneInput.getText().toString();
            String code = codeInput.getText().toString();
            // The phone is checked before the code, so with both empty only the phone hint
            // appears.
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.showHint(context, "手机号为空，请重新输入");
            } else if (StringUtils.isEmpty(code)) {
                ToastUtil.showHint(context, "验证码为空，请重新输入");
            } else {
                // Dismissed again by onDataLoaded, onPhoneError, onFailure, showMessage or the
                // button of the password notice.
                loadingDialog.show();
                // QQ binds pass null as the last argument; every other bindType passes loginParam,
                // which can itself be null when the host is not LoginBangdingActivity.
                if (bindTypeQQ.equals(bindType)) {
                    bindPresenter.bindPhone(getActivity(), bindType, unionId, mobile, code, openId, "1", nickname, null);
                } else {
                    bindPresenter.bindPhone(getActivity(), bindType, unionId, mobile, code, openId, "1", nickname, loginParam);
                }
            }
        }
    }

    @Override
    public void onCheckBindResult(boolean hasBind, CheckBindPhoneResult bindInfo) {
        // Does nothing when the fragment is no longer alive, hasBind is false or no bind info came
        // back, so no SMS is sent in those cases.
        if (!isAlive() || !hasBind || bindInfo == null) {
            return;
        }
        // The server-supplied dialog appears only when the number is bound and isDialogFlag is
        // also true; confirm hands the number to the login page, cancel clears the field.
        if (bindInfo.isIsBind() && bindInfo.isDialogFlag()) {
            ViewDialogHelper.showDialogAsync(
                    context,
                    bindInfo.getDialog(),
                    this::onConfirmRebind,
                    this::onCancelRebind
            );
            return;
        }
        // Otherwise the masked-number hint is shown and the code is sent without the captcha; the
        // countdown starts only when hideProgress is called.
        showCodeSentHint();
        bindPresenter.sendSmsCode(context, phoneInput.getText().toString(), captchaToken, false);
    }

    @Override
    public void showMessage(String message) {
        // The message text is never displayed; every call opens the slider captcha, whose success
        // resends the code with the captcha flag.
        loadingDialog.dismiss();
        showSwipeCaptcha();
    }

    @Override
    public void onPhoneError(String message) {
        loadingDialog.dismiss();
        // The code field is cleared so a fresh code has to be entered.
        codeInput.setText("");
        ToastUtil.showMessage(context, message);
    }

    @Override
    public void onDataLoaded(Object data) {
        loadingDialog.dismiss();
        getActivity().finish();
    }

    /**
     * The bound account must reset its password: as on the login page, the notice, then the
     * find-password screen (action 10025) for the number; this page closes behind it.
     */
    @Override
    public void onKindSelected(String message, int status) {
        DensityUtils.showSingleButtonDialog(context, "温馨提示", "密码过于简单，可能存在风险，需要修改密码后才能登录", "确定", false, (dialog, which) -> {
            loadingDialog.dismiss();
            Intent intent = new Intent(context, LoginFindPwdActivity.class);
            intent.putExtra("action", 10025);
            intent.putExtra("str", message);
            intent.putExtra("stats", status);
            startActivity(intent);
            getActivity().finish();
        });
    }

    @Override
    public void onDestroy() {
        // Cancelled so no further ticks update sendCodeText once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "NewLoginBangdingFragment");
    }

    @Override
    public void onFailure(String message) {
        loadingDialog.dismiss();
        ToastUtil.showMessage(context, message);
    }

    @Override
    public void hideProgress() {
        showCodeSentHint();
        // Normally already created in initData; the null check covers a call that arrives before
        // that.
        if (countDownTimer == null) {
            initCountDown();
        }
        // Each call shows the masked-number hint and starts the 60-second countdown that locks the
        // send button.
        countDownTimer.start();
    }

    @Override
    public void initData() {
        bindPresenter = new LoginPresenter(this);
        closeButton.setOnClickListener(this);
        // Reads the openid, unionId, bindType and nickname string extras from the host activity's
        // intent; a missing key yields null.
        Bundle bundle = getActivity().getIntent().getExtras();
        this.openId = bundle.getString("openid");
        this.unionId = bundle.getString("unionId");
        this.bindType = bundle.getString("bindType");
        this.nickname = bundle.getString("nickname");
        // Replaces the plain hint set in initViews with HTML that names WeChat when bindType is
        // "2" and QQ for any other value, with the platform and the phone number shown in black.
        String hint = "绑定后，您可用<font color =\"#000000\">" +
                (bindTypeWeChat.equals(this.bindType) ? "微信" : "QQ") +
                "</font>或<font color =\"#000000\">手机号</font>登录" +
                getString(R.string.app_name);
        bindHintText.setText(Html.fromHtml(hint));
        // Deferred 100 ms through the view's queue, so focus and the soft keyboard are requested
        // after the rest of this setup finishes.
        phoneInput.postDelayed(this::showKeyboard, 100L);
        watchPhoneInput(phoneInput);
        // The timer is only created here; hideProgress is what starts it.
        initCountDown();
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void initViews() {
        closeButton = rootView.findViewById(R.id.btn_close);
        bindHintText = rootView.findViewById(R.id.tv_bind_hint);
        phoneInput = rootView.findViewById(R.id.input_phone_number);
        clearInputIcon = rootView.findViewById(R.id.iv_clear_input);
        sendCodeIcon = rootView.findViewById(R.id.btn_send_code);
        codeInput = rootView.findViewById(R.id.et_code);
        sendCodeText = rootView.findViewById(R.id.btn_send_code);
        submitButton = rootView.findViewById(R.id.btn_submit);
        // Plain default hint; initData overwrites it once bindType is known.
        bindHintText.setText("绑定后，您可用微信或手机号登录" + getString(R.string.app_name));
        clearInputIcon.setOnClickListener(this);
        sendCodeIcon.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void initCountDown() {
        // 60 s in total, ticking each second; with 59,400 ms left the label reads "59s重新获取", since
        // the integer division truncates.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips UI updates when the fragment has been detached while the timer is still
                // running.
                if (getActivity() != null) {
                    sendCodeText.setText(Html.fromHtml((millisUntilFinished / 1000L) + "s重新获取"));
                    sendCodeText.setTextColor(context.getResources().getColor(R.color.es_9c));
                    // The send button stays unclickable during the countdown; onFinish makes it
                    // clickable again.
                    sendCodeText.setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    sendCodeText.setText("重新发送");
                    sendCodeText.setTextColor(getResources().getColor(R.color.es_r));
                    sendCodeText.setClickable(true);
                }
            }
        };
    }

    private void loadLoginParam() {
        // For any other host activity loginParam keeps its previous value, null by default.
        if (getActivity() instanceof LoginBangdingActivity) {
            LoginBangdingActivity loginActivity = (LoginBangdingActivity) getActivity();
            loginParam = loginActivity.getWeixinInfo();
        }
    }

    /**
     * Posts event code 10050 with the entered phone, which the login page behind takes into its
     * account field, then closes this one.
     */
    private void onConfirmRebind(DialogInterface dialog, int which) {
        BusEvent event = new BusEvent();
        event.setCode(10050);
        event.setContent(phoneInput.getText().toString());
        BusProvider.getInstance().post(event);
        getActivity().finish();
    }

    private void onCancelRebind(DialogInterface dialog, int which) {
        // Declining the rebind clears the number so another one can be entered.
        phoneInput.setText("");
    }

    private void showKeyboard() {
        // Focus is requested first so the soft keyboard attaches to the phone field.
        phoneInput.requestFocus();
        KeyboardUtils.showSoftInput(context, phoneInput);
    }

    private void requestSmsCode() {
        // 带图形验证滑块，调发送验证码
        bindPresenter.sendSmsCode(context, phoneInput.getText().toString(), captchaToken, true);
    }

    private void updateSubmitState(CharSequence text) {
        // Only the phone text drives the submit button and clear icon; the code field is checked
        // later in onClick.
        if (text.length() > 0) {
            clearInputIcon.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_quick_login_btn_mobile));
        } else {
            clearInputIcon.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_quick_login_btn_mobile_unselected));
        }
    }

    private void showSwipeCaptcha() {
        // 弹出图形验证滑块
        SwipeCaptchaDialog captchaDialog = SwipeCaptchaDialog.newInstance();
        captchaDialog.setOnCaptchaSuccess(this::requestSmsCode);
        captchaDialog.show(getFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    private void showCodeSentHint() {
        // 发送验证码提示文字
        String labelText = "已发送至<font color =\"#000000\">"
                + phoneInput.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")
                + "</font>，请在下方输入验证码";
        bindHintText.setText(Html.fromHtml(labelText));
    }

    private void watchPhoneInput(EditText phoneInput) {
        // 手机号输入变化监听器
        RxTextView.textChanges(phoneInput)
                .skip(1)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    updateSubmitState(charSequence);
                }, NewLoginBangdingFragment::logError);
    }

    private static void logError(Throwable throwable) {
    }
}
