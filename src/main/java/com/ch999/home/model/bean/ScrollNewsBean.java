/*
 * Holds one ticker line as read, with getters only; picture stays null when absent, so callers
 * check it before showing one.
 */
package com.ch999.home.model.bean;

/**
 * One line of the home news ticker: its label tag, an optional picture, its title and the page it
 * opens.
 */
public class ScrollNewsBean {
    private String label;
    private String picture;
    private String title;
    private String url;

    public String getLabel() {
        return label;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
