package com.ch999.order.presenter.adapter;

/**
 * Callback pair: a result object on success or a message on failure.
 */
public interface ResultListener {

     void onSuccess4(Object o);
     void fail(String msg);
}
