/*
 * Each showRoute call clears the map and adds a marker per point. When there are at least two
 * points it adds a polyline. It then moves the camera to the mean of the points, with the points
 * passed as bounds. Line width and side padding scale with the screen density read at
 * construction. The bottom padding is the raw value last given to setBottomOffset, so that call
 * must come before showRoute to take effect.
 */
package com.ch999.order.widget;

import android.content.Context;
import android.graphics.Color;

import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.model.bean.OrderDynamicsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws an order's route on the state page's map: a marker on each point, a line through them
 * (green for a ride, blue otherwise), and the camera fitted to the points while keeping clear of
 * the bottom offset (the part of the map the sheet covers).
 */
public class MapHelper {

    private final float density;
    /**
     * Pixels kept clear at the bottom of the camera; 0 until setBottomOffset is called.
     */
    private int bottomOffset;

    public MapHelper(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void showRoute(List<OrderDynamicsEntity.AppPointsBean> points, String planWay, PririlixMapView mapView) {
        mapView.clear();
        List<LatLng> route = new ArrayList<>();
        for (OrderDynamicsEntity.AppPointsBean point : points) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            route.add(latLng);
            mapView.addMarker2(new MarkerOptions(latLng));
        }
        // A single point gets a marker but no line, since a line needs two ends.
        if (route.size() > 1) {
            PolylineOptions line = new PolylineOptions()
                    .color("ride".equals(planWay) ? Color.parseColor("#19B35A") : Color.parseColor("#3D8BFF"))
                    .width(4 * density);
            line.addAll(route);
            mapView.addPolyline2(line);
        }
        // The center is a plain average: points (30.0, 120.0) and (30.2, 120.4) give (30.1,
        // 120.2), with zoom 15 as the starting level.
        double lat = 0, lng = 0;
        for (LatLng latLng : route) {
            lat += latLng.getLat();
            lng += latLng.getLng();
        }
        CameraPosition position = new CameraPosition(new LatLng(lat / route.size(), lng / route.size()), 15f, 0f, 0f);
        position.setBoundLatLng(route);
        // 40 dp on every side, converted to pixels; the bottom side is set again right after, to
        // the sheet offset.
        position.setPadding((int) (40 * density));
        position.setPaddingBottom(bottomOffset);
        mapView.moveCamera2(position);
    }
}
