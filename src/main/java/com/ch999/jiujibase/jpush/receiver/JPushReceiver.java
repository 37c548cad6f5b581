/*
 * Reacts to taps on push notifications and turns push payloads into in-app navigation or bus
 * events. onReceive keeps the context and hands a NOTIFICATION_OPENED intent's extras to
 * dispatchExtras, which defers them 300 ms through the handler unless isHandlingExtras is set.
 * handleExtras then pulls the JSON string out of the bundle, and handleNotificationClick routes on
 * its "type" and "value" or on its "ios_push_tips" field. The static postPushEvent and
 * onNewMessage turn payloads or new-message signals into typed BusEvents; isHandlingExtras is
 * shared by all instances.
 */
package com.ch999.jiujibase.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.ChatLauncher;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Static, so it is shared across receiver instances; when true, dispatchExtras handles extras
     * at once instead of after the delay, and the handler resets it to false after each deferred
     * run.
     */
    public static boolean isHandlingExtras = false;
    private static final int MSG_HANDLE_EXTRAS = 1008612;
    /**
     * Set on each onReceive and read later by handleExtras, which may run after the delay.
     */
    private Context context;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HANDLE_EXTRAS:
                    handleExtras((Bundle) msg.obj);
                    isHandlingExtras = false;
                    break;
            }
        }
    };

    /**
     * 处理点击通知栏推送
     */
    public static void handleNotificationClick(Context context, String extras) {
        try {
            JSONObject jsonObject = new JSONObject(extras);

            if (jsonObject.has("type")) {
                int type = jsonObject.getInt("type");
                // A missing "value" throws JSONException here; the catch below prints it and
                // nothing opens, whatever the type.
                String value = jsonObject.getString("value");

                Bundle bundle = new Bundle();
                switch (type) {
                    // Type 0 opens nothing.
                    case 0:

                        break;
                    case 1:
                        bundle.putString("ppid", value);
                        new Router.RouterBuilder()
                                .withExtras(bundle)
                                .withPath(RouterPaths.PPID)
                                .withContext(context).navigate();
                        break;
                    case 2:
                        new Router.RouterBuilder().withPath(value)
                                .withContext(context).navigate();
                        break;
                    case 3:
                        // A value that is empty or does not start with "http" falls back to a
                        // fixed mobile web page.
                        if (!StringUtils.isEmpty(value) && value.startsWith("http")) {
                            new Router.RouterBuilder().withPath(value)
                                    .withContext(context).navigate();
                        } else {
                            new Router.RouterBuilder().withPath("https://m.9ji.com?index=2")
                                    .withContext(context).navigate();
                        }
                        break;
                    default:
                        new Router.RouterBuilder().withExtras(bundle)
                                .withPath(RouterPaths.MAIN)
                                .withContext(context).navigate();
                }
            } else if (jsonObject.has("ios_push_tips")){
                 String push_tips =jsonObject.getString("ios_push_tips");
                 // The tips are split on "|" into a chat target first and a marker second.
                 if (!StringUtils.isEmpty(push_tips)&&push_tips.contains("|")){
                     String[] strings = push_tips.split("\\|");
                    // With no activity counted as alive, the main screen is opened and firstLaunch
                    // is cleared before the chat is launched.
                    if (PririlixBaseApplication.activityCount < 1) {
                        GoodsNavigator.navigate(context, 0, 1);
                        PririlixBaseApplication.firstLaunch = false;
                    }
                     // "group_chat" as the second part opens the chat with an empty target;
                     // otherwise the first part is the target, so "abc|single" launches with
                     // "abc".
                     if ("group_chat".equals(strings[1])) {
                         ChatLauncher.launch(context, "", null, 0L);
                     } else {
                         ChatLauncher.launch(context, strings[0], null, 0L);
                     }
                 }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first key found counts, checked in the order MsgRead, show, close, input,
     * topicInfo, which post event types 10034 through 10038 in that order. An empty MsgRead posts
     * nothing, and any parse or lookup failure is printed with no event posted.
     */
    public static void postPushEvent(String extras) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(extras);
            BusEvent busEvent = new BusEvent();
            if (jsonObject.containsKey("MsgRead")) {
                String msgRead = jsonObject.getString("MsgRead");
                if (!TextUtils.isEmpty(msgRead)) {
                    busEvent.setType(10034);
                    busEvent.setData(msgRead);
                    BusProvider.getInstance().post(busEvent);
                }
            } else if (jsonObject.containsKey("show")) {
                busEvent.setType(10035);
                busEvent.setData(extras);
                BusProvider.getInstance().post(busEvent);
            } else if (jsonObject.containsKey("close")) {
                busEvent.setType(10036);
                BusProvider.getInstance().post(busEvent);
            } else if (jsonObject.containsKey("input")) {
                busEvent.setType(10037);
                // The event data here is the boolean value of "input", not the payload.
                busEvent.setData(jsonObject.getBoolean("input"));
                BusProvider.getInstance().post(busEvent);
            } else if(jsonObject.containsKey("topicInfo")){
                busEvent.setType(10038);
                busEvent.setData(jsonObject.toString());
                BusProvider.getInstance().post(busEvent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void dispatchExtras(Bundle bundle) {
        if (!isHandlingExtras) {
            Message message = Message.obtain();
            message.what = MSG_HANDLE_EXTRAS;
            message.obj = bundle;
            // The bundle travels in msg.obj and is handled on the handler's looper thread after
            // 300 ms.
            handler.sendMessageDelayed(message, 300);
        } else {
            handleExtras(bundle);
        }
    }

    private void handleExtras(Bundle bundle) {
        // "error" is a sentinel default: when the extra is absent, nothing is routed.
        String extras = bundle.getString("cn.jpush.android.EXTRA", "error");
        if (!extras.equals("error")) {
            handleNotificationClick(context, extras);
        }
    }


    /**
     * 通知栏显示接收消息个数,更新消息页面
     */
    public static void onNewMessage() {
        // Adds one to the stored count, which reads as 0 when never stored, so the first call
        // stores 1. Two events with no data, 10031 and 110027, are then posted.
        int newMsgCount = AppConfig.getInt("msgCount", 0) + 1;
        AppConfig.putInt("msgCount", newMsgCount);

        BusEvent busEvent = new BusEvent();
        busEvent.setType(10031);
        BusProvider.getInstance().post(busEvent);

        busEvent = new BusEvent();
        busEvent.setType(110027);
        BusProvider.getInstance().post(busEvent);
    }

    public int getPushType(String extras) {
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // Returns 0 on any parse failure or missing "type", which cannot be told apart from a
            // real type 0.
            return jsonObject.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        // A tapped notification opens the page its extras name.
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            dispatchExtras(intent.getExtras());
        }
    }

}
