package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK: a marker on the map (kept by the map; nothing is drawn).
 */
public class Marker {
    private final Runnable onRemove;
    private LatLng position;
    private float rotation;
    private int zIndex;
    private Object tag;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.position;
        this.zIndex = (int) options.zIndex;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * This stub does nothing, while the SDK's Marker opens the marker's info window.
     */
    public void showInfoWindow() {
    }

    public void remove() {
        onRemove.run();
    }
}
