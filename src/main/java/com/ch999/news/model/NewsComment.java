package com.ch999.news.model;

import java.io.Serializable;

/**
 * One reply under a news comment (NewsDetail's hotReply, the replies page).
 */
public class NewsComment implements Serializable {

    private String replyId;
    private String avatar;
    private String userName;
    private String levelImg;
    private String officialImg;
    private String toUserName;
    private String content;
    private int praiseCount;
    private boolean isPraised;
    private String pastTime;

    public String getReplyId() {
        return replyId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public String getOfficialImg() {
        return officialImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getContent() {
        return content;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public boolean isIsPraised() {
        return isPraised;
    }

    public String getPastTime() {
        return pastTime;
    }
}
