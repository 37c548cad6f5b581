package com.ch999.home.model.bean;

/**
 * A category chip of the flash-sale floor: its name and whether it is the selected one.
 */
public class QiangGouCategoryBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
