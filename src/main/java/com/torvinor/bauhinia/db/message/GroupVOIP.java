/*
 * Only getType differs from the base; it reports MESSAGE_GROUP_VOIP for code that branches on
 * type.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Message content: a group call record (the "group_voip" object). Its data stays in the raw JSON.
 */
public class GroupVOIP extends MessageContent {

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_GROUP_VOIP;
    }
}
