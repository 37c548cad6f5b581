package com.ch999.product.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.databinding.ActivityProductDetailCommentListBinding;
import com.gardevex.mylib.Tools.Logger;

/**
 * 全部评价页（路由 https://m.shop.example/product/comment/:productId）：把评价 Fragment 放进整页的容器。
 * The fragment is made by class name, as the category page makes its own, so the page stays empty
 * while the comment fragment is not in the build.
 */
public class AllCommentActivity extends PririlixBaseActivity {

    private static final String COMMENT_FRAGMENT = "com.ch999.product.view.fragment.AllCommentFragment";

    private ActivityProductDetailCommentListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailCommentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), COMMENT_FRAGMENT);
        } catch (Fragment.InstantiationException e) {
            Logger.log("product: " + COMMENT_FRAGMENT + " is not in this build");
            return;
        }
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, COMMENT_FRAGMENT)
                .commitAllowingStateLoss();
    }

    @Override
    public void refreshView() {
    }
}
