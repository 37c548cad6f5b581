package com.tencent.lbssearch.object.param;

/**
 * Stand-in for Tencent map search: a geocoding request (address to point), optionally within a
 * region.
 */
public class Address2GeoParam {
    final String address;
    String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    public Address2GeoParam region(String region) {
        this.region = region;
        return this;
    }
}
