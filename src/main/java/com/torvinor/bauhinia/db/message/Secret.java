/*
 * Only getType is added; it reports MESSAGE_SECRET for code that branches on type.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: an encrypted message (the "secret" object). Its data stays in the raw JSON.
 */
public class Secret extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_SECRET;
    }
}
