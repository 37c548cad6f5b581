/*
 * Builds the carrier one-key login page's UI config. A custom "免密登录" button is added only when a
 * user mobile is stored. Its click goes to the caller's listener, and the tag on the button lets
 * the listener tell it apart from other custom views. Callers get a ready-built config and share
 * no state with the class.
 */
package com.ch999.user.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.ch999.jiujibase.data.BaseInfo;
import com.chuanglan.shanyan_sdk.tool.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 一键登录授权页的界面配置。
 */
public class OneKeyUiHelper {

    /** The tag of the biometric button: the same string object as LoginPresenter.loginTypeBiometrics. */
    private static final String TAG_BIOMETRICS = "biometrics";

    private OneKeyUiHelper() {
    }

    /**
     * The carrier page gets a "免密登录" button when a mobile number is stored (as the login form
     * shows its biometric entry); its click goes to the listener with the button as the view.
     */
    public static ShanYanUIConfig buildUiConfig(Context context, ShanYanCustomInterface listener) {
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // An empty or missing stored mobile means the page is built without the extra button.
        if (!TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserMobile())) {
            TextView biometricLogin = new TextView(context);
            biometricLogin.setText("免密登录");
            biometricLogin.setGravity(Gravity.CENTER);
            // The listener checks this tag to know that the biometric entry was tapped.
            biometricLogin.setTag(TAG_BIOMETRICS);
            builder.addCustomView(biometricLogin, true, false, listener);
        }
        return builder.build();
    }
}
