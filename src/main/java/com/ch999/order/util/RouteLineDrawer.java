/*
 * Draws a route as one polyline, but first drops short steps from the route path. draw(color)
 * resets the line options and starts an Rx task on the io scheduler. That task filters the steps,
 * logs per-step and total counts through onNext to Logger on the main thread, and builds the point
 * list from start through the remaining steps to end. On completion, on the main thread, the line
 * is added to the map through the base class addOverlay.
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
 * 路线绘制，绘制前过滤掉较短的路段
 * Draw searched route
 */

public class RouteLineDrawer extends MapRouteOverlay {

    private RoutePath routePath;
    private PolylineOptions polylineOptions;


    public RouteLineDrawer(Context context, MapView2 view, RoutePath routePath, LatLng mStart, LatLng mEnd) {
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
        final RouteLineDrawer drawer = this;
        Observable.<String>create(subscriber -> drawer.buildRoute(subscriber))
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RouteLineDrawer::logMessage, RouteLineDrawer::logError, drawer::onRouteComplete);
    }

    private void initLine(String color) {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(parseColor(color)).width(getLineWidth());
    }

    /**
     * Removes steps from the list that getSteps returns, so the filtering happens in that list
     * itself.
     */
    private void buildRoute(Subscriber subscriber) {
        List<RouteStep> stepList = routePath.getSteps();
        //去掉距离小于1000或点数少于11的路段
        for (float i = 0; i < stepList.size(); i++) {
            subscriber.onNext("点数：" + stepList.get((int) i).getPolyline().size() + " 距离：" + stepList.get((int) i).getDistance());
            // A step is dropped if it is shorter than 1000 or has fewer than 11 points.
            // Decrementing i keeps the index on the element that moved into place: with distances
            // [500, 2000], index 0 is removed, i becomes -1 and then 0, and the 2000 step is
            // checked and kept.
            if(stepList.get((int) i).getDistance() < 1000 || stepList.get((int) i).getPolyline().size() < 11){
                stepList.remove((int)i);
                i--;
            }
        }
        int dur;
        dur = stepList.size();
        polylineOptions.add(start);


        for (float i = 0; i < dur; i++) {
            RouteStep step = stepList.get((int) i);
            addStepPolyline(step);
        }
        // Reports how many steps are left after filtering.
        subscriber.onNext("一共：" + stepList.size() + "个点");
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

    /**
     * The line only appears after the async task completes, and nothing is drawn from this call
     * directly.
     */
    public void draw(String color){
        initLine(color);
        try {
            startRouteTask();
        } catch(Throwable tr) {
            tr.printStackTrace();
        }
    }

    public List<Polyline2> getOverlays(){
        return overlays;
    }
}
