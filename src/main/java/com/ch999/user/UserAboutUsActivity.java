package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityAboutUsBinding;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * 关于我们：当前版本与版权信息。
 */
public class UserAboutUsActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("关于我们");
        binding.toolbar.setOnMenuClickListener(this);
    }

    @Override
    public void refreshView() {
        // getVersionName gives the installed version name, so a name x.y shows as "版本 Vx.y".
        binding.tvVersion.setText("版本 V" + StringUtils.getVersionName(this));
        binding.tvCopyright.setText("Copyright © 2026 All Rights Reserved");
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
