package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent map search: a place in a result.
 */
public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
