package com.tencent.lbssearch.object.result;

/**
 * Stand-in for Tencent map search: the answer of a reverse geocoding.
 */
public class Geo2AddressResultObject extends BaseObject {

    public static class ReverseAddressResult {
        public String address;
        public AdInfo ad_info;
    }

    public ReverseAddressResult result;
}
