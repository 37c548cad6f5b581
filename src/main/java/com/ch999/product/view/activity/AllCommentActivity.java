/*
 * Hosts the comment list fragment full-screen. onCreate sets the layout and calls setUp. setUp
 * adds the fragment once, with the product id and the starting tab taken from the intent. The
 * fragment's back request finishes the activity.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.databinding.ActivityProductDetailCommentListBinding;
import com.ch999.product.view.fragment.AllCommentFragment;

/**
 * 全部评价页（路由 https://m.shop.example/product/comment/:productId，参数 type 为打开的标签页）：
 * 把评价 Fragment 放进整页的容器; its back button closes the page.
 */
public class AllCommentActivity extends PririlixBaseActivity implements AllCommentFragment.BackListener {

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
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // container, so a second one is not added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        AllCommentFragment fragment = new AllCommentFragment(this);
        fragment.setProId(getIntent().getStringExtra("productId"));
        // A missing type extra opens tab 0.
        fragment.setInitialTab(getIntent().getIntExtra("type", 0));
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onRequestBack() {
        finish();
    }
}
