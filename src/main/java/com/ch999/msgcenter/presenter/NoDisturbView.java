/*
 * Callbacks MsgSettingPresenter uses for a do-not-disturb change's result or error.
 */
package com.ch999.msgcenter.presenter;

public interface NoDisturbView {
    void onNoDisturbChanged(String msg);
    void onNoDisturbError(String msg);
}
