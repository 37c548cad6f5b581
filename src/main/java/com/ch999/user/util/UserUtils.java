/*
 * Stateless helpers for the login screens. The captcha loader ties each image to the device UUID
 * and always bypasses Glide's caches. The agreement title and link fall back to the built-in user
 * service agreement whenever AppConfig has no synced value. The greeting depends only on the
 * current local hour.
 */
package com.ch999.user.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ch999.jiujibase.data.BaseInfo;

import java.util.Calendar;

import config.AppConfig;

/**
 * 登录页用到的小工具：图形验证码、用户服务协议的标题与链接、问候语。
 */
public class UserUtils {

    /** 用户服务协议 */
    private static final String SERVICE_AGREEMENT_TITLE = "《用户服务协议》";
    private static final String SERVICE_AGREEMENT_URL = "https://m.shop.example/member/agreement";
    /** 图形验证码，按设备 UUID 出图 */
    private static final String CAPTCHA_IMAGE_URL = "https://m.shop.example/web/api/user/imageCode/v1";

    private UserUtils() {
    }

    /**
     * Loads a fresh image captcha for this device (its UUID is the token the server checks the
     * typed code against); never cached, so each call shows a new image.
     */
    public static void loadCaptchaImage(Context context, ImageView imageView) {
        // A null view returns early, before any UUID is created.
        if (imageView == null) {
            return;
        }
        // The UUID is created only the first time, so later captchas reuse the same token and the
        // server can match the typed code.
        if (TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUUID())) {
            BaseInfo.getInstance(context).saveUUID();
        }
        String token = BaseInfo.getInstance(context).getInfo().getUUID();
        // The token is sent lower-cased, and the timestamp makes every URL unique, so no HTTP or
        // CDN layer can return an older image.
        Glide.with(context)
                .load(CAPTCHA_IMAGE_URL + "?token=" + token.toLowerCase() + "&t=" + System.currentTimeMillis())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static String getServiceAgreementTitle(Context context) {
        return SERVICE_AGREEMENT_TITLE;
    }

    public static String getServiceAgreementUrl() {
        return SERVICE_AGREEMENT_URL;
    }

    /**
     * The agreement the server last named (synced at start into private_policy_title), the user
     * service agreement until then.
     */
    public static String getPrivacyPolicyTitle(Context context) {
        String title = AppConfig.getString("private_policy_title", "");
        if (TextUtils.isEmpty(title)) {
            return getServiceAgreementTitle(context);
        }
        // Only the leading bracket is checked: "隐私政策" becomes "《隐私政策》", while "《隐私政策》" is returned
        // unchanged.
        return title.startsWith("《") ? title : "《" + title + "》";
    }

    public static String getPrivacyPolicyLink() {
        String link = AppConfig.getString("private_policy_link", "");
        // The link is chosen independently of the title, so one can be synced while the other
        // still falls back.
        return TextUtils.isEmpty(link) ? getServiceAgreementUrl() : link;
    }

    /** 按当前时段的问候语 */
    public static String getGreeting() {
        // The hour is 0–23 in the device's time zone; for example, 13 gives 中午好 and 5 gives 夜深了.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return "夜深了";
        } else if (hour < 9) {
            return "早上好";
        } else if (hour < 12) {
            return "上午好";
        } else if (hour < 14) {
            return "中午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }

    /** Opens this app's notification settings page. */
    public static void openNotificationSettings() {
        // This uses the application context, which has no activity task, so FLAG_ACTIVITY_NEW_TASK
        // is required for startActivity to work.
        android.content.Context context = com.blankj.utilcode.util.Utils.getApp();
        context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
