/*
 * Hosts MyBankCardFragment at full height in the verify-base-info layout.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ch999.finance.R;
import com.ch999.finance.databinding.ActivityVerfiybaseinfoBinding;
import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 描述：我的银行卡页面，承载 MyBankCardFragment
 */
public class MyBankCardActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVerfiybaseinfoBinding binding = ActivityVerfiybaseinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the frame's layout params height to MATCH_PARENT so the fragment fills the screen
        // height instead of the layout's own height.
        binding.verifyBaseInfoFrame.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        setUp();
    }

    @Override
    public void setUp() {
        // On recreation the fragment manager restores the fragment, so a new one is added only
        // when the frame is empty. commitNow adds it synchronously.
        if (getSupportFragmentManager().findFragmentById(R.id.verifyBaseInfo_frame) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.verifyBaseInfo_frame, new MyBankCardFragment()).commitNow();
        }
    }

    @Override
    public void refreshView() {
    }
}
