/*
 * Loads paged product comments, forwards like requests and fetches ads for the comment screen. It
 * acts as the CommentPresenter for a CommentView, and registers itself with that view on
 * construction. Network comment results go straight to the view with the caller's refresh flag.
 * Cached results are shown only when they are the first page of a refresh. Ad loading creates one
 * ServiceApi lazily and reuses it.
 */
package com.ch999.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import product.contract.ProductDetailContract.CommentContract;

import java.util.List;

import okhttp3.Call;

public class ProductCommentPresenter implements CommentContract.CommentPresenter {
    private Context context;
    private CommentContract.CommentView view;
    private CommentContract.CommentModel model;
    private ServiceApi serviceApi;

    public ProductCommentPresenter(Context context,
                                   CommentContract.CommentView view,
                                   CommentContract.CommentModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.view.setPresenter(this);
    }

    @Override
    public void loadComments(String productId, String skuId, int page, boolean isRefresh, int pageSize, String sortType) {
        // A null or empty productId skips the request entirely, and no view callback fires in that
        // case.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        model.requestComments(productId, skuId, page, isRefresh, pageSize, sortType, new JsonResponseCallback<ProductDetailCommentDataEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Uses the exception's toString, so the view receives the exception class name
                // along with its message.
                view.onFail(e.toString());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                view.showComments((ProductDetailCommentDataEntity) o, isRefresh);
            }

            @Override
            public void onCache(Object o, int id) {
                super.onCache(o, id);
                ProductDetailCommentDataEntity dataEntity = (ProductDetailCommentDataEntity) o;
                if (dataEntity == null) {
                    return;
                }
                // Example: a cached page 1 during a refresh is shown at once with refresh true. A
                // cached page 3, or a page 1 when isRefresh is false, is ignored, and only the
                // network result is shown.
                if (dataEntity.getCurrentPage() == 1 && isRefresh) {
                    view.showComments(dataEntity, true);
                }
            }
        });
    }

    @Override
    public void likeComment(String id, JsonResponseCallback<String> callback) {
        // Passes the caller's callback straight through, so the caller handles the like result
        // itself.
        model.requestLike(id, callback);
    }

    @Override
    public void loadAds(JsonResponseCallback<List<AdBean>> callback) {
        // Creates ServiceApi on first use and keeps it for later ad loads.
        if (serviceApi == null) {
            serviceApi = new ServiceApi();
        }
        // The ad slot id passed here is a fixed string.
        serviceApi.getAdsByIds(context, "1202490886849654786", callback);
    }
}
