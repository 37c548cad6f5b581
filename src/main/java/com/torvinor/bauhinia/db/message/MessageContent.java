/*
 * The base reports MESSAGE_UNKNOWN, and so do Notification and TimeBase, which don't override
 * getType. raw and uuid are transient, so a content read back by Gson has both null until they are
 * set, as Text.newText does. clone is public and shallow: a cloned Text shares its msg_body object
 * with the original.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Content of one IM message: the raw JSON it was read from (or written as), its uuid, and its
 * kind. Subclasses are the parsed forms IMessage.fromRaw picks by the keys of the raw JSON.
 */
public class MessageContent implements Cloneable {

    public enum MessageType {
        MESSAGE_UNKNOWN,
        MESSAGE_TEXT,
        MESSAGE_STUDIO,
        MESSAGE_IMAGE,
        MESSAGE_AUDIO,
        MESSAGE_GROUP_NOTIFICATION,
        MESSAGE_LOCATION,
        MESSAGE_ATTACHMENT,
        MESSAGE_LINK,
        MESSAGE_HEADLINE,
        MESSAGE_VOIP,
        MESSAGE_GROUP_VOIP,
        MESSAGE_P2P_SESSION,
        MESSAGE_SECRET,
        MESSAGE_FILE,
        MESSAGE_VIDEO,
        MESSAGE_REVOKE
    }

    /**
     * The JSON this content stands for; transient so that serializing a content never nests it.
     */
    protected transient String raw;

    private transient String uuid;

    public MessageType getType() {
        return MessageType.MESSAGE_UNKNOWN;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
