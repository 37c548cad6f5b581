/*
 * Holds one quick question together with its cooldown length, its cooldown prompt and the locally
 * kept end time.
 */
package com.ch999.live.bean;

/**
 * 快捷提问：内容、类型、冷却秒数及冷却中的提示；timeKeep 为本机记的冷却结束时间。
 */
public class LiveQuestionBean {

    private String id;
    private String type;
    private String content;
    /**
     * An int that the class comment gives in seconds, while timeKeep is a long; nothing here
     * converts between them, so whoever sets timeKeep chooses its unit and clock.
     */
    private int toastInterval;
    private String toastContent;
    /**
     * Reads 0 until set, so a new question carries no recorded cooldown end.
     */
    private long timeKeep;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getToastInterval() {
        return toastInterval;
    }

    public void setToastInterval(int toastInterval) {
        this.toastInterval = toastInterval;
    }

    public String getToastContent() {
        return toastContent;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }

    public long getTimeKeep() {
        return timeKeep;
    }

    public void setTimeKeep(long timeKeep) {
        this.timeKeep = timeKeep;
    }
}
