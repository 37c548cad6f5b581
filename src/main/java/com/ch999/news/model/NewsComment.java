/*
 * A plain bean with one field per reply detail, each with a getter and setter and no logic. It
 * implements Serializable, and all of its fields are Strings, ints or booleans.
 */
package com.ch999.news.model;

import java.io.Serializable;

/**
 * One reply under a news comment (NewsDetail's hotReply, the replies page).
 */
public class NewsComment implements Serializable {

    /**
     * Kept as a String, so ids are compared as text.
     */
    private String replyId;
    private String avatar;
    private String userName;
    private String levelImg;
    private String officialImg;
    private String toUserName;
    private String content;
    /**
     * praiseCount and isPraised are stored apart; nothing here updates one when the other changes,
     * so a praise toggle must set both.
     */
    private int praiseCount;
    private boolean isPraised;
    /**
     * Kept as ready text; nothing here works the age out from a time.
     */
    private String pastTime;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public String getOfficialImg() {
        return officialImg;
    }

    public void setOfficialImg(String officialImg) {
        this.officialImg = officialImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * The accessor pair for isPraised is named isIsPraised and setIsPraised.
     */
    public boolean isIsPraised() {
        return isPraised;
    }

    public void setIsPraised(boolean isPraised) {
        this.isPraised = isPraised;
    }

    public String getPastTime() {
        return pastTime;
    }

    public void setPastTime(String pastTime) {
        this.pastTime = pastTime;
    }
}
