/*
 * select is the only field with a setter, so the chosen category can move between chips after
 * reading without rebuilding them.
 */
package com.ch999.home.model.bean;

/**
 * A category chip of the flash-sale floor: its id (the products' categoryId), its name and whether
 * it is the selected one.
 */
public class QiangGouCategoryBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
