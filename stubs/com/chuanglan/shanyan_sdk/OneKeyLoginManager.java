package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stand-in for the Shanyan one-key login SDK (carrier login service): the service is not available
 * here. Opening the login page answers with a failure code saying so, and no one is ever logged
 * in (the one-key listener never gets a token).
 */
public class OneKeyLoginManager {

    public static final int CODE_NOT_AVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig uiConfig;
    private ActionListener actionListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        uiConfig = config;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        // Opens no authorization page, unlike the SDK. Only the open listener is called, posted to
        // the main thread with code 1023, and the one-key listener is never called.
        if (openLoginAuthListener != null) {
            handler.post(() -> openLoginAuthListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE,
                    "{\"innerDesc\":\"one-key login not available\"}"));
        }
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void unregisterOnClickPrivacyListener() {
        uiConfig = null;
    }
}
