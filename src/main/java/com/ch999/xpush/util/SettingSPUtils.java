package com.ch999.xpush.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The push module's settings, kept in the preferences file "xpush_setting": the push registration id
 * of this device, which the IM requests send as their device token ("" until a push service gives one;
 * no push service is in this build).
 */
public class SettingSPUtils {

    private static SettingSPUtils instance;
    private final SharedPreferences preferences;

    private SettingSPUtils(Context context) {
        preferences = context.getSharedPreferences("xpush_setting", Context.MODE_PRIVATE);
    }

    public static synchronized SettingSPUtils getInstance() {
        if (instance == null) {
            instance = new SettingSPUtils(Utils.getApp());
        }
        return instance;
    }

    public String getPushRefId() {
        return preferences.getString("push_ref_id", "");
    }
}
