/*
 * Draws one polyline that runs from start, through every point of every step in the route path, to
 * end. drawWithColor first creates fresh line options with the given color. It then starts an Rx
 * task that builds the points on the io scheduler, and when that task completes on the main thread
 * the line is added as a map overlay through the base class. The options object is shared by
 * initLine, buildRoute and drawRoute, so initLine has to run before the task starts.
 */
package com.ch999.order.util;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.data.RouteStep;
import com.ch999.lib.map.core.interfaces.MapView2;
import com.ch999.lib.map.core.interfaces.Polyline2;
import com.gardevex.mylib.Tools.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 路线绘制，绘制全部路段
 * Draw searched route
 */
public class RideRouteDrawer extends MapRouteOverlay {

    private RoutePath routePath;
    private PolylineOptions polylineOptions;


    /**
     * The Context is passed to the base constructor, which ignores it; the map view is stored as
     * the base listener.
     */
    public RideRouteDrawer(Context context, MapView2 view, RoutePath routePath, LatLng mStart, LatLng mEnd) {
        super(context);
        this.listener = view;
        this.routePath = routePath;
        this.start = mStart;
        this.end = mEnd;
    }

    private void addStepPolyline(RouteStep step) {
        polylineOptions.addAll(step.getPolyline());
    }

    private void startRouteTask() {
        final RideRouteDrawer drawer = this;
        // buildRoute runs on an io thread, and its completion reaches onRouteComplete on the main
        // thread, where the overlay is added.
        Observable.<String>create(subscriber -> drawer.buildRoute(subscriber))
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RideRouteDrawer::logMessage, RideRouteDrawer::logError, drawer::onRouteComplete);
    }

    /**
     * Replaces the options on each draw, so points from an earlier draw are not carried into the
     * new line.
     */
    private void initLine(String color) {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(parseColor(color)).width(getLineWidth());
    }

    /**
     * Appends start, then each step's polyline in step order, then end; with no steps the line is
     * only start to end.
     */
    private void buildRoute(Subscriber subscriber) {
        List<RouteStep> stepList = routePath.getSteps();
        int dur;
        dur = stepList.size();
        polylineOptions.add(start);
        for (float i = 0; i < dur; i++) {
            RouteStep step = stepList.get((int) i);
            addStepPolyline(step);
        }
        polylineOptions.add(end);
        subscriber.onCompleted();
    }

    private static void logMessage(String msg) {
        Logger.log(msg);
    }

    private static void logError(Throwable e) {
    }

    private void onRouteComplete() {
        drawRoute();
    }

    private void drawRoute() {
        addOverlay(polylineOptions);
    }

    //默认红色
    public void draw(){
        // Draws in the default red, matching the base route color without its alpha.
        drawWithColor("#F21C1C");
    }

    public void drawWithColor(String color){
        initLine(color);
        try {
            startRouteTask();
            drawRoute();
        } catch(Throwable tr) {
            tr.printStackTrace();
        }
    }

    public List<Polyline2> getOverlays(){
        return overlays;
    }

}
