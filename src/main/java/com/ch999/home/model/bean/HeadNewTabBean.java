/*
 * Holds a news tab's category ids and a page counter; current starts at 0 and changes only through
 * setCurrent.
 */
package com.ch999.home.model.bean;

/**
 * A news tab: the categories it lists and the page last loaded.
 */
public class HeadNewTabBean {
    private String cateIds;
    private int current;

    public String getCateIds() {
        return cateIds;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
