/*
 * Converts coordinate pairs between the map's GCJ-02 and the servers' BD-09 through
 * CoordinateConverter.INSTANCE, returning the project's LocationInfo types. Outbound points go
 * through convert, which convertOrNull and fromMapCoordinate both reuse; inbound points go through
 * toMapCoordinate. Nothing is stored between calls.
 */
package com.gardevex.mylib.utils;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.utils.CoordinateConverter;

/**
 * Converts between the map's coordinates (GCJ-02) and the coordinates the servers use (BD-09).
 */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** GCJ-02 to BD-09. */
    public static LatLngPoint convert(double lat, double lng) {
        LatLng bd = CoordinateConverter.INSTANCE.gcj02ToBd09(lat, lng);
        return new LatLngPoint(bd.getLat(), bd.getLng());
    }

    /** As convert, or null for a position that is not set (0,0) or out of range. */
    public static LatLngPoint convertOrNull(double lat, double lng) {
        // Bounds are strict, so (90, -180) passes and (90.5, 10) returns null; (0, 5) also passes,
        // because only both values being exactly 0 counts as unset.
        if ((lat == 0 && lng == 0) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return null;
        }
        return convert(lat, lng);
    }

    /** A point picked on the map (GCJ-02) in server coordinates (BD-09). */
    public static LocationInfo fromMapCoordinate(double lat, double lng) {
        // The value is a LatLngPoint, so its toString prints "0.0,0.0" rather than the "" that a
        // plain LocationInfo gives.
        return convert(lat, lng);
    }

    /** A server position (BD-09) in map coordinates (GCJ-02). */
    public static LocationInfo toMapCoordinate(double lat, double lng) {
        LatLng gcj = CoordinateConverter.INSTANCE.bd09ToGcj02(lat, lng);
        return new LocationInfo(gcj.getLat(), gcj.getLng());
    }
}
