/*
 * Mutable title-and-link pair; implementing Serializable lets an instance be put into an Intent or
 * Bundle extra, and both fields stay null until their setters run.
 */
package com.ch999.user.model;

import java.io.Serializable;

/**
 * 隐私政策条目：标题和链接。
 */
public class PrivateServiceInfo implements Serializable {

    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
