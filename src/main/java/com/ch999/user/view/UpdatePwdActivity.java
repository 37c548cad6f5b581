/*
 * Changes the login password in one of three forms picked by the flag extra. Two presenters share
 * this activity as their callback: one saves and answers through onStatusSuccess and
 * onStatusError, and one sends the SMS code and answers through onActionSuccess and onActionError.
 * Every request shows the shared wait dialog, and every callback closes it. The form fields are
 * looked up once in findViewById, and setUp then hides the ones the flag does not need.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.UserCenterCallbacks;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 * 修改登录密码。Extra "flag" (from {@link SelectUpdatePwdActivity}): 0 the account has a password
 * and the old one is asked, 1 it has none yet and only the new one is set, 3 the account's mobile
 * gets an SMS code instead. On success the selection page is closed too (bus event 10091).
 */
public class UpdatePwdActivity extends PririlixBaseActivity implements UserCenterCallbacks.ItemStatusCallback,
        UserCenterCallbacks.ItemActionCallback, MDToolbar.MenuClickListener {

    /**
     * Default when the extra is missing, so a plain launch asks for the old password.
     */
    private static final int FLAG_HAS_PASSWORD = 0;
    /**
     * Only this value shows the code row; any value other than 0 and 3, such as 1, hides both the
     * old-password field and the code row.
     */
    private static final int FLAG_BY_PHONE = 3;
    /** 10091: 密码已修改，关闭选择验证方式页 */
    private static final int EVENT_PASSWORD_UPDATED = 10091;

    private int flag;
    private EditText oldPwdEdit;
    private EditText codeEdit;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private TextView getCodeText;
    private UserCenterPresenter savePresenter;
    private UserCenterPresenter codePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        flag = getIntent().getIntExtra("flag", FLAG_HAS_PASSWORD);
        // The casts pick which callback interface each presenter is given, so save and code
        // results land in different methods.
        savePresenter = new UserCenterPresenter((UserCenterCallbacks.ItemStatusCallback) this);
        codePresenter = new UserCenterPresenter((UserCenterCallbacks.ItemActionCallback) this);
        findViewById();
        setUp();
    }

    @Override
    public void findViewById() {
        oldPwdEdit = findViewById(R.id.et_old_pwd);
        codeEdit = findViewById(R.id.et_code);
        newPwdEdit = findViewById(R.id.et_new_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirm_pwd);
        getCodeText = findViewById(R.id.tv_getcode);
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle(getString(R.string.change_login_pwd));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
        // Hidden fields still exist; submit reads them but sends their text only for the matching
        // flag.
        oldPwdEdit.setVisibility(flag == FLAG_HAS_PASSWORD ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_code).setVisibility(flag == FLAG_BY_PHONE ? View.VISIBLE : View.GONE);
        getCodeText.setOnClickListener(v -> {
            dialog.show();
            codePresenter.loadCounts(0, context);
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void refreshView() {
    }

    private void submit() {
        String oldPwd = oldPwdEdit.getText().toString();
        String code = codeEdit.getText().toString().trim();
        String newPwd = newPwdEdit.getText().toString();
        // Checks stop at the first failure; for flag 1 the old-password and code checks are
        // skipped, so only the new and confirmation fields count.
        if (flag == FLAG_HAS_PASSWORD && StringUtils.isEmpty(oldPwd)) {
            ToastUtil.showToast(context, "请输入原密码");
        } else if (flag == FLAG_BY_PHONE && StringUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入验证码");
        } else if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(context, "请输入新密码");
        } else if (!newPwd.equals(confirmPwdEdit.getText().toString())) {
            ToastUtil.showToast(context, "两次输入的密码不一致");
        } else {
            dialog.show();
            // Fields the flag does not use are sent as empty strings; flag 3 sends an empty old
            // password and the trimmed code.
            savePresenter.saveInfo(0, context, flag == FLAG_HAS_PASSWORD ? oldPwd : "", newPwd,
                    flag == FLAG_BY_PHONE ? code : "");
        }
    }

    @Override
    public void onStatusSuccess(int type, Object data) {
        dialog.dismiss();
        JSONObject result = JSON.parseObject(data.toString());
        // A completed request can still carry a failing code in its JSON, and only code 0 counts
        // as changed.
        if (result.getIntValue("code") == 0) {
            ToastUtil.showToast(context, "密码修改成功");
            BusProvider.getInstance().post(new BusEvent(EVENT_PASSWORD_UPDATED));
            finish();
        } else {
            ToastUtil.showToast(context, result.getString("userMsg"));
        }
    }

    @Override
    public void onStatusError(int type, String message) {
        dialog.dismiss();
        ToastUtil.showToast(context, message);
    }

    /** 验证码已发送 */
    @Override
    public void onActionSuccess(int position, Object data) {
        dialog.dismiss();
        ToastUtil.showToast(context, "验证码已发送");
        // After one successful send, the get-code text stays disabled for the rest of this screen.
        getCodeText.setEnabled(false);
    }

    @Override
    public void onActionError(int position, String message) {
        dialog.dismiss();
        // On failure the get-code text stays enabled, so the user can ask again.
        ToastUtil.showToast(context, message);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
