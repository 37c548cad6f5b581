/*
 * Builds one HTTP request per call for news listings, likes, comment threads and new comments,
 * each on a fresh HttpManager. Every request is tagged with the given Context and hands its
 * response to the supplied JsonResponseCallback, whose type parameter sets how the response is
 * handed back. Static and instance methods are mixed, so some calls need a NewsApi object and some
 * do not.
 */
package request;

import android.content.Context;

import com.ch999.jiujibase.config.UrlConfig;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.news.model.CommentListResult;
import com.ch999.news.model.NewsModel;
import com.gardevex.baselib.http.HttpManager;

import java.util.HashMap;

public class NewsApi {
    /**
     * The list endpoint is selected by the act parameter, and the category goes out as cid.
     */
    public static void getNewsList(Context context, int category, int page, JsonResponseCallback<NewsModel> callback) {
        new HttpManager().get()
                .url(UrlConfig.APPAPI_URL)
                .addParam("act", "GetNewsList")
                .addIntParam("page", page)
                .addIntParam("cid", category)
                .tag(context)
                .build().execute(callback);
    }



    /**
     * This is an instance method, unlike submitReply, so callers need a NewsApi object.
     */
    public void praiseNews(Context context, String newsId, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url("https://m.shop.example/web/api/NewsComment/NewsAddZan/v1")
                .addParam("newsId", newsId)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * Posts both the comment id and the news id together.
     */
    public static void submitReply(Context context, String commentId, String newsId, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url("https://m.shop.example/web/api/NewsComment/addZan/v1")
                .addParam("commentId", commentId)
                .addParam("newsId", newsId)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * The same newsId is sent twice, as id and as newsId.
     */
    public static void getNewsDetail(Context context, String newsId, int page, int size, JsonResponseCallback<String> callback) {
        HttpManager httpManager = new HttpManager();
        HashMap<String, String> map = new HashMap<>();
        // The t parameter, the current time in milliseconds, is added only when the check on this
        // key returns true; otherwise the map passed on is empty.
        if (JijiCommonUtils.isRecentlyRefreshed("TimeLastCommentNews")) {
            map.put("t", System.currentTimeMillis() + "");
        }
        httpManager.get()
                .url("https://m.shop.example/web/api/NewsComment/getComments/v2")
                .addParam("id", newsId)
                .addParam("newsId", newsId)
                .addIntParam("page", page)
                .addIntParam("size", size)
                .addParams(map)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * The comment whose replies are wanted is sent as parentId, paged by page and size.
     */
    public void getCommentList(Context context, String commentId, String newsId, int page, int size, JsonResponseCallback<CommentListResult> callback) {
        new HttpManager()
                .get()
                .url("https://m.shop.example/web/api/NewsComment/getReplies/v1")
                .addParam("parentId", commentId)
                .addParam("newsId", newsId)
                .addIntParam("page", page)
                .addIntParam("size", size)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * isAnonymous is always sent as false, so callers cannot post anonymously through this method.
     */
    public void submitComment(Context context, String newsId, String parentId, String comment, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .url("https://m.shop.example/web/api/NewsComment/addComment/v1")
                .addParam("newsId", newsId)
                .addParam("parentId", parentId)
                .addBooleanParam("isAnonymous", false)
                .addParam("content", comment)
                .tag(context)
                .build().execute(callback);
    }

}
