/*
 * Pairs a tag name with a selected flag that starts false; setSelect changes this same object, so
 * every holder of it sees the pick.
 */
package com.ch999.order.model.bean;

/**
 * One tag the user may pick when rating a staff member, and whether it is picked.
 */
public class TagsBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
