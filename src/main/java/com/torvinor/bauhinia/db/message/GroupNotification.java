/*
 * newGroupNotification stores the string in description, not in the inherited raw field, so getRaw
 * returns null until setRaw is called. getType reports MESSAGE_GROUP_NOTIFICATION.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a group notification, kept as the notification text of the raw JSON.
 */
public class GroupNotification extends MessageContent {
    public String description;

    public static GroupNotification newGroupNotification(String raw) {
        GroupNotification notification = new GroupNotification();
        notification.description = raw;
        return notification;
    }

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_GROUP_NOTIFICATION;
    }
}
