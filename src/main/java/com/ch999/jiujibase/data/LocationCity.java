/*
 * Holds a location answer as three AreaBean snapshots plus the nearest StoreInfo, and nothing here
 * chooses between them. The caller compares area with gpsArea or defaultArea, and uses popUp with
 * popUpStr to decide whether to ask the user to switch. The two nested classes are plain value
 * holders: AreaBean keeps its ids as ints and its coordinates as text, while StoreInfo keeps
 * everything as text, its city id too.
 */
package com.ch999.jiujibase.data;

/**
 * The city that a position resolves to: the located area, the GPS area, the default area, the
 * nearest store, and whether the app should offer to switch to the located city.
 */
public class LocationCity {

    /**
     * The getters return these fields as they are, so each of the three areas and storeSimInfo may
     * be null until set.
     */
    private AreaBean area;
    private AreaBean gpsArea;
    private AreaBean defaultArea;
    private StoreInfo storeSimInfo;
    /**
     * Read through getPopUp rather than isPopUp; popUpStr is the text that goes with it.
     */
    private boolean popUp;
    private String popUpStr;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public AreaBean getGpsArea() {
        return gpsArea;
    }

    public void setGpsArea(AreaBean gpsArea) {
        this.gpsArea = gpsArea;
    }

    public AreaBean getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(AreaBean defaultArea) {
        this.defaultArea = defaultArea;
    }

    public StoreInfo getStoreSimInfo() {
        return storeSimInfo;
    }

    public void setStoreSimInfo(StoreInfo storeSimInfo) {
        this.storeSimInfo = storeSimInfo;
    }

    public boolean getPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public String getPopUpStr() {
        return popUpStr;
    }

    public void setPopUpStr(String popUpStr) {
        this.popUpStr = popUpStr;
    }

    /**
     * One province, city and county chain with its ids and names. The ids are ints and are 0 when
     * unset, while lat and lng stay text, so nothing is lost or rounded in parsing here.
     */
    public static class AreaBean {

        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        private int countyId;
        private String countyName;
        /**
         * Read through isHasShop, and false until set.
         */
        private boolean hasShop;
        private String lat;
        private String lng;

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public boolean isHasShop() {
            return hasShop;
        }

        public void setHasShop(boolean hasShop) {
            this.hasShop = hasShop;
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
    }

    /**
     * Unlike AreaBean, its cityId is a String, so comparing it with AreaBean's int cityId needs a
     * parse first, e.g. "53" against 53.
     */
    public static class StoreInfo {

        private String name;
        private String cityName;
        private String cityId;
        /**
         * Kept as text and never parsed here, so its format is whatever the sender gives.
         */
        private String distance;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
