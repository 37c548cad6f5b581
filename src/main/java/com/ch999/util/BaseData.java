/*
 * A mutable holder of user and location state, with a getter and setter for each field and no
 * logic beyond formatting coordinates. Every String starts as "" rather than null and every number
 * at zero, so a fresh instance reads as no login, no city and no location without null checks. The
 * coordinate helpers format lat and lng as they stand, so they print "0.0" values until a location
 * is stored.
 */
package com.ch999.util;

/**
 * What the app keeps about the current user and the chosen location: the login (user id, name,
 * mobile, sign ticket and authorization), the city picked by province / area / city with its
 * store flag, the last located position and city, the store picked for that position, and the
 * device UUID. An empty user id means nobody is logged in.
 */
public class BaseData {
    /**
     * Empty until a login sets it.
     */
    private String userId = "";
    private String userName = "";
    private String nikeName = "";
    private String userMobile = "";
    private String userLevel = "";
    private String signTicket = "";
    private String authorization = "";
    private String UUID = "";

    /**
     * pid/pname, zid/zname and cityId/cityName are id and name pairs; each setter changes only its
     * own field, so a pair stays in step only if both halves are set.
     */
    private int pid;
    private String pname = "";
    private int zid;
    private String zname = "";
    private int cityId;
    private String cityName = "";
    private String defaultCityName = "";
    /**
     * false until set.
     */
    private boolean hasShop;

    /**
     * 0.0 until a location is stored, which the string helpers below print as "0.0".
     */
    private double lat;
    private double lng;
    private int lastlocationCityId;

    /**
     * The store's city id and name are separate from cityId/cityName and from lastlocationCityId,
     * so changing one set leaves the others as they were.
     */
    private int locationStoreCityId;
    private String locationStoreCityName = "";
    private String locationStoreName = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getSignTicket() {
        return signTicket;
    }

    public void setSignTicket(String signTicket) {
        this.signTicket = signTicket;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getZid() {
        return zid;
    }

    public void setZid(int zid) {
        this.zid = zid;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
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

    /**
     * The city shown when no city has been chosen yet.
     */
    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String defaultCityName) {
        this.defaultCityName = defaultCityName;
    }

    public boolean isHasShop() {
        return hasShop;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * String.valueOf prints the double as is, for example 22.5 as "22.5" and an unset value as
     * "0.0".
     */
    public String getLatStr() {
        return String.valueOf(lat);
    }

    public String getLngStr() {
        return String.valueOf(lng);
    }

    /**
     * "lng,lat", the order the order and payment APIs take.
     */
    public String getLngLatStr() {
        // With lat 22.5 and lng 113.9 this gives "113.9,22.5", with no space after the comma.
        return lng + "," + lat;
    }

    /**
     * "lat,lng", the order the address API takes.
     */
    public String getLatLngStr() {
        // The same values give "22.5,113.9".
        return lat + "," + lng;
    }

    public int getLastlocationCityId() {
        return lastlocationCityId;
    }

    public void setLastlocationCityId(int lastlocationCityId) {
        this.lastlocationCityId = lastlocationCityId;
    }

    public int getLocationStoreCityId() {
        return locationStoreCityId;
    }

    public void setLocationStoreCityId(int locationStoreCityId) {
        this.locationStoreCityId = locationStoreCityId;
    }

    public String getLocationStoreCityName() {
        return locationStoreCityName;
    }

    public void setLocationStoreCityName(String locationStoreCityName) {
        this.locationStoreCityName = locationStoreCityName;
    }

    public String getLocationStoreName() {
        return locationStoreName;
    }

    public void setLocationStoreName(String locationStoreName) {
        this.locationStoreName = locationStoreName;
    }
}
