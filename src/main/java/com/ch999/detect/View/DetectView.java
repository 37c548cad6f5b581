/*
 * The presenter calls these methods, and the screen shows loading, toasts, dialogs and item
 * results. onDetectResult takes the result codes given above.
 */
package com.ch999.detect.View;

import android.os.Bundle;

import com.ch999.detect.mode.bean.DialogCustomMode;
import com.ch999.detect.mode.bean.RuleDetails;

/**
 * The detection screen as its presenter drives it. Results: 0 passed, 1 failed, or the index of
 * the option chosen.
 */
public interface DetectView {
    void showLoading();

    void showToast(String message);

    void loadData();

    void onFail(String errMessage);

    void onSucc(Object data);

    void onRestoreState(Bundle savedInstanceState);

    void onRefreshStart();

    /** Switches the torch on and off again, reporting the flash item's result. */
    void initTorch();

    void onDetectResult(int result);

    /** Shows the item's options for the user to pick the result. */
    void selectItem(RuleDetails.RuleDetailsBean item);

    /**
     * manualControl tells the screen whether the user cancelled the item or the code did.
     */
    void cancelCurrentItem(boolean manualControl);

    void showCustomDialog(DialogCustomMode customMode);

    void showCountdownDialog(DialogCustomMode customMode, boolean needCountDown);
}
