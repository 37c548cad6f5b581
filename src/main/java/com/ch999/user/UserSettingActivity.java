/*
 * Hosts UserSettingFragment in the fl_user_center container. The fragment holds all the settings,
 * and the activity only adds it once, so refreshView stays empty.
 */
package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityCenterSettingBinding;
import com.ch999.user.view.UserSettingFragment;

/**
 * 账户设置页：承载 {@link UserSettingFragment}，由用户中心右上角的设置按钮打开。
 */
public class UserSettingActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCenterSettingBinding binding = ActivityCenterSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        // A recreated activity finds the restored fragment here and adds no second one; commitNow
        // attaches the first one before onCreate returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_user_center) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_user_center, new UserSettingFragment())
                    .commitNow();
        }
    }

    @Override
    public void refreshView() {
    }
}
