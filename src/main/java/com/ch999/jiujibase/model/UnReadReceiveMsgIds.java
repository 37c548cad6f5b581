/*
 * Holds a list of message UUID strings, null until set. The list passed to the setter is stored
 * itself, not copied.
 */
package com.ch999.jiujibase.model;

import java.util.List;

/**
 * One entry of the chat messages the server has received: their UUIDs.
 */
public class UnReadReceiveMsgIds {

    private List<String> msgUUID;

    public List<String> getMsgUUID() {
        return msgUUID;
    }

    public void setMsgUUID(List<String> msgUUID) {
        this.msgUUID = msgUUID;
    }
}
