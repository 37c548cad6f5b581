/*
 * Holds two separate store lists with nothing keeping a store out of both. Each list is null until
 * set and is returned as is, not copied.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * The stores a pick-up can be made at: those near the user and all of them.
 */
public class StoryInfoEntity {

    private List<StoreBean> nearStore;
    private List<StoreBean> allStore;

    public List<StoreBean> getNearStore() {
        return nearStore;
    }

    public void setNearStore(List<StoreBean> nearStore) {
        this.nearStore = nearStore;
    }

    public List<StoreBean> getAllStore() {
        return allStore;
    }

    public void setAllStore(List<StoreBean> allStore) {
        this.allStore = allStore;
    }
}
