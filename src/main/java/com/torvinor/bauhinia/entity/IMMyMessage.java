/*
 * Carries one history message in private fields with plain getters and setters. Each field is
 * named after its wire field, so the underscores must stay for the names to match. Only version is
 * numeric: the uuid, creation time and every id stay strings, and msg_body holds JSON text that
 * still has to be parsed.
 */
package com.torvinor.bauhinia.entity;

/**
 * One message of the server's chat history, with the wire names of its fields; ids and times come
 * as strings, the body as its JSON text.
 */
public class IMMyMessage {
    private String msg_uuid;
    private int version;
    /**
     * The type stays as text; nothing here turns it into a MessageType.
     */
    private String msg_type;
    private String msg_body;
    private String msg_ctime;
    /**
     * The sender is described by three strings: its type, its id and its uid. The target repeats
     * the same three below.
     */
    private String from_type;
    private String from_id;
    private String from_uid;
    private String target_type;
    private String target_id;
    private String target_uid;

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_body() {
        return msg_body;
    }

    public void setMsg_body(String msg_body) {
        this.msg_body = msg_body;
    }

    public String getMsg_ctime() {
        return msg_ctime;
    }

    public void setMsg_ctime(String msg_ctime) {
        this.msg_ctime = msg_ctime;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_uid() {
        return target_uid;
    }

    public void setTarget_uid(String target_uid) {
        this.target_uid = target_uid;
    }
}
