/*
 * Implements the comment-reply contract with HTTP calls that post a reply, load a page of replies,
 * send a delete request and fetch one reply. Each method takes the Context it tags its request
 * with, so the only thing the class holds is the page size. The two GET methods add a timestamp t
 * only when JijiCommonUtils reports the comment key as recently refreshed.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.gardevex.baselib.http.HttpManager;

import product.contract.CommentReplyContract;

import java.util.HashMap;
import java.util.Map;

public class ProductCommentReplyModel implements CommentReplyContract.CommentReplyModel {

    /**
     * Number of replies asked for per page, sent as an integer parameter by loadReplies.
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public void addReply(Context context, String reviewId, String content, JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback) {
        // reviewId and content go out as form fields, and the callback parses the response into a
        // single ListBean.
        new HttpManager().post()
                .url("https://m.mall.example/web/api/reviews/commitReply/v1")
                .addParam("id", reviewId)
                .addParam("content", content)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadReplies(Context context, String productId,String reviewId, int page, JsonResponseCallback<ProductCommentReplyEntity> callback) {
        // Stays empty unless the refresh check passes. It then holds t, the current time in
        // milliseconds, which makes the query differ from an earlier one.
        Map<String,String> params = new HashMap<>();
        if (JijiCommonUtils.isRecentlyRefreshed("TimeLastCommentProduct")){
            params.put("t", ""+System.currentTimeMillis());
        }
        new HttpManager().get().url("https://m.mall.example/web/api/reviews/getByReviewId/v2")
                .addParam("id", productId)
                .addParam("productId", reviewId)
                .addIntParam("page", page)
                .addIntParam("pageSize", PAGE_SIZE)
                .addParams(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void deleteReply(Context context, String reviewId, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url("https://m.mall.example/web/api/reviews/upVote/v1")
                .addParam("id", reviewId)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void editReply(Context context, String reviewReplyId, String reviewId, JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback) {
        // Uses the same conditional timestamp as loadReplies, built in its own map so this request
        // gets its own t value.
        Map<String,String> params = new HashMap<>();
        if (JijiCommonUtils.isRecentlyRefreshed("TimeLastCommentProduct")){
            params.put("t", ""+System.currentTimeMillis());
        }
        new HttpManager().get()
                .url("https://m.mall.example/web/api/reviews/getByReviewReplyId/v1")
                .addParam("reviewId", reviewReplyId)
                .addParam("replyId", reviewId)
                .addParams(params)
                .tag(context)
                .build()
                .execute(callback);
    }
}
