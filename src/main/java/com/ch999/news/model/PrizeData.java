/*
 * A Realm-stored record tying a prize id to a news id and a numeric id. mPrizeId is the primary
 * key, so two records can't share a prize id.
 */
package com.ch999.news.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PrizeData extends RealmObject {

    @PrimaryKey
    private String mPrizeId;
    private int mId;
    private int mNewsId;

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    public PrizeData() {
    }

    public int getmId() {
        return this.mId;
    }

    public int getmNewsId() {
        return this.mNewsId;
    }

    public String getmPrizeId() {
        return this.mPrizeId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmNewsId(int mNewsId) {
        this.mNewsId = mNewsId;
    }

    public void setmPrizeId(String mPrizeId) {
        this.mPrizeId = mPrizeId;
    }
}
