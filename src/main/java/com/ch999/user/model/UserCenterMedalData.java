/*
 * Content-and-link pair returned by both the medal-window call and the lit-medal-count call in
 * UserRequest, so one class parses both endpoints.
 */
package com.ch999.user.model;

/**
 * 勋章弹窗与已点亮勋章数：提示文字与跳转链接。
 */
public class UserCenterMedalData {
    private String content;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
