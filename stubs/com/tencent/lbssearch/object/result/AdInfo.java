package com.tencent.lbssearch.object.result;

/**
 * Stand-in for Tencent map search: the administrative area of a place.
 */
public class AdInfo {
    public String province;
    public String city;
    public String city_code;
    public String district;
    public String adcode;
}
