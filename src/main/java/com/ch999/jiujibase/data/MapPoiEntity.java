/*
 * Holds the city of a map point plus the places found around it. Each place is a MapAreaBean with
 * its own cityId, so a place can lie in a different city than the point itself.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * The places the server finds around a point of the map, and the city the point lies in.
 */
public class MapPoiEntity {

    private String cityId;
    private String cityName;
    /**
     * The getter returns the stored list itself, not a copy, so a caller's edits change this
     * entity; it stays null until set.
     */
    private List<MapAreaBean> addressVOList;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<MapAreaBean> getAddressVOList() {
        return addressVOList;
    }

    public void setAddressVOList(List<MapAreaBean> addressVOList) {
        this.addressVOList = addressVOList;
    }

    /** One place: name, address, coordinates as text, and its city id. */
    public static class MapAreaBean {

        private String name;
        private String address;
        /**
         * Coordinates are kept as the text received, so callers parse them, e.g.
         * Double.parseDouble("25.04"), before using them as numbers.
         */
        private String lat;
        private String lng;
        /**
         * Compared with the outer cityId, both being Strings, this tells whether a place lies in
         * the point's own city.
         */
        private String cityId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
