package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityProductPicSearchResultBinding;

/**
 * 以图搜结果页（路由 app/native/product/picSearchResult）: its layout, whose result list waits for the photo search view model.
 */
public class ProductPicSearchResultActivity extends PririlixBaseActivity {

    private ActivityProductPicSearchResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductPicSearchResultBinding.inflate(getLayoutInflater());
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
