package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan one-key login SDK: the one-key login result (code 1000 carries a token).
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
