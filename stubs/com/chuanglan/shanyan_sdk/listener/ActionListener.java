package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan one-key login SDK: events on the login page (agreement taps and
 * checks).
 */
public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
