/*
 * Gallery-side name for a Wi-Fi check that forwards to the utilcode library's NetworkUtils.
 */
package com.ch999.myimagegallery.utils;

import android.content.Context;

public class NetworkUtils {

    /**
     * True when the active network is Wi-Fi and connected.
     */
    public static boolean isWifiConnected(Context context) {
        return com.blankj.utilcode.util.NetworkUtils.isWifiConnected();
    }
}
