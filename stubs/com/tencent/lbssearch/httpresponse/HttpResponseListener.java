package com.tencent.lbssearch.httpresponse;

/**
 * Stand-in for Tencent map search: the answer of a web-service request.
 */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String message, Throwable throwable);
}
