/*
 * Keeps a reference to its page and, when attached, runs the subclass hooks in a fixed order:
 * onInit, then observeData, then observeLiveData. attachView is package-private, so only code in
 * this package, such as BaseAACActivity, can attach a page.
 */
package com.ch999.jiujibase.aacBase;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel 基类：持有它的页面（V），请求结果写进 LiveData，再由子类转给页面。
 * <p>
 * When a page attaches itself, {@link #onInit()} runs first, then the subclass registers its
 * LiveData observers in {@link #observeData()} / {@link #observeLiveData()} (a subclass uses one of
 * the two), observing with the page as lifecycle owner. The page is dropped when the model is
 * cleared.
 */
public class BaseViewModel<V> extends ViewModel {

    /** The page this model reports to; subclasses name it {@code view} or {@code mView}. */
    protected V view;
    protected V mView;

    /**
     * Called again for each new page after a configuration change, so a subclass's hooks must cope
     * with running more than once on the same model.
     */
    void attachView(V view) {
        this.view = view;
        this.mView = view;
        onInit();
        observeData();
        observeLiveData();
    }

    /** First set-up once the page is attached. */
    protected void onInit() {
    }

    /** Registers the LiveData observers that forward results to the page. */
    protected void observeData() {
    }

    /** Registers the LiveData observers that forward results to the page. */
    protected void observeLiveData() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropping both references lets the last page be collected once the model is gone.
        view = null;
        mView = null;
    }
}
