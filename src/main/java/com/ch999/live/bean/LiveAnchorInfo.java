/*
 * Holds one anchor's live-room state as plain mutable fields, each read and written only through
 * its getter and setter pair, with no checks or derived values. Nothing here validates or copies
 * anything. A string that is never set stays null, and an unset number or flag keeps its Java
 * default of 0 or false, so callers must handle those cases themselves.
 */
package com.ch999.live.bean;

/**
 * 直播间主播信息：是否在播、拉流地址、房间、分享链接、是否已关注、关注提示和公告。
 */
public class LiveAnchorInfo {

    private int staffId;
    /**
     * Read through isStatus(), not getStatus(); per the class comment it is the on-air flag, and
     * it stays false until set.
     */
    private boolean status;
    private String pullUrl_flv;
    private String roomId;
    private String shareLink;
    private boolean fans;
    /**
     * Both toast timings are plain ints with no unit conversion or range check here, and an unset
     * value reads as 0.
     */
    private int startToastSecond;
    private int toastShowSecond;
    private String toastContent;
    private String boardContent;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPullUrl_flv() {
        return pullUrl_flv;
    }

    public void setPullUrl_flv(String pullUrl_flv) {
        this.pullUrl_flv = pullUrl_flv;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public int getStartToastSecond() {
        return startToastSecond;
    }

    public void setStartToastSecond(int startToastSecond) {
        this.startToastSecond = startToastSecond;
    }

    public int getToastShowSecond() {
        return toastShowSecond;
    }

    public void setToastShowSecond(int toastShowSecond) {
        this.toastShowSecond = toastShowSecond;
    }

    public String getToastContent() {
        return toastContent;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    public String getBoardContent() {
        return boardContent;
    }

    public void setBoardContent(String boardContent) {
        this.boardContent = boardContent;
    }

    /**
     * Declared after the other accessors but an ordinary field like the rest; null until
     * setPortrait is called.
     */
    private String portrait;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
