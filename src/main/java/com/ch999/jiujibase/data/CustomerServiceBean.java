/*
 * A plain mutable holder with no checks; every field is a String, including the score and the
 * served count, and stays null until set.
 */
package com.ch999.jiujibase.data;

/**
 * One customer-service staff member: name, avatar, score, how many people served, the profile link
 * and the mini-program page to talk to them.
 */
public class CustomerServiceBean {

    /**
     * userId is a String, so two ids are compared with equals.
     */
    private String userId;
    private String username;
    private String avatar;
    /**
     * avgScore and serviceNum are text, so sorting or arithmetic needs them parsed first, with
     * empty or malformed values handled.
     */
    private String avgScore;
    private String serviceNum;
    private String link;
    /**
     * link and miniPath are two separate targets for the same staff member; either may be null.
     */
    private String miniPath;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }
}
