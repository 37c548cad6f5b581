/*
 * Carries two int counters with plain accessors; nothing here adds to, caps or checks them, and
 * both read 0 until set.
 */
package com.ch999.live.bean;

/**
 * 在线人数和点赞数。
 */
public class LiveOnlineCount {

    private int onlineCount;
    private int fakeCount;

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getFakeCount() {
        return fakeCount;
    }

    public void setFakeCount(int fakeCount) {
        this.fakeCount = fakeCount;
    }
}
