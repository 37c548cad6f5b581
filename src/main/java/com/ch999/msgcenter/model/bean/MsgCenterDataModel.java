/*
 * Describes one message-centre row as a plain bean. An empty targetId marks a message-type row and
 * a non-empty one marks a session row, and MsgCenterListActivity uses this to decide whether a tap
 * opens a list and which presenter calls the long-press actions make.
 */
package com.ch999.msgcenter.model.bean;

/**
 * One row of the message centre: a message type (type, its latest message) or an exclusive
 * session (targetId), with its unread count, pin and do-not-disturb state.
 */
public class MsgCenterDataModel {

    /**
     * Passed on as the itemType extra when a type row is opened. It needs to be non-zero, because
     * the list screen treats 0 as the message centre itself.
     */
    private int type;
    private String targetId;
    private String title;
    private String content;
    private String img;
    private String time;
    /**
     * The row's badge is shown only when this is above 0.
     */
    private int unreadCount;
    private boolean top;
    private boolean noDisturb;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }
}
