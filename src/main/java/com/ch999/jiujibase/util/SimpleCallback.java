/*
 * Guards each response in validateReponse. When the context is an Activity that is no longer
 * alive, a message other than VALIDATE_SUCCESS is returned. Any other context always passes.
 * Subclasses supply the result handling, and the serializer goes to the GenericsCallback base.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;

/**
 * Callback that hands the whole response to onSucc, without unwrapping the server envelope the
 * way JsonResponseCallback does: the caller reads code and message itself. A response for a page
 * that has been closed is dropped as an error.
 */
public abstract class SimpleCallback<T> extends GenericsCallback<T> {
    private final Context context;

    public SimpleCallback(Context context, BaseHttpCallback jsonGenericsSerializator) {
        super(jsonGenericsSerializator);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int id) {
        // Only an Activity can be seen as closed; an Application or other context always passes.
        if (context instanceof Activity && !ActivityUtils.isActivityAlive(context)) {
            //Activity已销毁，忽略继续加载
            return "\u8bf7\u6c42\u6570\u636e\u7684\u9875\u9762\u5df2\u5173\u95ed";
        }
        return VALIDATE_SUCCESS;
    }
}
