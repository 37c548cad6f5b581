/*
 * Hosts NewLoginBangdingFragment in the login layout's contentRoot container. The fragment does
 * the phone binding, and the activity only supplies the container and its intent. getWeixinInfo()
 * reads the "weixinInfo" extra straight from the intent each time it is called.
 */
package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityLoginBinding;
import com.ch999.user.view.NewLoginBangdingFragment;

/**
 * 第三方（QQ、微信）首次登录时绑定手机号的页面，承载 NewLoginBangdingFragment。
 * <p>
 * Opened by the login form with the third-party extras (openid, unionId, nickname, loginType,
 * bindType, headurl) and, for WeChat, the profile as JSON under "weixinInfo".
 */
public class LoginBangdingActivity extends PririlixBaseActivity {

    /**
     * Used only for inflating, and not read again after onCreate.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        // Checking the container keeps a recreated activity from stacking a second fragment over
        // the one the fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.contentRoot) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentRoot, new NewLoginBangdingFragment())
                    .commitNow();
        }
    }

    @Override
    public void refreshView() {
    }

    /** The WeChat profile (JSON) sent along with the binding, or null for QQ. */
    public String getWeixinInfo() {
        // Null whenever the extra was not sent.
        return getIntent().getStringExtra("weixinInfo");
    }
}
