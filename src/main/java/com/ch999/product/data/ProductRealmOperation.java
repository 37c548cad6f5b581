/*
 * Gives the product module one shared entry point to the default Realm for storing, reading and
 * deleting model objects, mainly search history entries. It keeps no state of its own: each call
 * fetches the default Realm anew, and reads come back as live RealmResults, not copies.
 */
package com.ch999.product.data;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 商品模块的本机数据库操作（搜索历史）：保存、批量保存、按字段排序读取、按搜索词删除、清空一张表。
 * Every write runs in a transaction of the default Realm.
 */
public class ProductRealmOperation {

    /**
     * Created as soon as the class loads; the private constructor keeps it the only instance.
     */
    private static final ProductRealmOperation INSTANCE = new ProductRealmOperation();

    private ProductRealmOperation() {
    }

    public static ProductRealmOperation getInstance() {
        return INSTANCE;
    }

    /** Saves one object, replacing the stored one with the same primary key. */
    public <E extends RealmObject> void save(E object) {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(object));
    }

    /**
     * All objects are written in one transaction; when two share a primary key the later one
     * overwrites the earlier, so the last one wins.
     */
    public <E extends RealmObject> void insertAll(List<E> objects) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (E object : objects) {
                realm.copyToRealmOrUpdate(object);
            }
        });
    }

    /** All stored objects of a class, ordered by one of its fields. */
    public <E extends RealmObject> RealmResults<E> findAll(Class<E> clazz, String fieldName, Sort sort) {
        return Realm.getDefaultInstance().where(clazz).findAll().sort(fieldName, sort);
    }

    public void deleteSearchHistoryFromTable(String searchKey) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // The results are copied to a plain list first, so deleting rows does not change what
            // the loop walks.
            for (ProductSearchHistoryEntity entity : new ArrayList<>(realm.where(ProductSearchHistoryEntity.class).findAll())) {
                // A null searchKey matches nothing; since searchKey is the primary key, at most
                // one row is removed.
                if (searchKey != null && searchKey.equals(entity.getSearchKey())) {
                    entity.deleteFromRealm();
                }
            }
        });
    }

    public <E extends RealmObject> void clearTable(Class<E> clazz) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (E object : new ArrayList<>(realm.where(clazz).findAll())) {
                object.deleteFromRealm();
            }
        });
    }
}
