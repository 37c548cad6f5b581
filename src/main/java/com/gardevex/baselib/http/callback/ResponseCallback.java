/*
 * Like GenericsCallback, but the success and cache results arrive cast to T. The no-argument
 * constructor supplies a plain BaseHttpCallback.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback whose result reaches onSucc typed as T.
 */
public abstract class ResponseCallback<T> extends Callback<T> {

    public ResponseCallback() {
        super(new BaseHttpCallback());
    }

    public ResponseCallback(BaseHttpCallback serializer) {
        super(serializer);
    }

    public void onSucc(T response, String extraData, String extraMsg, int requestCode) {
    }

    public void onCache(T response, String extraData, int id) {
    }

    /** Also called with a cached result, before onCache(T, String, int). */
    public void onCache(Object response, int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliverSucc(Object result, int id) {
        // The cast is unchecked and erased, so a type mismatch only shows where the caller uses
        // the value as T; with no concrete T, the value is a String.
        onSucc((T) result, getExtraData(), getExtraMsg(), getRequestCode());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliverCache(Object result, int id) {
        onCache(result, id);
        onCache((T) result, getExtraData(), id);
    }
}
