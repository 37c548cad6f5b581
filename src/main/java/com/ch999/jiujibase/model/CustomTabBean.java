/*
 * Wraps one fixed title, given at construction and never changed, which the tab layout reads
 * through getTabTitle.
 */
package com.ch999.jiujibase.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class CustomTabBean implements CustomTabEntity {

    private final String title;

    public CustomTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
