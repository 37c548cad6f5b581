/*
 * Keeps the cities picked in the city picker in the default Realm, behind one lazily made
 * instance. The constructor opens the default Realm once and keeps it for every lookup, save and
 * delete. Writes run inside executeTransaction. A Realm instance belongs to the thread that opened
 * it, so these methods must be called on the thread of the first getInstance call.
 */
package com.ch999.topic;

import android.content.Context;

import com.ch999.topic.model.CityData;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * The topic module's local store (Realm): the history of cities picked in the city picker, one
 * record per city id.
 */
public class TopicNearInfo {

    private static TopicNearInfo instance;

    private final Realm realm;

    private TopicNearInfo() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * synchronized keeps two threads from creating two instances, each with its own Realm.
     */
    public static synchronized TopicNearInfo getInstance(Context context) {
        if (instance == null) {
            instance = new TopicNearInfo();
        }
        return instance;
    }

    /** The stored record of a city, or null when it was never picked. */
    public CityData findCityById(int cityId) {
        return realm.where(CityData.class).equalTo("cityId", cityId).findFirst();
    }

    public void deleteCity(CityData cityData) {
        // deleteFromRealm works only on a managed object, such as one returned by findCityById,
        // and it must run inside the transaction.
        realm.executeTransaction(r -> cityData.deleteFromRealm());
    }

    /** Saves the city, replacing the record with the same city id. */
    public void saveCity(CityData cityData) {
        // Matches on the class's primary key. Saving a city twice leaves one record holding the
        // newer values.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(cityData));
    }

    public <E extends RealmObject> RealmResults<E> findAll(Class<E> clazz) {
        // Returns every stored object of the given class, an empty result when there are none.
        return realm.where(clazz).findAll();
    }
}
