/*
 * Wraps a list of message UUID Strings; it is null until set, and the getter returns the list
 * itself.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * One entry of the server's unread chat messages: their UUIDs.
 */
public class UnReadMsgIds {

    private List<String> msgUUID;

    public List<String> getMsgUUID() {
        return msgUUID;
    }

    public void setMsgUUID(List<String> msgUUID) {
        this.msgUUID = msgUUID;
    }
}
