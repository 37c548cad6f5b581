package com.ch999.topic.model;

/**
 * One comment flying across the topic's picture (the barrage), copied from a comment of the topic.
 */
public class DanmuEntity {
    private int id;
    private int topicid;
    private String userid;
    private String usernike;
    private String userpic;
    private String comment;
    private int praisecount;
    private boolean ispraise;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopicid() {
        return topicid;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsernike() {
        return usernike;
    }

    public void setUsernike(String usernike) {
        this.usernike = usernike;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public boolean isIspraise() {
        return ispraise;
    }

    public void setIspraise(boolean ispraise) {
        this.ispraise = ispraise;
    }
}
