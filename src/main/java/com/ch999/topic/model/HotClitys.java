/*
 * Plain holder pairing an int id, 0 until set, with a name; the getters return exactly what the
 * setters stored.
 */
package com.ch999.topic.model;

/**
 * One hot city of the city picker (area/hotArea): its county id and name.
 */
public class HotClitys {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
