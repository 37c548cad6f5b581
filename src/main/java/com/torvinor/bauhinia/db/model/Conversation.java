/*
 * Holds one row of the conversation list in public fields, with the last message kept behind a
 * getter and setter. ConversationDB files each row under its type and cid, so those two fields
 * must be set before the row is added.
 */
package com.torvinor.bauhinia.db.model;

import com.torvinor.bauhinia.db.IMessage;

/**
 * One conversation of the local list: its kind and id, pinned state, and the last message with
 * the summary and time shown for it.
 */
public class Conversation {
    public int type;
    public long cid;
    /** 1 pinned on top, 0 otherwise. */
    public int state;
    public String lastMsgContent;
    public long lastMsgTime;

    private IMessage message;

    public IMessage getMessage() {
        return message;
    }

    public void setMessage(IMessage message) {
        this.message = message;
    }
}
