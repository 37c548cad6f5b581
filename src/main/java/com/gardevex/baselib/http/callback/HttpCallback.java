/*
 * Adds nothing to GenericsCallback; the result type still comes from the argument given for T.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback that hands the response (or its validated part) to onSucc as an Object of type T.
 */
public abstract class HttpCallback<T> extends GenericsCallback<T> {

    public HttpCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
