/*
 * Adds only a constructor; a null serializer still becomes a plain BaseHttpCallback inside
 * Callback.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback that wraps the serializer of another callback; subclasses decide validity in validateReponse.
 */
public abstract class WrappedCallback<T> extends GenericsCallback<T> {

    public WrappedCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
