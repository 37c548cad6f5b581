/*
 * Handles a welcome-info reply in the old format. The JSON string is parsed with Gson into
 * IMWelcomeInfoBeanOld, handed to the presenter's ChatView, then stored unchanged through
 * ChatPreferences. A failed request goes to onWelcomeError.
 */
package com.ch999.imjiuji.presenter;

import android.content.Context;

import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld;
import com.ch999.jiujibase.util.ChatPreferences;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.google.gson.Gson;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback that delivers welcome info in the old format.
 */
class WelcomeInfoCallback extends JsonResponseCallback<String> {
    /**
     * Reached through the presenter's package-private view, which is non-null only when the
     * presenter was built with the ChatView constructor.
     */
    final ChatPresenter presenter;

    WelcomeInfoCallback(ChatPresenter presenter, Context context, BaseHttpCallback cb) {
        super(context, cb);
        this.presenter = presenter;
    }

    @Override
    public void onError(@NotNull Call call, @NotNull Exception exception, int code) {
        Logger.log("jchat->getWelcomeInfoFail:" + exception.getLocalizedMessage());
        presenter.view.onWelcomeError(exception.getLocalizedMessage());
    }

    @Override
    public void onSucc(@NotNull Object t, @Nullable String msg, @Nullable String extra, int code) {
        Logger.log("jchat->getWelcomeInfoSucc:" + msg);
        String json = (String) t;
        // A new Gson is made per reply; the view is called before the raw JSON is saved.
        IMWelcomeInfoBeanOld info = new Gson().fromJson(json, IMWelcomeInfoBeanOld.class);
        presenter.view.onWelcomeInfoOld(info);
        ChatPreferences.saveWelcomeInfo(json);

    }
}
