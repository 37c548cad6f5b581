package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK: a line on the map (kept by the map; nothing is drawn).
 */
public class Polyline {
    private final Runnable onRemove;

    public Polyline(PolylineOptions options, Runnable onRemove) {
        // This stub ignores the options and keeps no points, colour or width, unlike the SDK's
        // Polyline, which draws them.
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
