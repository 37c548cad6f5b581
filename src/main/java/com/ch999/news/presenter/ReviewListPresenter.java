/*
 * Loads pages of a news list through NewsApi and hands each result to a ReviewListView, which
 * either replaces the shown list or appends to it.
 */
package com.ch999.news.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.news.model.NewsModel;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import contract.ReviewListView;

import okhttp3.Call;

import request.NewsApi;

public class ReviewListPresenter {

    Context context;
    ReviewListView view;


    public ReviewListPresenter(Context context,ReviewListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * type 0 replaces the shown list with the result, and any other type appends it. Cached data
     * is shown only for type 0, so cached results never go through appendNewsList.
     */
    public void loadReviews(int page, final int type){

        NewsApi.getNewsList(context, page, type, new JsonResponseCallback<NewsModel>(context, new BaseHttpCallback()) {

            @Override
            public void onCache(Object jsonModel, int id) {
                super.onCache(jsonModel, id);
                if(jsonModel != null && type == 0) {
                    NewsModel newsModel = (NewsModel) jsonModel;
                    view.showNewsList(newsModel);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object jsonModel, String tag, String msg, int id) {
                NewsModel newsModel = (NewsModel) jsonModel;
                if(type == 0) {
                    view.showNewsList(newsModel);
                }else{
                    view.appendNewsList(newsModel);
                }
            }

        });

    }
}
