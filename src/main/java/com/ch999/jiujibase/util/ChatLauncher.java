/*
 * Routes every chat request through launch. Web targets go to UrlNavigator; everything else
 * becomes a Bundle sent to the imChat route. start and startChat only forward to launch with the
 * same arguments.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.gardevex.mylib.Routers.Router;

/**
 * 打开在线客服 / IM 聊天页。
 */
public class ChatLauncher {

    /** Extra naming whom the chat is with, e.g. "n_staff_123"; empty means customer service. */
    public static final String KEY_CHAT_TARGET = "chatTarget";

    /** Extra with the order or goods id the chat is about. */
    public static final String KEY_CHAT_ABOUT = "chatAboutId";

    private static final String CHAT_ROUTE = "imChat";

    /**
     * Opens the chat page. A target that is a web link (a customer service page) is opened as
     * that link; any other non-empty target is the one to chat with. extras are passed on to the
     * chat page; aboutId is left out when 0.
     */
    public static void launch(Context context, String target, Bundle extras, long aboutId) {
        if (context == null) {
            return;
        }
        // A plain prefix test, so both http and https links match, but an upper-case "HTTP" prefix
        // does not.
        if (target != null && target.startsWith("http")) {
            UrlNavigator.INSTANCE.openUrl(context, target);
            return;
        }
        // Copies extras, so the keys added below never change the caller's Bundle; with extras
        // null, only those keys are sent.
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        // Both null and "" add no target, so the chat page gets no chatTarget.
        if (!TextUtils.isEmpty(target)) {
            bundle.putString(KEY_CHAT_TARGET, target);
        }
        if (aboutId != 0L) {
            bundle.putLong(KEY_CHAT_ABOUT, aboutId);
        }
        new Router.RouterBuilder().bundle(bundle).url(CHAT_ROUTE).context(context).go();
    }

    public static void start(Context context, String target, Bundle extras, long aboutId) {
        launch(context, target, extras, aboutId);
    }

    public static void startChat(Context context, String target, Bundle extras, long aboutId) {
        launch(context, target, extras, aboutId);
    }
}
