/*
 * Base for route drawers that add polylines to the MapView2 held in listener. Each line that is
 * added is kept in overlays so clear can remove it from the map. Subclasses must set listener,
 * start and end, and they get a default width of 14 and a default route color.
 */
package com.ch999.order.util;

import android.content.Context;
import android.graphics.Color;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.interfaces.MapView2;
import com.ch999.lib.map.core.interfaces.Polyline2;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物方法封装
 * Encapsulation of route overlay methods
 */
public class MapRouteOverlay {

    protected List<Polyline2> overlays = new ArrayList<>();
    /**
     * Must be set before addOverlay runs, because addOverlay calls it without a null check.
     */
    protected MapView2 listener;
    protected LatLng start;
    protected LatLng end;

    public MapRouteOverlay(Context context) {

    }

    protected void addOverlay(PolylineOptions polylineOptions) {
        if (polylineOptions == null) {
            return;
        }
        // A null polyline from the map is not recorded, so clear only removes lines the map
        // actually returned.
        Polyline2 polyline = listener.addPolyline2(polylineOptions);
        if (polyline != null) {
            overlays.add(polyline);
        }
    }

    protected float getLineWidth() {
        return 14;
    }

    protected int getRouteColor() {
        return Color.parseColor("#66F21C1C"); // 线的颜色
    }

    /**
     * Delegates to Color.parseColor, which throws IllegalArgumentException for a string it cannot
     * parse.
     */
    protected int parseColor(String _color) {
        return Color.parseColor(_color);
    }

    public void clear() {
        for (Polyline2 line : overlays) {
            line.remove();
        }
    }
}
