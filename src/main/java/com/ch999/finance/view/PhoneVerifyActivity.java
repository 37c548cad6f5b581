/*
 * Hosts PhoneVerfiyFragment in the verifyBaseInfo_frame container of its layout, adding it only
 * once.
 */
package com.ch999.finance.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.finance.R;
import com.ch999.finance.databinding.ActivityVerfiybaseinfoBinding;
import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 描述：分期手机号验证页面，承载 PhoneVerfiyFragment
 */
public class PhoneVerifyActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVerfiybaseinfoBinding binding = ActivityVerfiybaseinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        // After recreation the fragment manager restores the existing fragment, so the null check
        // keeps a second copy from being added; commitNow attaches it before setUp returns.
        if (getSupportFragmentManager().findFragmentById(R.id.verifyBaseInfo_frame) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.verifyBaseInfo_frame, new PhoneVerfiyFragment()).commitNow();
        }
    }

    @Override
    public void refreshView() {
    }
}
