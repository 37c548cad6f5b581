/*
 * Realm-persisted record pairing a city id with a name and a date string; cityId is the primary
 * key, so Realm stores at most one object per id value.
 */
package com.ch999.topic.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class CityData extends RealmObject {
    @PrimaryKey
    private int cityId;
    private String CityName;
    private String date;


    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
