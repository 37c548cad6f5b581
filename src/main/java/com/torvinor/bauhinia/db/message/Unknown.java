/*
 * Tags content the client does not recognise with MessageType.MESSAGE_UNKNOWN; getType reads
 * nothing from the JSON.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: content the client does not know. Its data stays in the raw JSON.
 */
public class Unknown extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_UNKNOWN;
    }
}
