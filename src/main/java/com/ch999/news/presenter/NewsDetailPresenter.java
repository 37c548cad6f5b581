/*
 * Loads a news item's detail and comments through NewsApi and sends praise, comments and replies,
 * reporting each outcome to a CommentView. Detail responses can arrive twice, once from cache and
 * once from the network. Both are parsed the same way into the shared newsDetail field, and each
 * arrival overwrites it. Extra display calls such as showReviews happen only when the view also
 * implements NewsDetailFullView.
 */
package com.ch999.news.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.news.model.CommentListResult;
import com.ch999.news.model.NewsDetail;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import contract.CommentView;
import contract.NewsDetailFullView;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.NewsApi;

public class NewsDetailPresenter {

    private Context context;
    private CommentView view;
    private NewsApi api;
    /**
     * Tags passed to onActionSucc and onCommentSucc so the view can tell which kind of request
     * succeeded.
     */
    public static final int ACTION_NEWS = 268567041;
    public static final int ACTION_COMMENT = 268567042;
    /**
     * The detail parsed last, from either cache or network; it reflects whichever callback ran
     * most recently.
     */
    private NewsDetail newsDetail;

    public NewsDetailPresenter(Context context, CommentView view) {
        this.context = context;
        this.view = view;
        api = new NewsApi();
    }

    /**
     * Passes the parsed result straight to view.onSucc, and only the exception message to onFail.
     */
    public void loadCommentList(String newsId, String id,int page,int type){
        api.getCommentList(context, newsId, id, page, type, new JsonResponseCallback<CommentListResult>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object jsonModel, @Nullable String tag, @Nullable String msg, int id) {
                view.onSucc(jsonModel);
            }
        });
    }

    /**
     * Shortcut for fetchNews with a page size of 5.
     */
    public void loadNews(String newsId, int page){
        fetchNews(newsId,page,5);
    }

    public void fetchNews(String newsId, final int page, final int pageSize){
        // A "#" anywhere in the id selects the product path. Every "#" is removed, so "#42"
        // becomes "42", and page 1 is requested whatever page was passed.
        if(newsId.contains("#")){
            String ppid = newsId.replace("#","");
            NewsApi.getNewsDetail(context, ppid, 1, pageSize, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

                @Override
                public void onCache(Object jsonModel, int id) {
                    super.onCache(jsonModel, id);
                    // showNewsDetail gets true for cached data and false for network data. A view
                    // that is only a CommentView gets no success call from this branch.
                    if(jsonModel != null){
                        JSONObject jo = JSON.parseObject(jsonModel.toString());
                        newsDetail =  GsonUtils.fromJson(jsonModel.toString(),NewsDetail.class) ;
                        newsDetail.setResult_str(jo.getString("result"));
                        if(view instanceof NewsDetailFullView){
                            ((NewsDetailFullView)view).showNewsDetail(newsDetail,true);
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    view.onFail(e.getMessage());
                }

                @Override
                public void onSucc(Object jsonModel, String tag, String msg, int id) {
                    // fastjson reads "result" separately as raw text, while Gson parses the same
                    // text into the object.
                    JSONObject jo = JSON.parseObject(jsonModel.toString());
                    newsDetail = GsonUtils.fromJson(jsonModel.toString(), NewsDetail.class);
                    newsDetail.setResult_str(jo.getString("result"));
                    if(view instanceof NewsDetailFullView){
                        ((NewsDetailFullView)view).showNewsDetail(newsDetail,false);
                    }
                }
            });

            // Returns here so that the regular news request below is not sent as well.
            return;
        }
        NewsApi.getNewsDetail(context, newsId, page, pageSize, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onCache(Object jsonModel, int id) {
                super.onCache(jsonModel, id);
                // Cached data is used only for page 1, so a cache hit while loading a later page
                // doesn't replace the detail or comments on screen.
                if(jsonModel != null && page == 1) {
                    JSONObject jo = JSON.parseObject(jsonModel.toString());
                    newsDetail = GsonUtils.fromJson(jsonModel.toString(), NewsDetail.class);
                    newsDetail.setResult_str(jo.getString("result"));

                    view.onSucc(newsDetail);
                    // Types other than 1, 2 and 3 match no case, so the view receives only onSucc.
                    switch (newsDetail.getType()) {

                        case 1:
                        case 3:
                            if (view instanceof NewsDetailFullView) {
                                ((NewsDetailFullView)view).showReviews(newsDetail.getReviews());
                            }
                            break;
                        case 2:
                            if (view instanceof NewsDetailFullView) {
                                ((NewsDetailFullView)view).showReviewCount(newsDetail.getReview(), newsDetail.getResult_str());
                                ((NewsDetailFullView)view).showReviews(newsDetail.getReviews());
                            }
                            break;
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object jsonModel, String tag, String msg, int id) {
                JSONObject jo = JSON.parseObject(jsonModel.toString());
                newsDetail = GsonUtils.fromJson(jsonModel.toString(), NewsDetail.class);
                newsDetail.setResult_str(jo.getString("result"));

                // onSucc runs before the type-specific calls, so the view has the detail before
                // showReviewCount or showReviews run.
                view.onSucc(newsDetail);
                switch (newsDetail.getType()){

                    case 1:
                    case 3:
                        if(view instanceof NewsDetailFullView){
                            ((NewsDetailFullView) view).showReviews(newsDetail.getReviews());
                        }
                        break;
                    case 2:
                        if(view instanceof NewsDetailFullView){
                            ((NewsDetailFullView) view).showReviewCount(newsDetail.getReview(), newsDetail.getResult_str());
                            ((NewsDetailFullView) view).showReviews(newsDetail.getReviews());
                        }

                        break;
                }
            }
        });
    }

    /**
     * The context argument hides the field and is used for this request only. On success the view
     * gets ACTION_NEWS, an empty comment and the server's message.
     */
    public void submitPraise(Context context,final String id){
        api.praiseNews(context, id, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object jsonModel, @Nullable String tag, @Nullable String msg, int id) {
                view.onActionSucc(ACTION_NEWS,"",msg);
            }
        });
    }

    public void submitComment(Context context, String id, String content, String ppid, int action){
        api.submitComment(context, id, content, ppid, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object jsonModel, String tag, String msg, int id) {
                // Stores the time of this successful comment, in epoch milliseconds, under
                // "TimeLastCommentNews" before the view is told.
                config.AppConfig.putLong("TimeLastCommentNews",System.currentTimeMillis());
                // action is passed back unchanged, so the caller's own value tells it which
                // control sent the comment.
                view.onCommentSucc(ACTION_COMMENT, action);
            }
        });

    }

    /**
     * Only id and entityId go into the request. On success the view gets ACTION_COMMENT with the
     * given comment text and the server's message.
     */
    public void submitReply(String id, String entityId, final String comment){
        NewsApi.submitReply(context, id, entityId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onSucc(Object jsonModel, String tag, String msg, int id) {
                view.onActionSucc(ACTION_COMMENT,comment,msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void submitNewsComment(String comment,int id) {

        // The numeric id is sent as text, with an empty third argument and the comment as the
        // fourth. Success stores the same timestamp as submitComment and reports ACTION_NEWS with
        // -1 as the action.
        api.submitComment(context, "" + id, "", comment, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object jsonModel, String tag, String msg, int id) {
                config.AppConfig.putLong("TimeLastCommentNews",System.currentTimeMillis());
                view.onCommentSucc(ACTION_NEWS,-1);
            }
        });
    }
}
