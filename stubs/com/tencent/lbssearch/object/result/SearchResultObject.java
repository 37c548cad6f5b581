package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for Tencent map search: the places found by a search.
 */
public class SearchResultObject extends BaseObject {

    public static class SearchResultData {
        public String title;
        public String address;
        public String tel;
        public float distance;
        public LatLng latLng;
        public AdInfo ad_info;
    }

    public List<SearchResultData> data;
}
