/*
 * Adapts an RxJava 1 subscriber to named hooks. onNext fans each LocationInfo out to three success
 * hooks in a fixed order, and onError passes the throwable to two failure hooks.
 */
package com.ch999.jiujibase.RxTools.location;

import com.gardevex.mylib.utils.LocationInfo;

import rx.Subscriber;

/**
 * Receives one location: a fix goes to the success hooks, a failure to the failure hooks. Override
 * the hooks you need; each does nothing by default.
 */
public abstract class LocationCallback extends Subscriber<LocationInfo> {

    public void onSuccess(LocationInfo info) {
    }

    public void onLocated(LocationInfo info) {
    }

    public void onLocationSucceed(LocationInfo info) {
    }

    public void onFailed(Throwable e) {
    }

    public void onLocationFailed(Throwable e) {
    }

    @Override
    public void onNext(LocationInfo info) {
        // All three hooks run for every fix, so a subclass that overrides more than one of them
        // handles the same fix more than once.
        onSuccess(info);
        onLocated(info);
        onLocationSucceed(info);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
        onLocationFailed(e);
    }

    /**
     * Completion is ignored, because the success hooks have already run by then.
     */
    @Override
    public void onCompleted() {
    }
}
