package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityShowplayNewBinding;

/**
 * 新版真机演示页（路由 app/native/showPlayNew）: its layout, whose product info waits for the show play view model.
 */
public class ShowPlayNewActivity extends PririlixBaseActivity {

    private ActivityShowplayNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowplayNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
    }

    @Override
    public void refreshView() {
    }
}
