/*
 * Opens the user center as its own screen by placing a UserCenterFragment in fl_user_center_sub.
 * The fragment does all the work, so refreshView has nothing to do.
 */
package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityCenterSubBinding;
import com.ch999.user.view.UserCenterFragment;

/**
 * 路由 "user"：单独打开的用户中心，内容与首页“我的”Tab 相同。
 */
public class UserCenterActivity extends PririlixBaseActivity {

    private ActivityCenterSubBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCenterSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is added only to an empty container; commitNow attaches it before onCreate returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_user_center_sub) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_user_center_sub, new UserCenterFragment())
                    .commitNow();
        }
    }

    @Override
    public void refreshView() {
    }
}
