/*
 * Wraps a list of parking places, each a flat bean of strings plus one recommend flag, with no
 * logic beyond getters and setters.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * Parking places near a store (area/getShopParkingInfo): name, price, what is special about each,
 * how to get in, and where it is.
 */
public class ParkingInfoNew {
    /**
     * Null when never set; the getter hands back the stored list itself, so changes made through
     * it change this object.
     */
    private List<ParkingInfoBean> parkingInfo;

    public List<ParkingInfoBean> getParkingInfo() {
        return parkingInfo;
    }

    public void setParkingInfo(List<ParkingInfoBean> parkingInfo) {
        this.parkingInfo = parkingInfo;
    }

    /** One parking place. */
    public static class ParkingInfoBean {
        private String parkingName;
        /**
         * Price is display text, not a number, so it shows exactly as stored.
         */
        private String parkingPrice;
        private String feature;
        private String detail;
        /**
         * Coordinates are strings; putting a place on a map needs them parsed to numbers first,
         * and a null or malformed value makes that parse throw.
         */
        private String latitude;
        private String longitude;
        /**
         * Defaults to false, so a place whose data lacks the flag reads as not recommended.
         */
        private boolean recommend;

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public String getParkingPrice() {
            return parkingPrice;
        }

        public void setParkingPrice(String parkingPrice) {
            this.parkingPrice = parkingPrice;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }
    }
}
