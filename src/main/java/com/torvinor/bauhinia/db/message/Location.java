/*
 * Differs from MessageContent only in reporting MESSAGE_LOCATION from getType.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a shared location (the "location" object). Its data stays in the raw JSON.
 */
public class Location extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_LOCATION;
    }
}
