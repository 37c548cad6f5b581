/*
 * Hosts one category fragment in a full-page frame. onCreate inflates the binding and then calls
 * setUp. setUp first looks for a fragment already in the frame. If there is none, it builds the
 * fragment class by name through the fragment factory and adds it, with the activity's intent
 * extras as its arguments.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.databinding.ActivityProductBinding;
import com.gardevex.mylib.Tools.Logger;

/**
 * 商品分类页：把分类 Fragment 放进整页的 FrameLayout（路由 goods/unsale、测试页的“商品”入口）。
 * The fragment is made by class name, as the main tabs make theirs, so the page stays empty
 * while the category fragment is not in the build.
 */
public class ProductActivity extends PririlixBaseActivity {

    private static final String CATEGORY_FRAGMENT = "com.ch999.product.view.fragment.ProductCategoryFragment";

    private ActivityProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        // After a restore the fragment manager has already put the fragment back.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), CATEGORY_FRAGMENT);
        } catch (Fragment.InstantiationException e) {
            // When the class can't be instantiated, the frame stays empty and only this log line
            // records it.
            Logger.log("product: " + CATEGORY_FRAGMENT + " is not in this build");
            return;
        }
        fragment.setArguments(getIntent().getExtras());
        // The tag is the class name. commitAllowingStateLoss lets the add go through even if the
        // activity's state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, fragment, CATEGORY_FRAGMENT)
                .commitAllowingStateLoss();
    }

    @Override
    public void refreshView() {
    }
}
