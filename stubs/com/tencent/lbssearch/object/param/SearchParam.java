package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent map search: a place search by keyword within a boundary (a city region or
 * a circle around a point), paged.
 */
public class SearchParam {

    public interface Boundary {
    }

    public static class Region implements Boundary {
        final String city;

        public Region(String city) {
            this.city = city;
        }
    }

    public static class Nearby implements Boundary {
        final LatLng center;
        final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    final String keyword;
    final Boundary boundary;
    int pageIndex = 1;
    int pageSize = 10;

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
