package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent map search: a reverse-geocoding request (point to address).
 */
public class Geo2AddressParam {

    public static class PoiOptions {
        int radius;
        int policy;

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }
    }

    final LatLng location;
    CoordTypeEnum coordType = CoordTypeEnum.DEFAULT;
    PoiOptions poiOptions;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam coord_type(CoordTypeEnum type) {
        coordType = type;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        poiOptions = options;
        return this;
    }
}
