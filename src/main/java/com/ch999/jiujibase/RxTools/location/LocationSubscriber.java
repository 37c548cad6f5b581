/*
 * Adapts an RxJava 1 subscriber to many named hooks. Each LocationInfo is copied into a GpsInfo
 * and a LocationResult, so each hook receives the type it declares. All success hooks run for
 * every fix, in a fixed order, and all three failure hooks run for every error.
 */
package com.ch999.jiujibase.RxTools.location;

import com.gardevex.mylib.utils.GpsInfo;
import com.gardevex.mylib.utils.LocationInfo;
import com.gardevex.mylib.utils.LocationResult;

import rx.Subscriber;

/**
 * Receives one location, handed to the success hooks in the form each asks for (the same
 * position as a LocationInfo, GpsInfo or LocationResult); a failure goes to the failure hooks.
 * Every hook does nothing by default.
 */
public abstract class LocationSubscriber extends Subscriber<LocationInfo> {

    public void onLocation(LocationInfo location) {
    }

    public void onLocationSuccess(LocationInfo location) {
    }

    public void onLocationSuccess(GpsInfo gps) {
    }

    public void onLocationSuccess(LocationResult result) {
    }

    public void onLocateSucc(LocationResult result) {
    }

    public void onLocationFailed(Throwable e) {
    }

    public void onLocationError(Throwable e) {
    }

    public void onLocateFail(Throwable e) {
    }

    @Override
    public void onNext(LocationInfo location) {
        onLocation(location);
        onLocationSuccess(location);
        // Each GpsInfo is a fresh object, so a hook that changes it leaves the LocationInfo seen
        // by the earlier hooks alone.
        onLocationSuccess(copy(location, new GpsInfo()));
        // Both LocationResult hooks share this one object, so a change made in onLocationSuccess
        // is visible in onLocateSucc.
        LocationResult result = copy(location, new LocationResult());
        onLocationSuccess(result);
        onLocateSucc(result);
    }

    @Override
    public void onError(Throwable e) {
        onLocationFailed(e);
        onLocationError(e);
        onLocateFail(e);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Copies six fields by hand; any other field of the target keeps the value its no-argument
     * constructor left.
     */
    private static <T extends LocationInfo> T copy(LocationInfo from, T to) {
        to.setLatitude(from.getLatitude());
        to.setLongitude(from.getLongitude());
        to.setAddress(from.getAddress());
        to.setErrorCode(from.getErrorCode());
        to.setCode(from.getCode());
        to.setStatus(from.getStatus());
        return to;
    }
}
