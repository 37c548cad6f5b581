/*
 * Shows a review and its replies and lets the user reply, like and refresh. A presenter makes the
 * requests, and the results come back through the view callbacks. onCreate builds the views
 * through the overridable inflateViews, reads the ids, creates the presenter, runs setUp and loads
 * page 1. Every change, whether a sent reply, a deleted reply or a like, reloads page 1 instead of
 * editing the list in place. replyTo is the state shared between the reply listeners and send.
 */
package com.ch999.product.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.adapter.CommentApplyListAdapter;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.ch999.product.databinding.ActivityCommentReplyBinding;
import com.ch999.product.model.CommentApplyStyleBean;
import com.ch999.product.model.ProductCommentReplyModel;
import com.ch999.product.presenter.ProductCommentReplyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import product.contract.CommentReplyContract;

/**
 * 评价回复页（路由 CommentReply；参数 id 为评价，ppid 为商品）: the review and its replies, without
 * the product; the box below replies to the review, or to the reply tapped, and the like button
 * likes the review. The review detail page is this page with the product above.
 */
public class CommentReplyActivity extends PririlixBaseActivity implements CommentReplyContract.CommentReplyView,
        CommentApplyListAdapter.ReplyListener {

    /** The views both pages have, taken from the page's own layout by {@link #inflateViews()}. */
    protected MDToolbar toolbar;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView replyList;
    protected EditText contentEditText;
    protected View sendText;
    protected View commentLayout;
    protected View priseLayout;
    private CommentReplyContract.CommentReplyPresenter presenter;
    private CommentApplyListAdapter adapter;
    private String reviewId;
    private String ppid;
    /** The review or reply the box answers. */
    private String replyTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflateViews runs before anything touches the view fields; a subclass that overrides it
        // must fill all of them.
        setContentView(inflateViews());
        reviewId = getIntent().getStringExtra("id");
        ppid = getIntent().getStringExtra("ppid");
        // Replies go to the review until a reply is tapped.
        replyTo = reviewId;
        // The constructor's result is not kept. The presenter field is only set through
        // setPresenter, so it has to arrive there before setUp's listeners and the load below use
        // it.
        new ProductCommentReplyPresenter(this, this, new ProductCommentReplyModel());
        setUp();
        presenter.loadReplyPage(this, reviewId, ppid, 1);
    }

    protected View inflateViews() {
        ActivityCommentReplyBinding binding = ActivityCommentReplyBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        replyList = binding.swipeTarget;
        contentEditText = binding.contentEditText;
        sendText = binding.sendText;
        commentLayout = binding.commentLayout;
        priseLayout = binding.priseLayout;
        return binding.getRoot();
    }

    protected String title() {
        return "评价回复";
    }

    @Override
    public void setUp() {
        toolbar.setMainTitle(title());
        adapter = new CommentApplyListAdapter(this);
        adapter.setListener(this);
        replyList.setLayoutManager(new LinearLayoutManager(this));
        replyList.setAdapter(adapter);
        // Pull to refresh reloads page 1 with the same ids from the intent.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadReplyPage(this, reviewId, ppid, 1));
        sendText.setOnClickListener(v -> send());
        // Tapping the comment bar targets the review again and clears the hint, since a null name
        // gives an empty hint.
        commentLayout.setOnClickListener(v -> onReply(reviewId, null));
        // The page's like button always passes true for the review.
        priseLayout.setOnClickListener(v -> onPraise(reviewId, true));
    }

    @Override
    public void refreshView() {
    }

    private void send() {
        // Input made only of whitespace counts as empty and sends nothing.
        String content = contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(this, "请输入回复内容");
            return;
        }
        // replyTo is either the review id or the id of the reply tapped last.
        presenter.submitReply(this, replyTo, content);
    }

    @Override
    public void setPresenter(CommentReplyContract.CommentReplyPresenter result) {
        presenter = result;
    }

    @Override
    public void showReplies(ProductCommentReplyEntity entity) {
        // The refresh indicator stops first, so a null answer still ends a pull to refresh.
        refreshLayout.finishRefresh();
        if (entity == null) {
            return;
        }
        // Rows come in this order: style 0 for the review when there is one, then style 1 for each
        // reply in the answer's order. A review with two replies gives three rows: 0, 1, 1.
        List<CommentApplyStyleBean> styles = new ArrayList<>();
        if (entity.getReview() != null) {
            styles.add(new CommentApplyStyleBean(0, entity.getReview()));
        }
        if (entity.getReviewReply() != null && entity.getReviewReply().getList() != null) {
            for (ProductCommentReplyEntity.ReviewReplyBean.ListBean reply : entity.getReviewReply().getList()) {
                styles.add(new CommentApplyStyleBean(1, reply));
            }
        }
        adapter.setData(styles, entity);
    }

    /** A reply was taken: the box empties, and the replies are read again with it. */
    @Override
    public void showReplySent(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply, String nickName) {
        contentEditText.setText("");
        contentEditText.setHint("");
        // The target resets to the review, so the next reply goes to the review and not to the
        // reply answered last.
        replyTo = reviewId;
        ToastUtil.show(this, "回复成功");
        presenter.loadReplyPage(this, reviewId, ppid, 1);
    }

    @Override
    public void showReplyDeleted(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply) {
        presenter.loadReplyPage(this, reviewId, ppid, 1);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    /** A like taken is kept under its id, where the reply list looks it up. */
    @Override
    public void showLikeState(String commentId, boolean liked) {
        getSharedPreferences("user_praise_record", Context.MODE_PRIVATE).edit().putBoolean(commentId, true).apply();
        presenter.loadReplyPage(this, reviewId, ppid, 1);
    }

    @Override
    public void onMoreReplies() {
        // More replies also asks for page 1, so the whole list is read again instead of being
        // appended to.
        presenter.loadReplyPage(this, reviewId, ppid, 1);
    }

    @Override
    public void onPraise(String replyId, boolean isPraise) {
        presenter.likeComment(this, replyId, isPraise);
    }

    @Override
    public void onReply(String replyId, String replyUserName) {
        // Only sets the target and the hint; nothing is sent until the send button is pressed.
        replyTo = replyId;
        // A name of user1 gives the hint 回复 @user1; an empty or null name gives no hint.
        contentEditText.setHint(TextUtils.isEmpty(replyUserName) ? "" : "回复 @" + replyUserName);
        contentEditText.requestFocus();
    }
}
