/*
 * A thin singleton facade over LocationHelper. hasPermission is true when either fine or coarse
 * location is granted. locate returns LocationHelper's one-fix Observable unchanged, so permission
 * prompts and errors behave exactly as they do there.
 */
package com.ch999.jiujibase.RxTools.location;

import android.app.Activity;
import android.content.Context;

import com.gardevex.mylib.utils.LocationInfo;

import rx.Observable;

/**
 * Location that minds the location permission: whether it is held, and a fix that asks for it when
 * told to.
 */
public class LocationPermission {

    private static final LocationPermission INSTANCE = new LocationPermission();

    public static LocationPermission getInstance() {
        return INSTANCE;
    }

    public static boolean hasPermission(Context context) {
        return LocationHelper.hasLocationPermission(context);
    }

    public Observable<LocationInfo> locate(Activity activity, boolean requestPermission) {
        return LocationHelper.getInstance().requestLocation(activity, requestPermission);
    }
}
