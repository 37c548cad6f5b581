/*
 * Builds the common request headers. City, Authorization and a lowercased UUID come from
 * AppConfig, and each becomes an empty header when unset. Platform is "Android/" plus the version
 * name, and Device is the manufacturer followed by the model.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.os.Build;

import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.Tools.StringUtils;

import config.AppConfig;

/**
 * 请求头工具类
 */
public class RequestHeaderHelper {

    public static String getDeviceModel() {
        String device = Build.MODEL;
        // The regex \s* strips all whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro". A null model
        // yields "".
        return device != null ? device.trim().replaceAll("\\s*", "") : "";
    }

    public static RequestParams buildRequestParams(Context context) {
        RequestParams requestParams = new RequestParams();
        String platform = "Android/" + StringUtils.getVersionName(context);
        String deviceName = getDeviceModel();
        requestParams.addHeader("City", AppConfig.getString("City", ""));
        requestParams.addHeader("Platform", platform);
        requestParams.addHeader("Authorization", AppConfig.getString("Authorization", ""));
        requestParams.addHeader("UUID", AppConfig.getString("UUID", "").toLowerCase());
        requestParams.addHeader("Device", Build.MANUFACTURER + " " + deviceName);
        return requestParams;
    }
}
