/*
 * Tags a video with MessageType.MESSAGE_VIDEO; getType answers that constant and reads nothing
 * from the JSON.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a video (the "video" object). Its data stays in the raw JSON.
 */
public class Video extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_VIDEO;
    }
}
