/*
 * Bottom comment bar for a news article: tapping the text field or the praise icon first asks
 * BaseInfo whether the user is logged in, and only on true opens the comment input sheet or passes
 * the praise tap on, while the comment icon goes straight to the listener. The input sheet is
 * built once when inflation finishes and then reused; its publish button is enabled only while
 * text exists, and publishing hands the anonymous flag and the trimmed text to
 * BottomInputListener. Closing the sheet resets that flag and clears the text. Counts and the
 * praise icon are set from outside, and a related-products sheet shows the list given to
 * setProducts.
 */
package com.ch999.news.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.news.R;
import com.ch999.news.adapter.NewsProductAdapter;
import com.ch999.news.model.NewsDetail;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 底部评论输入框
 */
public class BottomInputView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TextView contentView, praiseCountView, commentCountView;
    private ImageView commentIcon, praiseIcon;
    private BottomInputListener listener;
    /**
     * inputDialog is created once in initInputDialog; productsDialog is created on the first
     * showProducts call and then reused.
     */
    private BottomSheetDialog inputDialog, productsDialog;
    private NewsProductAdapter productAdapter;
    private EditText inputEdit;
    /**
     * Set by showCommentInput, passed to onPublish, and reset to false whenever the input sheet is
     * dismissed.
     */
    private boolean anonymous;//是否匿名

    /**
     * Kept as one list instance that setProducts refills, because productAdapter is built around
     * this reference.
     */
    private List<NewsDetail.RelatedProduct> products = new ArrayList<>();//相关商品列表

    public BottomInputView(Context context) {
        this(context, null);
    }

    public BottomInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        anonymous = false;
        // Inflates the bar into this layout itself, so the child views only exist after this call.
        LayoutInflater.from(context).inflate(R.layout.widget_bottom_input_view, this);
    }

    /**
     * Child lookups and dialog setup happen here rather than in the constructor, so they run once
     * the layout has finished inflating.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = (TextView) findViewById(R.id.et_content);
        commentIcon = (ImageView) findViewById(R.id.iv_comment);
        praiseIcon = (ImageView) findViewById(R.id.iv_praise);
        praiseCountView = (TextView) findViewById(R.id.tv_praise_count);
        commentCountView = (TextView) findViewById(R.id.tv_comment_count);
        initViews();
    }

    private void initViews() {
        // The input dialog must exist before any click can reach showCommentInput, which needs
        // inputDialog and inputEdit.
        initInputDialog();

        contentView.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
        praiseIcon.setOnClickListener(this);
    }

    private void initInputDialog() {
        View inputView = LayoutInflater.from(context).inflate(R.layout.dialog_news_bottom_comment_input, null);
        // 取消
        inputView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> onCancelClicked(v));
        // 发布
        TextView publishButton = inputView.findViewById(R.id.btn_publish);
        inputEdit = inputView.findViewById(R.id.input_comment);
        publishButton.setOnClickListener((v) -> {
            onPublishClicked(v);
        });
        // 输入框内容监听
        RxTextView.textChanges(inputEdit).observeOn(AndroidSchedulers.mainThread()).subscribe((textViewTextChangeEvent) -> updatePublishState(publishButton, textViewTextChangeEvent));

        // 181dp is used both as the content height and as the peek height, so the sheet opens
        // fully expanded to that size.
        inputDialog = createBottomSheet(inputView, DensityUtils.dp2px(context, 181f), R.style.NewsInputDialog);

        inputDialog.setOnDismissListener((dialogInterface) -> onInputDismiss(dialogInterface));
    }

    private void onCancelClicked(View v) {
        inputDialog.dismiss();
    }

    /**
     * onInputDismiss clears the text, so getContentText must still be read before that dismiss
     * callback runs.
     */
    private void onPublishClicked(View v) {
        DialogGuard.DialogSafeHelper.dismiss(inputDialog);
        if (listener != null) listener.onPublish(anonymous, getContentText());
    }

    /**
     * Empty text disables publishing and greys the button; any character enables it and turns it
     * red.
     */
    private void updatePublishState(TextView publishButton, CharSequence textViewTextChangeEvent) {
        if (textViewTextChangeEvent.length() > 0) {
            publishButton.setEnabled(true);
            publishButton.setTextColor(context.getResources().getColor(R.color.es_red1));
        } else {
            publishButton.setEnabled(false);
            publishButton.setTextColor(context.getResources().getColor(R.color.es_gr999));
        }
    }

    /**
     * Each close returns the sheet to a fresh state: not anonymous, no text, default hint,
     * whatever showCommentInput or setContentHint set earlier.
     */
    private void onInputDismiss(DialogInterface dialogInterface) {
        anonymous = false;
        inputEdit.setText("");
        inputEdit.setHint("说点什么吧…");
    }


    /**
     * The text field and the praise icon wait for the login check, but the comment icon calls the
     * listener with no check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.et_content)
            checkLogin(this::onCommentLoginChecked);
        else if (v.getId() == R.id.iv_comment) {
            if (listener != null)
                listener.onCommentClick();
        } else if (v.getId() == R.id.iv_praise)
            checkLogin(this::onPraiseLoginChecked);
    }

    /**
     * A false result, meaning not logged in, does nothing, so the sheet opens only for a logged-in
     * user.
     */
    private void onCommentLoginChecked(Boolean aBoolean) {
        if (aBoolean) {
            showCommentInput(anonymous);
        }
    }

    private void onPraiseLoginChecked(Boolean aBoolean) {
        if (aBoolean && listener != null) {
            listener.onPraiseClick();
        }
    }

    private void onProductsCloseClicked(View view) {
        DialogGuard.DialogSafeHelper.dismiss(productsDialog);
    }

    /**
     * Builds a bottom sheet of the given height with a transparent frame, so only the content
     * view's own background shows; resId 0 lets BottomSheetDialog pick its default theme.
     */
    private BottomSheetDialog createBottomSheet(View view, int height, int resId) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, resId);
        // setContentView fails on a view that already has a parent, so a reused view is detached
        // first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        View parent = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        parent.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // After setContentView the content view's parent is the sheet container that carries the
        // BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(height);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // 下滑隐藏时关闭对话框，并恢复为折叠状态
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    DialogGuard.DialogSafeHelper.dismiss(dialog);
                    // Resetting to collapsed after a swipe-down keeps the next show from opening
                    // the sheet in the hidden state.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
        return dialog;
    }

    /**
     * Does nothing while the sheet is already showing, but the anonymous flag is still
     * overwritten.
     */
    public void showCommentInput(boolean anonymous) {
        this.anonymous = anonymous;
        if (inputDialog != null && !inputDialog.isShowing()) {
            DialogGuard.DialogSafeHelper.show(inputDialog);
            inputEdit.requestFocus();
        }
    }

    /**
     * 显示相关商品
     */
    private void showProducts() {
        // Exactly one product skips the sheet and routes straight to its link; zero or several
        // products use the list sheet.
        if (products != null && products.size() == 1) {
            // 查看相关商品
            new Router.RouterBuilder()
                    .url(products.get(0).getLink())
                    .context(context)
                    .go();
            return;
        }
        // A sheet that already exists only needs the current list pushed into its adapter before
        // showing.
        if (productsDialog != null && !productsDialog.isShowing()) {
            productAdapter.setData(products);
            DialogGuard.DialogSafeHelper.show(productsDialog);
            return;
        }

        View productsView = LayoutInflater.from(context).inflate(R.layout.dialog_news_products, null);
        ImageView closeIcon = productsView.findViewById(R.id.btn_close);
        RecyclerView products = productsView.findViewById(R.id.tv_news_products);
        products.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new NewsProductAdapter(this.products);
        products.setAdapter(productAdapter);
        closeIcon.setOnClickListener((v) -> onProductsCloseClicked(v));

        // The sheet takes 62% of the screen height, e.g. 2000 px tall gives (int)(2000 * 0.62f) =
        // 1240 px.
        int dialogHeight = (int)(context.getResources().getDisplayMetrics().heightPixels * 0.62f);
        productsDialog = createBottomSheet(productsView, dialogHeight, 0);
        DialogGuard.DialogSafeHelper.show(productsDialog);
    }

    /**
     * 检查是否登录
     */
    private void checkLogin(Action1<Boolean> action) {
        // The result is delivered on the main thread, so the action can touch views directly.
        BaseInfo.getInstance(context).checkLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    public void setListener(BottomInputListener listener) {
        this.listener = listener;
    }

    public void setPraise(boolean isPraised) {
        if (isPraised)
            praiseIcon.setImageResource(R.mipmap.make_zan_news);
        else
            praiseIcon.setImageResource(R.mipmap.iv_not_zan_black);
    }

    /**
     * 更新点赞数和评论数
     */
    public void setPraiseAndCommentCount(NewsDetail newsDetail) {
        // Counts above 999 are shown as "999+", e.g. 1234 becomes "999+"; zero or less hides the
        // label but keeps its space with INVISIBLE.
        if (newsDetail.getCountZan() > 0) {
            praiseCountView.setVisibility(View.VISIBLE);
            praiseCountView.setText(newsDetail.getCountZan() > 999 ? "999+" : (newsDetail.getCountZan() + ""));
        } else {
            praiseCountView.setVisibility(View.INVISIBLE);
        }
        if (newsDetail.getReview() > 0) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(newsDetail.getReview() > 999 ? "999+" : (newsDetail.getReview() + ""));
        } else {
            commentCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置点赞数
     */
    public void setPraisedCount(int count) {
        if (count > 0) {
            praiseCountView.setVisibility(View.VISIBLE);
            praiseCountView.setText(count > 999 ? "999+" : (count + ""));
        } else {
            praiseCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置提示文字
     */
    public void setContentHint(String text) {
        inputEdit.setHint(text);
    }

    /**
     * 设置内容
     */
    public void setContent(String text) {
        // Trims before setting, so leading or trailing spaces in the given text never reach the
        // field.
        inputEdit.setText(text.trim());
    }

    /**
     * 获取内容
     */
    public String getContentText() {
        return inputEdit.getText().toString().trim();
    }

    /**
     * 设置评论图标是否显示
     */
    public void setCommentIconVisibility(boolean visility) {
        // GONE, unlike the INVISIBLE used for zero counts, removes both views from the layout so
        // the bar closes the gap.
        commentIcon.setVisibility(visility ? View.VISIBLE : View.GONE);
        commentCountView.setVisibility(visility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置相关商品
     */
    public void setProducts(List<NewsDetail.RelatedProduct> products) {
        // Clears and refills instead of replacing the list, so productAdapter keeps pointing at
        // the current data; null leaves the list empty.
        this.products.clear();
        if (products != null)
            this.products.addAll(products);
    }

    /**
     * 评论输入的监听
     */
    public interface BottomInputListener {
        void onCommentClick();

        void onPraiseClick();

        /**
         * Declared here; this class itself never calls it.
         */
        void onLoginStatusChanged(boolean isLogin);

        /**
         * 是否匿名  发布评论
         */
        void onPublish(boolean anonymous, String content);
    }
}
