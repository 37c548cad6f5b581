/*
 * Declares title only.
 */
package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout: one tab of a CommonTabLayout.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
