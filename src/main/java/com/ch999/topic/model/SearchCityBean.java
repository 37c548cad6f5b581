/*
 * Flat search hit with a String id, a title, a store flag and an address; there is no logic.
 */
package com.ch999.topic.model;

/**
 * One hit of the city search: a city, or a store (isStore, with its id) with its address.
 */
public class SearchCityBean {
    private String id;
    private String title;
    /**
     * False by default, so a hit without the flag is treated as a city; isStore follows the
     * JavaBean getter naming for a boolean field.
     */
    private boolean store;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
