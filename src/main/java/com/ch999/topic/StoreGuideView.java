/*
 * Callback contract for store guide screens, adding error, data, result and message hooks to
 * BaseResultCallback.
 */
package com.ch999.topic;

import com.ch999.baseres.BaseResultCallback;

public interface StoreGuideView extends BaseResultCallback {
    void showError(String error);

    void showData(Object o);

    void showResult(Object o);

    void showMessage(String msg);
}
