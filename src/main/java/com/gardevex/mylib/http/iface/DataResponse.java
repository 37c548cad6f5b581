/*
 * Callback pair for a data request: onSucc receives the result object, and onFail receives a
 * message.
 */
package com.gardevex.mylib.http.iface;

/**
 * Result of a data request: the data, or a message saying why there is none.
 */
public interface DataResponse {
    void onSucc(Object response);

    void onFail(String msg);
}
