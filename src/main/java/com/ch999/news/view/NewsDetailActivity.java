/*
 * Shows one article with its related articles and comments, and sends praise and comments for it.
 * onCreate reads the id, then calls findViewById before setUp, because setUp writes into infoText
 * and wires the views found there; loadData then asks the presenter for the article. Results come
 * back through the view callbacks: showNewsDetail and onSucc store newsDetail and redraw,
 * showReviews rebuilds the comment rows, and onActionSucc and onCommentSucc reload after a praise
 * or a comment. replyTo and replyPosition, set by tapping a comment's text, decide whether the
 * next send is a reply or a comment on the article.
 */
package com.ch999.news.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.news.R;
import com.ch999.news.adapter.NewsAdapter;
import com.ch999.news.model.NewsComment;
import com.ch999.news.model.NewsDetail;
import com.ch999.news.presenter.NewsDetailPresenter;

import contract.CommentView;
import contract.NewsDetailFullView;

/**
 * 文章详情（路由 https://m.shop.example/article/:id，或列表的 id、author、readNum）：正文、点赞、
 * 相关文章、评论列表；发表评论，点评论回复它，点评论的赞为它点赞。
 */
public class NewsDetailActivity extends PririlixBaseActivity
        implements CommentView, NewsDetailFullView, MDToolbar.MenuClickListener {

    protected NewsDetailPresenter presenter;
    protected String newsId;
    /**
     * Null until the first result arrives. This class's refreshView and the subclasses' versions
     * draw nothing while it is null.
     */
    protected NewsDetail newsDetail;
    private TextView titleText;
    private TextView infoText;
    private TextView contentText;
    private TextView praiseText;
    private TextView commentCountText;
    private LinearLayout relatedLayout;
    private LinearLayout commentsLayout;
    private EditText commentEdit;
    /** The comment a reply goes to; null for a comment on the article. */
    private NewsDetail.ReviewPage.Comment replyTo;
    /**
     * Index of replyTo in the comment list last shown, or -1 when no reply is pending.
     */
    private int replyPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // get returns the extra in whatever type it was put, so an int id from the news list and a
        // text id both become text through String.valueOf.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        newsId = String.valueOf(id);
        presenter = new NewsDetailPresenter(this, this);
        findViewById();
        setUp();
        loadData();
    }

    @Override
    public void findViewById() {
        titleText = findViewById(R.id.tv_news_title);
        infoText = findViewById(R.id.tv_news_info);
        contentText = findViewById(R.id.tv_news_content);
        praiseText = findViewById(R.id.tv_news_praise);
        commentCountText = findViewById(R.id.tv_news_comment_count);
        relatedLayout = findViewById(R.id.ll_news_related);
        commentsLayout = findViewById(R.id.ll_news_comments);
        commentEdit = findViewById(R.id.et_news_comment);
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle(getPageTitle());
        toolbar.setOnMenuClickListener(this);
        String author = getIntent().getStringExtra("author");
        String readNum = getIntent().getStringExtra("readNum");
        // Each part is left out when its extra is missing. Author "A" with readNum "15" gives "A
        // 15阅读", and readNum alone gives "15阅读".
        infoText.setText((author == null ? "" : author + "  ") + (readNum == null ? "" : readNum + "阅读"));
        praiseText.setOnClickListener(v -> presenter.submitPraise(this, newsId));
        findViewById(R.id.tv_news_send).setOnClickListener(v -> sendComment());
    }

    /**
     * Subclasses override this to retitle the toolbar. setUp reads it once, before any data has
     * loaded.
     */
    protected String getPageTitle() {
        return "文章详情";
    }

    @Override
    public void loadData() {
        presenter.loadNews(newsId, 1);
    }

    private void sendComment() {
        // The trimmed text is sent as it is. The input is emptied only in onCommentSucc, so a send
        // that fails keeps what was typed.
        String text = commentEdit.getText().toString().trim();
        if (replyTo == null) {
            presenter.submitNewsComment(text, Integer.parseInt(newsId));
        } else {
            presenter.submitComment(this, newsId, replyTo.getId(), text, replyPosition);
        }
    }

    @Override
    public void refreshView() {
        if (newsDetail == null) {
            return;
        }
        titleText.setText(newsDetail.getTitle());
        // TextUtils.isEmpty covers both null and "", so an article without linkcontent shows an
        // empty body.
        contentText.setText(TextUtils.isEmpty(newsDetail.getLinkcontent()) ? ""
                : Html.fromHtml(newsDetail.getLinkcontent()));
        praiseText.setText((newsDetail.isPraised() ? "已赞 " : "赞 ") + newsDetail.getCountZan());
        commentCountText.setText("评论(" + newsDetail.getReview() + ")");
        // refreshView runs again after every reload, so the old rows are removed first or the
        // related articles would pile up.
        relatedLayout.removeAllViews();
        NewsAdapter adapter = new NewsAdapter(this, newsDetail.getLinklist());
        // Each related row is built once, with no view to reuse, and added straight into the
        // LinearLayout. All rows exist at once rather than being recycled.
        for (int i = 0; i < adapter.getCount(); i++) {
            relatedLayout.addView(adapter.getView(i, null, relatedLayout));
        }
    }

    @Override
    public void onSucc(Object data) {
        // Any other result type is ignored.
        if (data instanceof NewsDetail) {
            newsDetail = (NewsDetail) data;
            refreshView();
        }
    }

    @Override
    public void showNewsDetail(NewsDetail newsDetail, boolean fromCache) {
        // fromCache is not read, so cached and fresh details are drawn the same way.
        onSucc(newsDetail);
    }

    @Override
    public void showReviews(NewsDetail.ReviewPage reviews) {
        // Cleared before the null check, so a null answer leaves the list empty instead of showing
        // old comments.
        commentsLayout.removeAllViews();
        if (reviews == null || reviews.getList() == null) {
            return;
        }
        for (int i = 0; i < reviews.getList().size(); i++) {
            NewsDetail.ReviewPage.Comment comment = reviews.getList().get(i);
            // Inflated without attaching so the row gets the parent's layout params. It is added
            // only after its replies have been appended.
            View row = LayoutInflater.from(this).inflate(R.layout.item_news_comment, commentsLayout, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(comment.getUserName());
            ((TextView) row.findViewById(R.id.tv_time)).setText(comment.getPastTime());
            ((TextView) row.findViewById(R.id.tv_content)).setText(comment.getContent());
            ((TextView) row.findViewById(R.id.tv_zan_num)).setText((comment.isIsPraised() ? "已赞 " : "赞 ") + comment.getPraiseCount());
            // A copy of i that the click lambdas can capture. It is the row's index in this list
            // and goes to the presenter as the comment's position.
            int position = i;
            row.findViewById(R.id.tv_zan_num).setOnClickListener(v ->
                    presenter.submitReply(comment.getId(), newsId, String.valueOf(position)));
            // Tapping a comment's text only sets up the reply; sendComment then sends the typed
            // text to this comment.
            row.findViewById(R.id.tv_content).setOnClickListener(v -> {
                replyTo = comment;
                replyPosition = position;
                commentEdit.setHint("回复 " + comment.getUserName());
            });
            if (comment.getHotReply() != null) {
                for (NewsComment reply : comment.getHotReply()) {
                    TextView replyText = new TextView(this);
                    // The row root is cast to LinearLayout, so item_news_comment needs a
                    // LinearLayout at its root. Each hot reply becomes one line below the row's
                    // own views.
                    replyText.setText(reply.getUserName() + " 回复 @" + reply.getToUserName() + "：" + reply.getContent());
                    ((LinearLayout) row).addView(replyText);
                }
            }
            commentsLayout.addView(row);
        }
    }

    @Override
    public void showReviewCount(int count, String result) {
        // result is not read. The count set here replaces the one refreshView took from the
        // article.
        commentCountText.setText("评论(" + count + ")");
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onActionSucc(int action, String content, String msg) {
        // Only the article praise shows a toast, but every successful action reloads the article
        // through loadData so counts and praise state are redrawn.
        if (action == NewsDetailPresenter.ACTION_NEWS) {
            ToastUtil.show(this, "点赞成功");
        }
        loadData();
    }

    @Override
    public void onCommentSucc(int action, int position) {
        ToastUtil.show(this, "评论成功");
        commentEdit.setText("");
        commentEdit.setHint("写评论");
        // Clearing the target makes the next send a comment on the article again. position is not
        // read.
        replyTo = null;
        replyPosition = -1;
        loadData();
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
