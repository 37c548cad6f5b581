/*
 * Edits a single profile field named by the caller's extras and submits it. setUp reads key, title
 * and value, puts the title in the toolbar and the hint, and hides the password and code sections
 * of the shared layout. The toolbar's right action, onRightClick, checks the input and posts the
 * change. On success finish returns to the profile screen, which reloads on resume.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityUpdateInfoBinding;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * 修改一项资料（昵称、生日、邮箱）：extras key（提交的字段名）、title、value；保存后返回资料页。
 */
public class UserInfoUpdateActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityUpdateInfoBinding binding;
    /**
     * The JSON field name to submit, e.g. nickName, birthday or email; it is used exactly as
     * given.
     */
    private String key;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        key = getIntent().getStringExtra("key");
        title = getIntent().getStringExtra("title");
        binding.toolbar.setMainTitle("修改" + title);
        binding.toolbar.setRightTitle("保存");
        binding.toolbar.setOnMenuClickListener(this);
        binding.etContent.setHint("请输入" + title);
        binding.etContent.setText(getIntent().getStringExtra("value"));
        // 只改资料项，不需要密码和验证码
        binding.llUserPassword.setVisibility(View.GONE);
        binding.llVerificationCode.setVisibility(View.GONE);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onRightClick() {
        // The value is trimmed, so input made only of spaces counts as empty and is rejected.
        String value = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtil.show(this, "请输入" + title);
            return;
        }
        JSONObject json = new JSONObject();
        json.put(key, value);
        new UserRequest().updateMyInfo(this, json.toJSONString(), new JsonResponseCallback<String>(this, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(UserInfoUpdateActivity.this, e.getMessage());
            }

            @Override
            public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                // Only a nickname change is also written locally, under the lowercase BaseInfo key
                // nickname; other fields are not written to BaseInfo.
                if ("nickName".equals(key)) {
                    // 昵称同登录时一样记在 BaseInfo
                    BaseInfo.getInstance(UserInfoUpdateActivity.this).update("nickname", value);
                }
                ToastUtil.show(UserInfoUpdateActivity.this, "修改成功");
                // The screen closes only after success, so the typed text stays on screen when the
                // request fails.
                finish();
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
