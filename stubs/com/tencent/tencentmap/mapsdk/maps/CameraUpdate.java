package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * Stand-in for the Tencent map SDK: a camera move, to a position or to show a box of points.
 */
public class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    /** The position the camera ends at: the given one, or the centre of the box. */
    CameraPosition target(CameraPosition current) {
        if (position != null) {
            return position;
        }
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        // Zoom, tilt and bearing stay as they were, so the box is centred but not zoomed to fit,
        // unlike the SDK.
        return new CameraPosition(center, current.zoom, current.tilt, current.bearing);
    }
}
