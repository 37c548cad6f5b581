/*
 * Turns Callback's two abstract delivery hooks into no-op methods that subclasses override. Each
 * receives the result as a plain Object, together with the extra data, message and request code
 * that the callback held when delivery ran.
 */
package com.gardevex.baselib.http.callback;

/**
 * Callback whose result reaches onSucc as an Object of the type given for T.
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    public GenericsCallback(BaseHttpCallback serializer) {
        super(serializer);
    }

    public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
    }

    public void onCache(Object response, int id) {
    }

    /** Also called with a cached result, after onCache(Object, int), with its extra data. */
    public void onCache(Object response, String extraData, int id) {
    }

    @Override
    protected void deliverSucc(Object result, int id) {
        onSucc(result, getExtraData(), getExtraMsg(), getRequestCode());
    }

    @Override
    protected void deliverCache(Object result, int id) {
        // Both cache forms run for every cached result, so a subclass that overrides both sees
        // each result twice.
        onCache(result, id);
        onCache(result, getExtraData(), id);
    }
}
