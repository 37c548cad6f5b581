package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent map search: the answer of a geocoding.
 */
public class Address2GeoResultObject extends BaseObject {

    public static class Address2GeoResult {
        public LatLng latLng;
    }

    public Address2GeoResult result;
}
