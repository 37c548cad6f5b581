/*
 * Adds only getType, which reports MESSAGE_FILE; raw and uuid come from MessageContent.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a file (the "file" object). Its data stays in the raw JSON.
 */
public class File extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_FILE;
    }
}
