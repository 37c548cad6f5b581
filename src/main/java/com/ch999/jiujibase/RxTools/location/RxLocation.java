/*
 * A singleton whose only method delegates to LocationHelper. Its Observable therefore behaves the
 * same: lazy, one fix per subscription, with requestPermission deciding whether the prompt is
 * shown.
 */
package com.ch999.jiujibase.RxTools.location;

import android.app.Activity;

import com.gardevex.mylib.utils.LocationInfo;

import rx.Observable;

/**
 * One location fix as an Observable, the same as {@link LocationHelper#requestLocation}.
 */
public class RxLocation {

    private static final RxLocation INSTANCE = new RxLocation();

    public static RxLocation getInstance() {
        return INSTANCE;
    }

    public Observable<LocationInfo> locate(Activity activity, boolean requestPermission) {
        return LocationHelper.getInstance().requestLocation(activity, requestPermission);
    }
}
