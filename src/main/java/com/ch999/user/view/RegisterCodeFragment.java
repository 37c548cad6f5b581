/*
 * Second registration step: shows the phone number from the activity intent and collects the SMS
 * code in a PinEntryView, starting a 60-second resend countdown as soon as data is set up. Typing
 * four digits, or tapping next, calls presenter.requestSubmit. The presenter answers through the
 * VerifyCallback methods, and onVerifySuccess opens RegisterPasswordActivity with the phone and
 * code. Resending goes through a swipe captcha whose success calls requestVerify with an empty
 * code. onCreateView binds views, and onActivityCreated then builds the presenter and timer in
 * initData; onDestroy cancels the timer.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.View.PinEntryView;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.ch999.statistics.Statistics;
import com.ch999.user.R;
import com.ch999.user.RegisterPasswordActivity;
import com.ch999.user.presenter.RegisterPresenter;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.user.util.UserUtils;
import com.gardevex.mylib.Tools.StringUtils;

public class RegisterCodeFragment extends BaseFragment implements View.OnClickListener, AccountCallbacks.VerifyCallback,
        MDToolbar.MenuClickListener {

    private RegisterPresenter presenter;

    private String phone;

    private TextView descText;
    private TextView sendCodeButton;
    private Button nextButton;
    private PinEntryView pinView;

    /**
     * Created in initData (or lazily in onVerifyStart) and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private MDToolbar toolbar;

    private ImageView captchaImage;
    private BottomDialog captchaDialog;

    private void createCountDownTimer() {
        // Runs 60000 ms with 1000 ms ticks; integer division truncates, so 45500 ms remaining
        // shows as "45S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // A tick can arrive after the fragment has left its activity, so updates are
                // skipped then; styling that reads resources also waits for isAdded().
                if (getActivity() != null) {
                    sendCodeButton.setText("重新获取");
                    if (isAdded()) {
                        sendCodeButton.setTextColor(Color.rgb(102, 121, 179));
                        sendCodeButton.setBackground(context.getResources().getDrawable(R.drawable.bg_big_corner_shork));
                        sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                    }
                    // Only the finished countdown re-enables the resend button that onTick
                    // disabled.
                    sendCodeButton.setEnabled(true);
                    sendCodeButton.setClickable(true);
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (getActivity() != null) {
                    sendCodeButton.setText(Html.fromHtml(millisUntilFinished / 1000 + "S"));
                    if (isAdded()) {
                        sendCodeButton.setTextColor(context.getResources().getColor(R.color.es_gr));
                        sendCodeButton.setBackground(context.getResources().getDrawable(R.drawable.bg_big_corne_gray_shork));
                        sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    }
                    // Disabling the button during the countdown stops a second resend from
                    // starting while one is pending.
                    sendCodeButton.setEnabled(false);
                    sendCodeButton.setClickable(false);
                }
            }
        };
    }

    private void refreshCaptcha(View v) {
        UserUtils.loadCaptchaImage(context, captchaImage);
    }

    private void confirmCaptcha(EditText editText, View v) {
        String code = editText.getText().toString();
        // The phone is read again from the intent's "phone" extra, so that extra must still be
        // present.
        String mobile = getActivity().getIntent().getExtras().getString("phone");
        presenter.requestVerify(context, mobile, code);
    }

    private void cancelCaptcha(View v) {
        DialogHolder.dismiss();
        captchaDialog.dismiss();
    }

    private void resendCode() {
        String mobile = getActivity().getIntent().getExtras().getString("phone");
        // An empty captcha code is sent after the swipe captcha has already passed.
        presenter.requestVerify(context, mobile, "");
    }

    private void showSwipeCaptcha() {
        SwipeCaptchaDialog d = SwipeCaptchaDialog.newInstance();
        // Only a successful swipe leads to a resend; dismissing the dialog sends nothing.
        d.setOnSuccessListener(() -> resendCode());
        d.show(getFragmentManager(), SwipeCaptchaDialog.class.getName());
    }

    private void bindPinWatcher(PinEntryView pinView) {
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input disables "next" with the red style; any input enables it with the
                // orange style.
                if (StringUtils.isEmpty(s.toString())) {
                    nextButton.setEnabled(false);
                    nextButton.setBackground(context.getResources().getDrawable(R.drawable.btn_red_normal));
                    nextButton.setTextColor(context.getResources().getColor(R.color.es_w));
                } else {
                    nextButton.setEnabled(true);
                    nextButton.setBackground(context.getResources().getDrawable(R.drawable.btn_orange_press));
                    nextButton.setTextColor(context.getResources().getColor(R.color.es_w));
                    // 验证码输满4位时直接提交
                    if (s.toString().length() == 4) {
                        presenter.requestSubmit(context, phone, pinView.getText().toString());
                    }
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * Each call builds a new dialog and replaces captchaDialog and captchaImage; tapping the image
     * loads a fresh captcha.
     */
    public void showCaptchaDialog() {

        captchaDialog = new BottomDialog(context);

        View captchaView = View.inflate(getContext(), R.layout.layout_code_image, null);
        TextView titleTv = captchaView.findViewById(R.id.code_title);
        titleTv.setText("注册验证");
        EditText captchaCodeEdit = captchaView.findViewById(R.id.edit_input_code);
        captchaImage = captchaView.findViewById(R.id.img_code_img);
        UserUtils.loadCaptchaImage(context, captchaImage);
        captchaImage.setOnClickListener((View v) -> refreshCaptcha(v));
        captchaView.findViewById(R.id.btn_ok).setOnClickListener((View v) -> {
            confirmCaptcha(captchaCodeEdit, v);
        });
        captchaView.findViewById(R.id.btn_cancel).setOnClickListener((View v) -> cancelCaptcha(v));

        captchaDialog.setCustomView(captchaView);
        captchaDialog.setBackgroundColor(Color.TRANSPARENT);
        captchaDialog.setGravity(Gravity.CENTER);
        captchaDialog.create();
        captchaDialog.show();
    }

    @Override
    public void onVerifyError(String msg) {
        // The dialog exists only after showCaptchaDialog has run, hence the null check.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        // Falls back to a generic "wrong code" message when the presenter supplies none.
        if (StringUtils.isEmpty(msg)) {
            DensityUtils.showToast(context, "验证码错误");
        } else {
            DensityUtils.showToast(context, msg);
        }
    }

    @Override
    public void onVerifySuccess() {
        Intent intent = new Intent(getActivity(), RegisterPasswordActivity.class);
        intent.putExtra("phone", phone);
        // The code passed on is whatever the PIN view holds at the moment verification succeeds.
        intent.putExtra("verifyCode", pinView.getText().toString());
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs after onCreateView has bound the views it touches.
        initListeners();
        initData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_code) {
            showSwipeCaptcha();
        } else if (viewId == R.id.btn_next) {
            presenter.requestSubmit(context, phone, pinView.getText().toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_code, null);

        initViews();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from reaching views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics statistics = Statistics.getInstance();
        statistics.recordCustomView(getActivity(), "RegisterCodeFragment");
    }

    @Override
    public void initViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        descText = rootView.findViewById(R.id.desc);
        sendCodeButton = rootView.findViewById(R.id.btn_code);
        nextButton = rootView.findViewById(R.id.btn_next);
        pinView = rootView.findViewById(R.id.pinview);

        sendCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The fragment is the presenter's callback target for the verify results.
        presenter = new RegisterPresenter(this);

        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("填写验证码");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        phone = getActivity().getIntent().getExtras().getString("phone");
        // The phone is shown with a +86 prefix in a darker font inside the HTML text.
        descText.setText(Html.fromHtml("验证码已经发送 <font color =\"#333333\">+86 " + phone + "</font>"));

        //设置状态
        pinView.setFocusable(true);
        pinView.setFocusable(true);
        pinView.setSelected(true);
        pinView.setFocusableInTouchMode(true);

        // The button state is set here as well because the text watcher is only attached below and
        // would miss text that is already present.
        if (StringUtils.isEmpty(pinView.getText().toString())) {
            nextButton.setEnabled(false);
            nextButton.setBackground(context.getResources().getDrawable(R.drawable.btn_red_normal));
            nextButton.setTextColor(context.getResources().getColor(R.color.es_w));
        } else {
            nextButton.setEnabled(true);
            nextButton.setBackground(context.getResources().getDrawable(R.drawable.btn_orange_press));
            nextButton.setTextColor(context.getResources().getColor(R.color.es_w));
            // 验证码输满4位时直接提交
            if (pinView.getText().toString().length() == 4) {
                presenter.requestSubmit(context, phone, pinView.getText().toString());
            }
        }

        bindPinWatcher(pinView);

        // The countdown starts on entry, because the screen assumes a code has just been sent.
        createCountDownTimer();
        onVerifyStart();
    }

    @Override
    public void onVerifyStart() {
        // Falls back to creating the timer if this is called before one exists.
        if (countDownTimer != null) {
            countDownTimer.start();
        } else {
            createCountDownTimer();
            countDownTimer.start();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initAdditional() {

    }

}
