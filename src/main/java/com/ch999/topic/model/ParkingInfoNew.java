package com.ch999.topic.model;

import java.util.List;

/**
 * Parking places near a store (area/getShopParkingInfo): name, price, what is special about each,
 * how to get in, and where it is.
 */
public class ParkingInfoNew {
    private List<ParkingInfoBean> parkingInfo;

    public List<ParkingInfoBean> getParkingInfo() {
        return parkingInfo;
    }

    /** One parking place. */
    public static class ParkingInfoBean {
        private String parkingName;
        private String parkingPrice;
        private String feature;
        private String detail;
        private String latitude;
        private String longitude;
        private boolean recommend;

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingPrice() {
            return parkingPrice;
        }

        public String getFeature() {
            return feature;
        }

        public String getDetail() {
            return detail;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public boolean isRecommend() {
            return recommend;
        }
    }
}
