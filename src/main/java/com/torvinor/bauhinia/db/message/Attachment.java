/*
 * getType reports MESSAGE_ATTACHMENT, so code that branches on MessageType can tell it apart.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: an attachment to another message (the "attachment" object). Its data stays in the raw JSON.
 */
public class Attachment extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_ATTACHMENT;
    }
}
