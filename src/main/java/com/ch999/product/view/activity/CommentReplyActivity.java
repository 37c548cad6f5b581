package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityCommentReplyBinding;

/**
 * 评价回复页（路由 CommentReply）: its layout, whose reply list and reply box wait for the reply adapter.
 */
public class CommentReplyActivity extends PririlixBaseActivity {

    private ActivityCommentReplyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentReplyBinding.inflate(getLayoutInflater());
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
