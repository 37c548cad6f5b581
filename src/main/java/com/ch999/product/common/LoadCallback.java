/*
 * Callback pair that reports either completion or failure with a message.
 */
package com.ch999.product.common;

/**
 * 通用加载回调
 */
public interface LoadCallback {
    void onComplete();
    void onError(String message);
}
