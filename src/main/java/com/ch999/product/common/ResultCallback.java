package com.ch999.product.common;

/**
 * 通用结果回调
 */
public interface ResultCallback<T> {
    /**
     * Receives the outcome of a completed operation.
     */
    void onResult(T result);
}
