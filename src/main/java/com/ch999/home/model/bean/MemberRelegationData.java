package com.ch999.home.model.bean;

/**
 * Notice of a member level change; content is the text shown, empty when there is none.
 */
public class MemberRelegationData {
    private String content;

    public String getContent() {
        return content;
    }
}
