package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityCommentDetailBinding;

/**
 * 评价详情页（路由 CommentDetail，评价列表的一条点开）: its layout, whose reply list and reply box wait for the reply adapter.
 */
public class CommentDetailActivity extends PririlixBaseActivity {

    private ActivityCommentDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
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
