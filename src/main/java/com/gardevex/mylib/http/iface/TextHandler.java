/*
 * Callbacks for MyHttp text requests: the status code and body of a 2xx reply, or the failure.
 */
package com.gardevex.mylib.http.iface;

/**
 * Receives the text answer of a MyHttp request on the main thread.
 */
public abstract class TextHandler {
    public abstract void onSuccess(int statusCode, String content);

    public abstract void onFailure(Throwable error);
}
