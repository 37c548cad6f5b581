/*
 * Holds one list of message UUIDs as plain strings. The list is null until set, and the list
 * passed to the setter is kept as it is, not copied.
 */
package com.ch999.jiujibase.model;

import java.util.List;

/**
 * The UUIDs of the chat messages that were recalled.
 */
public class RecalledMsgIds {

    private List<String> msgUUIDs;

    public List<String> getMsgUUIDs() {
        return msgUUIDs;
    }

    public void setMsgUUIDs(List<String> msgUUIDs) {
        this.msgUUIDs = msgUUIDs;
    }
}
