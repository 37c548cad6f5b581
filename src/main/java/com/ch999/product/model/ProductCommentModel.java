/*
 * Sends the product-comment requests for the comment contract: a POST that up-votes one comment by
 * id, and a paged GET of comment data. Both are tagged with the Context from the constructor. The
 * list request adds a timestamp parameter t when JijiCommonUtils reports the comment key as
 * recently refreshed, so two such requests made apart in time carry different query strings.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.gardevex.baselib.http.HttpManager;

import product.contract.ProductDetailContract;

import java.util.HashMap;
import java.util.Map;

public class ProductCommentModel implements ProductDetailContract.CommentContract.CommentModel {

    /**
     * Tags both requests, and is set once in the constructor.
     */
    private Context context;

    public ProductCommentModel(Context context) {
        this.context = context;
    }

    /**
     * Fixed number of comments asked for per page, sent as the string form of 20 in the pageSize
     * parameter.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 评论点赞
     * @param id
     * @param jsonResponseCallback
     */
    @Override
    public void requestLike(String id, JsonResponseCallback<String> jsonResponseCallback) {
        // The comment id goes out as a form field, and the reply comes back to the callback as a
        // String.
        new HttpManager().post()
                .url("https://m.mall.example/web/api/reviews/upVote/v1")
                .addParam("id", id)
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * 获取商品的评价列表
     * @param ppid
     * @param productId
     * @param hasContent
     * @param sortByTime
     * @param page
     * @param commentTag
     * @param jsonResponseCallback
     */
    @Override
    public void requestComments(String ppid, String productId, int hasContent, boolean sortByTime, int page, String commentTag, JsonResponseCallback<ProductDetailCommentDataEntity> jsonResponseCallback) {
        // Holds the optional extra parameter, so it has at most one entry, t. When it stays empty,
        // addParams adds nothing extra.
        Map<String,String> params = new HashMap<>();
        if (JijiCommonUtils.isRecentlyRefreshed("TimeLastCommentProduct")){
            // The current time in milliseconds is turned into a string, so requests made even one
            // millisecond apart differ in t.
            params.put("t", ""+System.currentTimeMillis());
        }
        new HttpManager().get().url("https://m.mall.example/web/api/nc/products/proComments/v2")
                .addParam("productId", ppid)
                .addParam("type", productId)
                .addIntParam("hasContent", sortByTime?1:2)
                .addIntParam("sortByTime", hasContent)
                .addIntParam("page", page)
                .addParam("pageSize", String.valueOf(PAGE_SIZE))
                .addParam("commentTag", commentTag)
                .addParams(params)
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }
}
