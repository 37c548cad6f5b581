/*
 * Holds one member level-change notice as read-only values. Every field is private with a getter,
 * and there are no setters or constructor arguments, so a bean gets its values only from a reader
 * that writes private fields directly, like the Gson reads in the neighbouring beans. Nothing here
 * is checked or derived: a missing string stays null and a missing status stays 0. Callers read
 * status first to choose the recovered or relegated layout, then take each text together with its
 * own colour.
 */
package com.ch999.home.model.bean;

/**
 * Notice of a member level change: status 2 is a recovered level, any other a relegation. content
 * is the text shown (empty when there is nothing to tell), with expireTime set off inside it; the
 * texts and colours of title, hint and both buttons, and the link of the keep-level button.
 */
public class MemberRelegationData {
    /**
     * Only 2 means recovered, so a missing status, read as 0, is treated as a relegation.
     */
    private int status;
    private String title;
    private String titleColor;
    private String content;
    private String contentColor;
    private String expireTime;
    private String bottomContent;
    private String bottomContentColor;
    private String cancelButton;
    private String cancelTextColor;
    private String cancelBackgroundColor;
    private String delayButton;
    private String delayButtonLink;
    private String delayTextColor;
    private String delayBackgroundColor1;
    private String delayBackgroundColor2;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public String getBottomContentColor() {
        return bottomContentColor;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelBackgroundColor() {
        return cancelBackgroundColor;
    }

    public String getDelayButton() {
        return delayButton;
    }

    public String getDelayButtonLink() {
        return delayButtonLink;
    }

    public String getDelayTextColor() {
        return delayTextColor;
    }

    public String getDelayBackgroundColor1() {
        return delayBackgroundColor1;
    }

    public String getDelayBackgroundColor2() {
        return delayBackgroundColor2;
    }
}
