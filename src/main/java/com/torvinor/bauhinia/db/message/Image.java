/*
 * Adds only url and the MESSAGE_IMAGE type; url stays null until it is assigned.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: an image, given by its url (the "image" string or the "image2" object).
 */
public class Image extends MessageContent {
    public String url;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_IMAGE;
    }
}
