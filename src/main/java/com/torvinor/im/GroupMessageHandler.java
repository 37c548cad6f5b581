// Stand-in: the group message handler handed to IMService; the IM connection is not available here, so it receives nothing.
package com.torvinor.im;

/**
 * Hands out one shared instance through getInstance. It has no state or methods, so
 * setGroupMessageHandler only stores the reference.
 */
public class GroupMessageHandler {
    private static final GroupMessageHandler instance = new GroupMessageHandler();

    public static GroupMessageHandler getInstance() {
        return instance;
    }
}
