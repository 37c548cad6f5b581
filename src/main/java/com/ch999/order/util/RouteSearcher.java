/*
 * Wraps a PririlixRouteSearch for driving and riding route queries and sends the results to a
 * RouteSearchCallback. The constructor creates the search and registers this object for its
 * results, and onRouteSearched routes each result by type to onDriveResult or onRideResult. The
 * waypoint variant also starts a second, separate search for the last leg, whose results go to
 * onWaypointSuccess. setListener must be called before results arrive, because results received
 * while the listener is null are dropped.
 */
package com.ch999.order.util;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.interfaces.RouteSearch;
import com.ch999.lib.map.route.PririlixRouteSearch;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 路线规划方法封装
 * Route planning method encapsulation
 */
public class RouteSearcher implements RouteSearch.RouteSearchListener {

    private Context context;

    private RouteSearch routeSearch;

    private RouteSearchCallback listener;

    public RouteSearcher(Context context){
        this.context = context;
        try {
            // If creation throws, routeSearch stays null and the calculate methods then throw
            // NullPointerException.
            routeSearch = new PririlixRouteSearch(context);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface RouteSearchCallback {
        public void onError(String msg);
        public void onDriveSuccess(List<RoutePath> list);
        public void onRideSuccess(List<RoutePath> list);
        public void onWaypointSuccess(List<RoutePath> list);
    }

    @Override
    public  void onRouteSearched(@NotNull RouteSearch.RouteResult result) {
        if(result.getType() == RouteSearch.RouteType.Driving){
            onDriveResult(result);
        }else if(result.getType() == RouteSearch.RouteType.Ride){
            onRideResult(result);
        }
    }

    //驾车
    public void calculateDriveRoute(LatLng startPoint, LatLng endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.RouteQuery driveQuery = new RouteSearch.RouteQuery(fromAndTo);
        routeSearch.calculateDriveRouteAsyn(driveQuery);
    }

    /**
     * Runs two drive searches: startPoint to actualEnd through the waypoints on the shared search,
     * reported through onDriveSuccess or onError, and then actualEnd to endPoint on a new search.
     */
    public void calculateDriveRouteWithWaypoints(LatLng startPoint, LatLng endPoint, List<LatLng> waypoints, LatLng actualEnd) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, actualEnd);
        RouteSearch.RouteQuery driveQuery = new RouteSearch.RouteQuery(fromAndTo, waypoints);
        routeSearch.calculateDriveRouteAsyn(driveQuery);

        //第二段路线单独查询，结果通过 onWaypointSuccess 回调
        RouteSearch.RouteQuery secondLegQuery = new RouteSearch.RouteQuery(new RouteSearch.FromAndTo(actualEnd, endPoint));
        try {
            RouteSearch secondLegSearch = new PririlixRouteSearch(context);
            // The second leg reports only a non-empty success, through onWaypointSuccess; a failed
            // second leg produces no onError.
            secondLegSearch.setRouteSearchListener(this::notifyDriveSuccess);
            secondLegSearch.calculateDriveRouteAsyn(secondLegQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyDriveSuccess(RouteSearch.RouteResult result){
        if(result.isSuc() && result.getPaths() != null && result.getPaths().size()>0){
            if(listener != null){
                listener.onWaypointSuccess(result.getPaths());
            }
        }
    }

    //骑车  
    public void calculateRideRoute(LatLng startPoint, LatLng endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.RouteQuery rideQuery = new RouteSearch.RouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(rideQuery);
    }

    public void onDriveResult(RouteSearch.RouteResult result) {
        // A non-empty, successful result goes to onDriveSuccess; any other result becomes onError
        // with a fixed message, provided a listener is set.
        if (result.isSuc() && result.getPaths() != null && result.getPaths().size() > 0 && listener != null) {
            listener.onDriveSuccess(result.getPaths());
            return;
        }
        if(listener != null) {
            listener.onError("对不起，没有当前路线数据");
        }
    }

    public void onRideResult(RouteSearch.RouteResult result) {
        if (result.isSuc() && result.getPaths() != null && result.getPaths().size() > 0 && listener != null) {
            listener.onRideSuccess(result.getPaths());
            return;
        }
        if(listener != null) {
            listener.onError("对不起，没有当前路线数据");
        }
    }

    public void setListener(RouteSearchCallback listener) {
        this.listener = listener;
    }
}
