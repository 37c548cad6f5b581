/*
 * Loads a topic through TopicDetailPresenter, using the id from the "ID" extra, and when it
 * arrives builds a TopicAndCommAdapter over it in a two-column staggered grid. When the adapter
 * asks for a comment to be written, the writing page is opened for a result. A result code of 2002
 * from that page reloads the topic, so the new comment appears.
 */
package com.ch999.topic.view.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.topic.adapter.TopicAndCommAdapter;
import com.ch999.topic.databinding.ActivityBarrageBinding;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.persenter.TopicDetailPresenter;
import com.ch999.topic.view.TopicBindingActivity;

/**
 * A topic of the "unusual to camp" cards (extra "ID"): its picture with the comments flying across
 * it, then the comments two a row after the tile to write one; a written comment shows on return.
 */
public class BarrageActivity extends TopicBindingActivity<ActivityBarrageBinding> implements BaseResultCallback,
        TopicAndCommAdapter.LoginRequestListener {

    /**
     * Request code for the comment-writing page, matched in onActivityResult.
     */
    private static final int WRITE_COMMENT = 1;

    private TopicDetailPresenter presenter;
    private String topicId;

    public BarrageActivity() {
        super(ActivityBarrageBinding::inflate);
    }

    @Override
    public void findViewById() {
        initToolbar(binding.toolbar, "话题");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.barrRecycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void setUp() {
        // topicId stays a string for the presenter and is parsed to an int for the adapter in
        // onSucc.
        topicId = getIntent().getStringExtra("ID");
        presenter = new TopicDetailPresenter(this);
        presenter.loadTopicDetail(this, topicId);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onSucc(Object result) {
        // A new adapter is made on every load, so a reload after writing rebuilds the list.
        // Integer.parseInt throws if the "ID" extra is missing or is not a number.
        binding.barrRecycle.setAdapter(new TopicAndCommAdapter((TopicCommData) result, this, Integer.parseInt(topicId), this));
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void requestLogin(int topicId) {
        // The adapter passes the topic id as an int, so the writing page gets an int extra under
        // "ID", unlike the string this page reads.
        startActivityForResult(new Intent(this, TopicWriteComment.class).putExtra("ID", topicId), WRITE_COMMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the list as it is.
        if (requestCode == WRITE_COMMENT && resultCode == 2002) {
            presenter.loadTopicDetail(this, topicId);
        }
    }
}
