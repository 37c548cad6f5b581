/*
 * Shows one custom-layout push notification and routes the user when it is tapped.
 * showNotification reads the "customMsg" object, picks a light, dark or default layout by asking
 * NotificationColorHelper how notification text is colored, and fills a large and a small
 * RemoteViews. It posts them under a fixed ID, so each new message replaces the last. A tap fires
 * a broadcast carrying "type" and "value" to ButtonBroadcastReceiver, which calls dismiss and then
 * opens the matching screen. Images arrive later through Glide, which re-posts the same
 * notification.
 */
package com.ch999.jiujibase.jpush.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.config.RouterPaths;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class CustomNotification {
    /**
     * Registration and unregistration of the click receiver both go through this context's
     * application context, so they pair on the same object.
     */
    private Context context;

    public CustomNotification(Context context) {
        this.context = context;
    }
    /**
     * The click receiver is registered on the application context as not exported, and the
     * PendingIntent below sends a normal broadcast; the same action string ties them together.
     */
    public static final String ACTION_BUTTON_CLICK = "com.notification.intent.action.ButtonClick";
    /**
     * The same ID is used by notify, cancel and both image targets, so only one such notification
     * exists at a time and image updates land on it.
     */
    public static final int NOTIFICATION_ID = 2561;
    /**
     * Null until showNotification runs, in which case dismiss skips the cancel.
     */
    NotificationManager notificationManager;
    /**
     * Null when no receiver is registered; showNotification and dismiss both unregister it when it
     * is set.
     */
    ButtonBroadcastReceiver buttonReceiver;

    public void dismiss(){
        if (buttonReceiver!=null) {
            context.getApplicationContext().unregisterReceiver(buttonReceiver);
            // Cleared so a second dismiss does not unregister again, which would throw
            // IllegalArgumentException.
            buttonReceiver = null;
        }
        if (notificationManager!=null)
            notificationManager.cancel(NOTIFICATION_ID);
        collapseStatusBar();
    }
    /**
     * Reaches the status bar service by reflection, calling "collapse" up to API 16 and
     * "collapsePanels" above that; any exception is printed and ignored.
     */
    public void collapseStatusBar() {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
    public class ButtonBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_BUTTON_CLICK)) {

                // A missing "type" reads as 0, which falls to the default branch and opens the
                // main screen.
                int type = intent.getIntExtra("type", 0);
                String value = intent.getStringExtra("value");
                // Dismissing first unregisters this receiver, removes the notification and
                // collapses the status bar before navigating.
                dismiss();
                Bundle bundle = new Bundle();

                switch (type) {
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
                        bundle = new Bundle();
                        // An empty value, or one with no "-", opens the message center with kind
                        // "2" instead.
                        if (StringUtils.isEmpty(value) || !value.contains("-")) {
                            bundle.putString("kind", "2");
                            bundle.putString("title", "消息中心");
                            new Router.RouterBuilder()
                                    .withExtras(bundle)
                                    .withPath(RouterPaths.MESSAGE_CENTER)
                                    .withContext(context).navigate();
                            return;
                        }
                        // Takes the first character as the key and everything from index 2 as
                        // content, so the value is one digit, a separator, then content. For
                        // "2-1234", the key is "2" and the content "1234", which opens goods
                        // detail with homeGoodsId 1234.
                        String key = value.substring(0, 1);
                        String content = value.substring(2);
                        // Keys 1 to 6 are handled, and any other number navigates nowhere. A
                        // non-numeric key throws NumberFormatException from parseInt, as does
                        // non-numeric content for keys 2, 3 and 5.
                        switch (Integer.parseInt(key)) {
                            case 1://订单详情
                                bundle.putString("orderId", String.valueOf(content));
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.ORDER_DETAIL)
                                        .withContext(context).navigate();
                                break;
                            case 2://商品详情
                                bundle.putInt("homeGoodsId", Integer.parseInt(content));
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.GOODS_DETAIL)
                                        .withContext(context).navigate();
                                break;
                            case 3://订单列表
                                bundle.putInt("biaoshi", 3);
                                bundle.putInt("orderId", Integer.parseInt(content));
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.ORDER_LIST)
                                        .withContext(context).navigate();
                                break;
                            case 4://物流详情
                                bundle.putString("orderId", content);
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.ORDER_STATUS)
                                        .withContext(context).navigate();
                                break;
                            case 5: //用户中心
                                bundle.putInt("id", Integer.parseInt(content));
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.USER_INFO)
                                        .withContext(context).navigate();
                                break;
                            case 6: //文章
                                // The article case ignores content and opens the typed list with
                                // type "1002".
                                bundle = new Bundle();
                                bundle.putString("type", "1002");
                                new Router.RouterBuilder()
                                        .withExtras(bundle)
                                        .withPath(RouterPaths.TYPED_LIST)
                                        .withContext(context).navigate();
                                break;
                        }
                        break;
                    default:
                        new Router.RouterBuilder().withPath(RouterPaths.MAIN)
                                .withContext(context).navigate();
                }
            }
        }

    }

    public void showNotification(String extras) {
        try {
            // Every field below comes from the nested "customMsg" object. A missing key throws
            // JSONException, which is caught at the end; a miss after notify, such as "image",
            // leaves the notification up without images.
            JSONObject jObj = new JSONObject(extras).getJSONObject("customMsg");
            int style = NotificationColorHelper.getNotificationStyle(context);
            RemoteViews remoteSmallViews;
            RemoteViews remoteViews;
            // Style 1 means the system text is near black and gets the light layout, 2 the dark
            // layout, and 0, when detection failed, the default layout.
            if (style == 1) {
                remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.white_customer_notitfication_layout);
            } else if (style == 2) {
                remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.dark_customer_notitfication_layout);
            } else {
                remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.customer_notitfication_layout);
            }
            remoteViews.setTextViewText(R.id.title, jObj.getString("title"));
            remoteViews.setTextViewText(R.id.content, jObj.getString("text"));
            // A new receiver is registered on each call, in place of an earlier one, so a click
            // is handled once.
            if (buttonReceiver != null)
                context.getApplicationContext().unregisterReceiver(buttonReceiver);
            buttonReceiver = new ButtonBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_BUTTON_CLICK);
            // From API 33, a receiver must be registered as exported or not; not exported limits
            // it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.getApplicationContext().registerReceiver(buttonReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                context.getApplicationContext().registerReceiver(buttonReceiver, filter);

            Intent intent = new Intent(ACTION_BUTTON_CLICK);
            intent.putExtra("type", jObj.getInt("type"));
            intent.putExtra("value", jObj.getString("value"));
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so a tap carries the latest message's type and value.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The root linear layout is the click target in both the expanded and the collapsed
            // view.
            remoteViews.setOnClickPendingIntent(R.id.linearlayout, pendingIntent);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.icon_default)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            Notification notification = builder.build();
            if (Build.VERSION.SDK_INT >=
                    16) {
                // The large layout becomes the expanded view; contentView below is the collapsed
                // one, which shows only the title and the image.
                notification.bigContentView = remoteViews;
            }
            if (style == 1) {
                remoteSmallViews = new RemoteViews(context.getPackageName(),
                        R.layout.white_small_customer_notitfication_layout);
            } else if (style == 2) {
                remoteSmallViews = new RemoteViews(context.getPackageName(),
                        R.layout.dark_small_customer_notitfication_layout);
            } else {
                remoteSmallViews = new RemoteViews(context.getPackageName(),
                        R.layout.small_customer_notitfication_layout);
            }
            remoteSmallViews.setTextViewText(R.id.title, jObj.getString("title"));

            remoteSmallViews.setOnClickPendingIntent(R.id.linearlayout, pendingIntent);

            notification.contentView = remoteSmallViews;
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);

        // NotificationTarget writes the loaded bitmap into R.id.imageview of its RemoteViews and
        // re-notifies under NOTIFICATION_ID, so the image appears after the first post. The
        // expanded and collapsed views are separate RemoteViews, so each needs its own target.
        NotificationTarget target = new NotificationTarget(
                this.context,
                R.id.imageview,
                remoteViews,
                notification,
                NOTIFICATION_ID);

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(jObj.getString("image"))
                .into(target);
        NotificationTarget smallTarget = new NotificationTarget(
                this.context,
                R.id.imageview,
                remoteSmallViews,
                notification,
                NOTIFICATION_ID);

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(jObj.getString("image"))
                .into(smallTarget);
        } catch(JSONException e){
            e.printStackTrace();
        }

    }
}
