/*
 * Adds only a constructor; validateReponse and onErrorRecord keep Callback's defaults until they
 * are overridden.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback whose subclass validates the response and records failed responses in onErrorRecord.
 */
public abstract class ValidateCallback<T> extends GenericsCallback<T> {

    public ValidateCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
