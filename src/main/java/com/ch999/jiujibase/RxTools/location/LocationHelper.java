/*
 * Wraps one call to MapFacade.locateOnce in an RxJava 1 Observable built with Observable.create.
 * Each subscription therefore repeats the permission check and starts a new fix. Every overload
 * taking an Activity ends in requestLocation(activity, requestPermission), mostly with
 * requestPermission true. A second path stores an activity through with() and consumes it in
 * locate(callback), which subscribes a LocationCallback directly. The weak activity reference is
 * the singleton's only mutable state.
 */
package com.ch999.jiujibase.RxTools.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ch999.lib.map.MapFacade;
import com.gardevex.mylib.utils.LocationInfo;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import rx.Observable;
import rx.Subscription;

/**
 * One location fix from the map's location client (see MapFacade), as an Observable: a fix is
 * emitted with error code 0 and the stream completes; no permission, no map or a failed fix end it
 * with an error. Subscribe on the main thread.
 */
public class LocationHelper {

    /**
     * The request code passed to requestPermissions, so the activity can recognise the answer in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_LOCATION = 0x1099;

    private static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * Set by with() and cleared by locate(callback), so one stored activity serves one request.
     * Being weak, it does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public static boolean hasLocationPermission(Context context) {
        // Either permission is enough, fine or coarse. A null context returns false without
        // calling into the framework.
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Whether a location can be asked for now, without asking the user anything.
     */
    public static boolean canLocate(Activity activity) {
        return activity != null && !activity.isFinishing() && hasLocationPermission(activity);
    }

    /**
     * Without the permission the fix fails; with requestPermission the user is asked for it, so a
     * later call can succeed.
     */
    public Observable<LocationInfo> requestLocation(Activity activity, boolean requestPermission) {
        // Nothing runs until subscription, and every new subscriber runs the checks and the fix
        // again.
        return Observable.create(subscriber -> {
            if (activity == null) {
                subscriber.onError(new IllegalStateException("no activity to locate from"));
                return;
            }
            // Without permission the stream fails at once, even when the prompt is shown. The
            // grant arrives later through the activity, and the caller has to subscribe again.
            if (!hasLocationPermission(activity)) {
                if (requestPermission) {
                    ActivityCompat.requestPermissions(activity, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
                }
                subscriber.onError(new SecurityException("location permission not granted"));
                return;
            }
            try {
                MapFacade.locateOnce(activity, bean -> {
                    // The map's callback can arrive after the subscriber has gone; the result is
                    // then dropped without any event.
                    if (subscriber.isUnsubscribed()) {
                        return Unit.INSTANCE;
                    }
                    if (bean.isSuc()) {
                        // Only latitude, longitude and address are filled here; every other field
                        // keeps what the constructor leaves.
                        LocationInfo info = new LocationInfo(bean.getLatLng().getLat(), bean.getLatLng().getLng());
                        info.setAddress(bean.getAddress());
                        subscriber.onNext(info);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new IllegalStateException("location failed: " + bean.getErrorCode() + " " + bean.getErrorMsg()));
                    }
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                // Turns a synchronous throw from locateOnce into onError, instead of letting it
                // escape the create block.
                subscriber.onError(e);
            }
        });
    }

    public Observable<LocationInfo> requestLocation(Activity activity) {
        return requestLocation(activity, true);
    }

    public Observable<LocationInfo> locate(Activity activity) {
        return requestLocation(activity, true);
    }

    /**
     * Passes requestPermission through unchanged; it is the only alias here that can skip the
     * prompt.
     */
    public Observable<LocationInfo> getLocation(Activity activity, boolean requestPermission) {
        return requestLocation(activity, requestPermission);
    }

    public Observable<LocationInfo> attach(Activity activity) {
        return requestLocation(activity, true);
    }

    /**
     * The activity the next {@link #locate(LocationCallback)} locates from.
     */
    public LocationHelper with(Activity activity) {
        // Overwrites any activity stored earlier that has not been used yet.
        activityRef = new WeakReference<>(activity);
        return this;
    }

    public Subscription locate(LocationCallback callback) {
        // A missing or collected activity becomes null, which requestLocation reports as an
        // IllegalStateException through the callback's failure hooks.
        Activity activity = activityRef == null ? null : activityRef.get();
        // Cleared before subscribing, so a later locate(callback) without with() fails rather than
        // reusing this activity.
        activityRef = null;
        return requestLocation(activity, true).subscribe(callback);
    }
}
