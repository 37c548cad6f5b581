/*
 * Adds nothing but getType, which reports MESSAGE_LINK to code that branches on type.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a link card (the "link" object). Its data stays in the raw JSON.
 */
public class Link extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_LINK;
    }
}
