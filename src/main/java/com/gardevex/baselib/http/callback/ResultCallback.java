/*
 * Adds nothing to GenericsCallback; until validateReponse is overridden, every response is
 * accepted.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback for requests whose caller checks the response itself in validateReponse.
 */
public abstract class ResultCallback<T> extends GenericsCallback<T> {

    public ResultCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
