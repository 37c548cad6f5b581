package com.ch999.product.common;

/**
 * 通用结果回调
 */
public interface ResultCallback<T> {
    /**
     * Receives the view's presenter, which hands itself over on creation.
     */
    void setPresenter(T result);
}
