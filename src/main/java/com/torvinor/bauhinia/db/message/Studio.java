/*
 * Describes a message that carries a type, content, version, anchor flag and platform, with
 * optional user level, nickname, push tips and sender and receiver details, and keeps a JSON copy
 * of itself. Each static newStudio factory builds an instance, fills any extra fields, then
 * serialises it with Gson into the inherited raw field. Because raw is captured only once, at
 * creation, later setter calls change the fields but leave raw out of date. The anchor flag is
 * stored as the string "1" or "0" rather than as a boolean.
 */
package com.torvinor.bauhinia.db.message;

import com.google.gson.Gson;

public class Studio extends MessageContent {
    public String type;

    public String content;

    public int version;

    public String isAnchor;

    public String platform;

    public double userLevel;

    public String nickName;

    /**
     * Gson names JSON keys after fields by default, so this value appears in raw under this exact
     * name.
     */
    private String ios_push_tips;

    private String receiverNickName;

    private long receiverUid;

    private long senderUid;

    public String getContent() {
        return content;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReceiverNickName() {
        return receiverNickName;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public long getSenderUid() {
        return senderUid;
    }

    /**
     * Returns the public type field; the matching setter is setType.
     */
    public String getStudioType() {
        return type;
    }

    public double getUserLevel() {
        return userLevel;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReceiverNickName(String receiverNickName) {
        this.receiverNickName = receiverNickName;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLevel(double userLevel) {
        this.userLevel = userLevel;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform) {
        Studio studio = new Studio(type, content, version, isAnchor, platform);
        Gson gson = new Gson();
        // raw is still null when serialised, and Gson skips null fields by default, so the JSON
        // contains no earlier snapshot of itself.
        studio.raw = gson.toJson(studio);
        return studio;
    }

    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform, double userLevel, String nickName, String ios_push_tips) {
        // Only this factory sets userLevel, nickName and ios_push_tips, through the eight-argument
        // constructor.
        Studio studio = new Studio(type, content, version, isAnchor, platform, userLevel, nickName, ios_push_tips);
        Gson gson = new Gson();
        studio.raw = gson.toJson(studio);
        return studio;
    }

    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform, String receiverNickName, long receiverUid, long senderUid) {
        // Because the five-argument constructor is used, userLevel, nickName and ios_push_tips
        // keep their defaults of 0.0, null and null.
        Studio studio = new Studio(type, content, version, isAnchor, platform);
        studio.setReceiverNickName(receiverNickName);
        studio.setReceiverUid(receiverUid);
        // The receiver and sender fields must be set before serialising, or raw would hold their
        // defaults of null and 0.
        studio.setSenderUid(senderUid);
        Gson gson = new Gson();
        studio.raw = gson.toJson(studio);
        return studio;
    }

    public Studio(String type, String content, int version, boolean isAnchor, String platform, double userLevel, String nickName, String ios_push_tips) {
        this.type = type;
        this.content = content;
        this.version = version;
        // For example, true is stored as "1" and false as "0".
        this.isAnchor = isAnchor ? "1" : "0";
        this.platform = platform;
        this.userLevel = userLevel;
        this.nickName = nickName;
        this.ios_push_tips = ios_push_tips;
    }

    /**
     * The level, nickname, push tips and uid fields keep their Java defaults of 0, null or 0L.
     */
    public Studio(String type, String content, int version, boolean isAnchor, String platform) {
        this.type = type;
        this.content = content;
        this.version = version;
        this.isAnchor = isAnchor ? "1" : "0";
        this.platform = platform;
    }
}
