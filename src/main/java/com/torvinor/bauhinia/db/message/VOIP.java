/*
 * Tags a call record with MessageType.MESSAGE_VOIP; getType answers that constant and reads
 * nothing from the JSON.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a call record (the "voip" object). Its data stays in the raw JSON.
 */
public class VOIP extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_VOIP;
    }
}
