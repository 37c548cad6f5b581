/*
 * Wraps one notice's text in a single mutable String field, null until set.
 */
package com.ch999.live.bean;

/**
 * 直播间公告。
 */
public class LiveNoticeBean {
    /**
     * 公告内容
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
