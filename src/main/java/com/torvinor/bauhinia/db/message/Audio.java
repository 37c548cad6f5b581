/*
 * Adds only getType, which reports MESSAGE_AUDIO; raw and uuid come from MessageContent.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a voice clip (the "audio" object of the raw JSON). Its data stays in the raw JSON.
 */
public class Audio extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_AUDIO;
    }
}
