package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for Tencent map search: the input suggestions found.
 */
public class SuggestionResultObject extends BaseObject {

    public static class SuggestionData {
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        public String adcode;
        public LatLng latLng;
    }

    public List<SuggestionData> data;
}
