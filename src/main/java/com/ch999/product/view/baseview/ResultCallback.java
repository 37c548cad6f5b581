/*
 * Callback that pairs each answer with the id of the request it belongs to.
 */
package com.ch999.product.view.baseview;

/**
 * 带请求号的结果回调: a failure's message or a success's data, each with the request id it answers.
 */
public interface ResultCallback {
    void onResult(int requestId, String msg);

    void onData(int requestId, Object data);
}
