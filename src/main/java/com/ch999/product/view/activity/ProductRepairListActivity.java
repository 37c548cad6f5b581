package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityPepairListBinding;

/**
 * 品牌维修点页（路由 https://m.shop.example/after-service/brandsService）: its layout, whose list waits for the brand repair model.
 */
public class ProductRepairListActivity extends PririlixBaseActivity {

    private ActivityPepairListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPepairListBinding.inflate(getLayoutInflater());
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
