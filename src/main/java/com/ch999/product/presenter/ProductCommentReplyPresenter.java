/*
 * Drives a comment reply screen as a CommentReplyPresenter. It submits replies, sets like state,
 * pages replies and deletes, each as one asynchronous model call whose result is handed to the
 * CommentReplyView. The view is given this presenter in the constructor. Each method takes its own
 * Context for the request and its callback. Page loads and deletes also accept cached results, so
 * the view can be updated twice for one call.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import config.AppConfig;
import product.contract.CommentReplyContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Call;

public class ProductCommentReplyPresenter implements CommentReplyContract.CommentReplyPresenter {
    private Context context;
    private CommentReplyContract.CommentReplyView view;
    private CommentReplyContract.CommentReplyModel model;

    public ProductCommentReplyPresenter(Context context,
                                        CommentReplyContract.CommentReplyView view,
                                        CommentReplyContract.CommentReplyModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.view.setPresenter(this);
    }

    @Override
    public void submitReply(Context context, final String content, final String commentId) {
        model.addReply(context, content, commentId, new JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                // Records the success time in epoch milliseconds under the TimeLastCommentProduct
                // key, and does so before the view is updated.
                AppConfig.putLong("TimeLastCommentProduct", System.currentTimeMillis());
                view.showReplySent((ProductCommentReplyEntity.ReviewReplyBean.ListBean) o, content);
            }
        });
    }

    @Override
    public void likeComment(Context context, final String commentId, final boolean isLiked) {
        model.deleteReply(context, commentId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // Errors go to a toast, whereas submitReply reports them through showError.
                view.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String msg, @Nullable String ext, int id) {
                view.showLikeState(commentId, isLiked);
            }
        });
    }

    @Override
    public void loadReplyPage(Context context, String commentId, String pid, int page) {
        // Loads the given page of replies for commentId under pid. Cached and fresh data both go
        // to showReplies, so the view must be able to render twice for one call.
        model.loadReplies(context, commentId, pid, page, new JsonResponseCallback<ProductCommentReplyEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                view.showReplies((ProductCommentReplyEntity) o);
            }

            @Override
            public void onCache(Object o, int id) {
                super.onCache(o, id);
                view.showReplies((ProductCommentReplyEntity) o);
            }
        });
    }

    @Override
    public void deleteComment(Context context, String commentId, String pid) {
        // Calls the model's editReply with commentId and pid and passes the returned reply bean to
        // showReplyDeleted. An error produces no view call.
        model.editReply(context, commentId, pid, new JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                view.showReplyDeleted((ProductCommentReplyEntity.ReviewReplyBean.ListBean) o);
            }

            @Override
            public void onCache(@Nullable Object o, int id) {
                super.onCache(o, id);
                // The onCache parameter is marked Nullable and is cast without a check, so
                // showReplyDeleted can receive null.
                view.showReplyDeleted((ProductCommentReplyEntity.ReviewReplyBean.ListBean) o);
            }
        });

    }
}
