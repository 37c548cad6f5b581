/*
 * Holds a bargain check's outcome; left unset, status is false and link is null.
 */
package com.ch999.home.model.bean;

/**
 * Result of a bargain check: whether it may go on, else a link to follow.
 */
public class BargainResultBean {
    private boolean status;
    private String link;

    public boolean isStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
