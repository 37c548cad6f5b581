/*
 * Derives from Notification and reports MESSAGE_HEADLINE, so instanceof Notification checks
 * include it.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a headline (the "headline" object). Its data stays in the raw JSON.
 */
public class Headline extends Notification {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_HEADLINE;
    }
}
