package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityShowplayBinding;

/**
 * 真机演示页（路由 app/native/showPlay）: its layout, whose product info waits for the show play presenter.
 */
public class ShowPlayActivity extends PririlixBaseActivity {

    private ActivityShowplayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowplayBinding.inflate(getLayoutInflater());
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
