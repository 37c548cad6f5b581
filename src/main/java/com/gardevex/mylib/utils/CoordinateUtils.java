package com.gardevex.mylib.utils;

/**
 * Converts between the map's coordinates (GCJ-02) and the coordinates the servers use (BD-09).
 */
public final class CoordinateUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateUtils() {
    }

    /** GCJ-02 to BD-09. */
    public static LatLngPoint convert(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new LatLngPoint(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /** As convert, or null for a position that is not set (0,0) or out of range. */
    public static LatLngPoint convertOrNull(double lat, double lng) {
        if ((lat == 0 && lng == 0) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return null;
        }
        return convert(lat, lng);
    }

    /** A point picked on the map (GCJ-02) in server coordinates (BD-09). */
    public static LocationInfo fromMapCoordinate(double lat, double lng) {
        return convert(lat, lng);
    }

    /** A server position (BD-09) in map coordinates (GCJ-02). */
    public static LocationInfo toMapCoordinate(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LocationInfo(z * Math.sin(theta), z * Math.cos(theta));
    }
}
