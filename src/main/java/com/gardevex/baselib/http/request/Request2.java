/*
 * Pairs a built OkHttp request with the caller's id and three timeouts, which stay 0 until a
 * chained setter stores a value. The request itself is fixed once built. execute passes this whole
 * object and the callback to HttpManager.send, and enqueue is the same call.
 */
package com.gardevex.baselib.http.request;

import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.Callback;


import okhttp3.Request;

/**
 * A built request, ready to be sent with execute(callback). Timeouts set here apply to this
 * request only.
 */
public class Request2 {
    private final Request request;
    private final int id;
    /**
     * Defaults to 0, and no range is checked, so a negative value is stored as given.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public Request2(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public int getId() {
        return id;
    }

    /** Connect timeout in milliseconds. */
    public Request2 connectTimeout(long millis) {
        this.connectTimeout = millis;
        return this;
    }

    /** Read timeout in milliseconds. */
    public Request2 readTimeout(long millis) {
        this.readTimeout = millis;
        return this;
    }

    /** Write timeout in milliseconds. */
    public Request2 writeTimeout(long millis) {
        this.writeTimeout = millis;
        return this;
    }

    /**
     * Sends the request in the background; the callback gets the result on the main thread.
     */
    public void execute(Callback<?> callback) {
        HttpManager.send(this, callback);
    }

    /**
     * Only calls execute; there is no separate queueing path.
     */
    public void enqueue(Callback<?> callback) {
        execute(callback);
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

}
