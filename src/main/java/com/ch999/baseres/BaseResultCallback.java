package com.ch999.baseres;

/**
 * The outcome of a request a page started: the result on success, the message to show on
 * failure.
 */
public interface BaseResultCallback {

    void onSucc(Object result);

    void onFail(String msg);

    /**
     * Called after onSucc or onFail; most pages need nothing here.
     */
    default void onComplete() {
    }
}
