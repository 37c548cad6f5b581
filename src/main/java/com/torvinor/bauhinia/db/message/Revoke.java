/*
 * Only getType is added; it reports MESSAGE_REVOKE, so the type tells revoke notices apart.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a revoke notice (the "revoke" object). Its data stays in the raw JSON.
 */
public class Revoke extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_REVOKE;
    }
}
