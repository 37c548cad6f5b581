package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Shanyan one-key login SDK: a click on a custom view of the login page.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
