/*
 * Checks the signed-in account by SMS code and drives everything from one field, mobile, which
 * only the profile callback fills. loadMobile fetches the profile, stores the number, shows it
 * masked and sends the first code. The resend text and the code view's finish listener then read
 * whatever mobile holds at that moment. Both send and check report outcomes only through toasts,
 * and only a passed check closes the screen.
 */
package com.ch999.user.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityCheckCodeBinding;
import com.ch999.user.model.UserMyInfoData;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import okhttp3.Call;

/**
 * 短信验证码验证账号（路由 checkcode）：进入即取账号资料，向其手机号发送验证码，输满 6 位即校验，
 * 通过后关闭。
 */
public class CheckCodeActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityCheckCodeBinding binding;
    private final ServiceApi serviceApi = new ServiceApi();
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        // Runs after setContentView and setUp because its success callback writes to the bound
        // views.
        loadMobile();
    }

    /** 验证码发往当前账号的手机号，号码取自账号资料 */
    private void loadMobile() {
        new UserRequest().getMyInfo(context, new JsonResponseCallback<UserMyInfoData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int code) {
                // refreshView and sendCode both read this field, so it must be assigned before
                // they run.
                mobile = ((UserMyInfoData) data).getMobile();
                refreshView();
                // Only a successful profile load sends a code on its own; after an error mobile
                // stays unset and a code is sent only when the resend text is tapped.
                sendCode();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(context, e.getMessage());
            }
        });
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("短信验证");
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        binding.sendText.setText("重新发送");
        binding.sendText.setOnClickListener(v -> sendCode());
        binding.codeView.setOnInputFinishListener(this::checkCode);
    }

    @Override
    public void refreshView() {
        // Masks only an 11-character number: 13812345678 keeps the first 3 characters and
        // everything from index 7, giving 138****5678; any other value is shown as it is.
        String shown = !StringUtils.isEmpty(mobile) && mobile.length() == 11
                ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        binding.phoneInfoText.setText("验证码将发送至 " + shown);
    }

    private void sendCode() {
        serviceApi.sendVerifyCode(context, mobile, "", new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int code) {
                // The reply is read as raw JSON; code 0 means the SMS went out, and any other code
                // shows the server's userMsg.
                JSONObject json = JSON.parseObject(data.toString());
                ToastUtil.showToast(context, json.getIntValue("code") == 0 ? "验证码已发送" : json.getString("userMsg"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(context, e.getMessage());
            }
        });
    }

    private void checkCode(String code) {
        // The wait dialog opened here is closed in both callbacks below.
        dialog.show();
        serviceApi.checkVerifyCode(context, mobile, code, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int resultCode) {
                dialog.dismiss();
                ToastUtil.showToast(context, "验证成功");
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                ToastUtil.showToast(context, e.getMessage());
                // The code view is emptied so the next attempt starts from a blank entry.
                binding.codeView.setText("");
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
