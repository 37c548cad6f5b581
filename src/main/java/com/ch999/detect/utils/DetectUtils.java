/*
 * Reads device state from system services: whether location is switched on, for the location check
 * item, and a device identifier.
 */
package com.ch999.detect.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device state the detection items read.
 */
public class DetectUtils {

    /** True when GPS or network location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // No location service counts as location off, so the location item then starts its
        // countdown.
        if (manager == null) {
            return false;
        }
        // Either provider is enough; a device with only network location on passes.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The IMEI where the system hands it out, else the device's Android id ("" when neither).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        // getDeviceId throws a SecurityException without the phone-state permission, and newer
        // Android versions refuse it to ordinary apps; any exception falls through to the Android
        // id.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                imei = manager.getDeviceId();
            }
        } catch (Exception e) {
            // no permission, or no phone
        }
        // An empty IMEI falls back to the Android id as well.
        if (imei == null || imei.isEmpty()) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null, so callers can send the value as it is.
        return imei == null ? "" : imei;
    }
}
