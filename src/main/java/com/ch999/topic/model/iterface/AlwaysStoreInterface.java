/*
 * Declares the contract only: the presenter's requestAlwaysStore answers through the view's
 * callbacks, and detachView lets it drop the view; which callbacks follow is left to
 * implementations.
 */
package com.ch999.topic.model.iterface;

import com.ch999.topic.model.AlwaysStoreData;

import java.util.List;

/**
 * The frequently visited stores page and its presenter.
 */
public interface AlwaysStoreInterface {

    interface IAlwaysStoreView {
        void getAlwaysStoreSuccess(List<AlwaysStoreData> stores);

        void showContentView();

        void showEmptyView();

        void showErrorView();

        void hideLoading();
    }

    interface IAlwaysStorePresenter {
        void requestAlwaysStore();

        void detachView();
    }
}
