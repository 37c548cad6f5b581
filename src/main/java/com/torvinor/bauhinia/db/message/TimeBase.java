/*
 * A Notification subclass holding one timestamp; it keeps the MESSAGE_UNKNOWN type from
 * MessageContent.
 */
package com.torvinor.bauhinia.db.message;

/**
 * A local time line in the chat list: the time shown above a group of messages.
 */
public class TimeBase extends Notification {

    public long timestamp;

    public TimeBase(long timestamp) {
        this.timestamp = timestamp;
    }
}
