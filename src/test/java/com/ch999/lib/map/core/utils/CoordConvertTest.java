/*
 * Checks the datum conversions of CoordConvertKt and CoordinateConverter against fixed expected
 * values, to within 1e-9.
 */
package com.ch999.lib.map.core.utils;

import static org.junit.Assert.assertEquals;

import com.ch999.lib.map.core.data.LatLng;
import org.junit.Test;

/**
 * Conversions against values computed outside this code (the published GCJ-02 / BD-09 formulas,
 * evaluated separately) for a point in Beijing (lat 39.915, lng 116.404).
 */
public class CoordConvertTest {

    private static final double EPS = 1e-9;

    private static void assertPoint(double lat, double lng, LatLng actual) {
        assertEquals(lat, actual.getLat(), EPS);
        assertEquals(lng, actual.getLng(), EPS);
    }

    @Test
    public void wgs84AndGcj02() {
        assertPoint(39.91640428150164, 116.41024449916938, CoordConvertKtKt.wgs84ToGcj02(new LatLng(39.915, 116.404)));
        // The reverse conversion moves the same point by the same offset the other way:
        // +0.00140428 in latitude forward, -0.00140428 back, and likewise 0.0062445 in longitude.
        assertPoint(39.91359571849836, 116.39775550083061, CoordConvertKtKt.gcj02ToWgs84(new LatLng(39.915, 116.404)));
        assertPoint(31.22845773757727, 121.47822305927693, CoordinateConverter.INSTANCE.wgs84ToGcj02(31.2304, 121.4737));
    }

    @Test
    public void gcj02AndBd09() {
        assertPoint(39.92133699351021, 116.41036949371029, CoordConvertKtKt.gcj02ToBd09(new LatLng(39.915, 116.404)));
        assertPoint(39.90865673957631, 116.39762729119315, CoordConvertKtKt.bd09ToGcj02(new LatLng(39.915, 116.404)));
    }

    @Test
    public void pointsOutsideChinaStay() {
        // A point the converter counts as outside China comes back unchanged.
        assertPoint(48.8584, 2.2945, CoordConvertKtKt.wgs84ToGcj02(new LatLng(48.8584, 2.2945)));
        // A southern-hemisphere point is reported as outside China.
        assertEquals(true, CoordinateConverter.INSTANCE.isOutOfChina(-33.8688, 151.2093));
    }
}
