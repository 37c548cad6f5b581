/*
 * A tip held as two Strings. link is null until set, so a reader must check it before opening
 * anything, and title is shown as given.
 */
package com.ch999.order.model.bean;

/**
 * One tip line of the invoice page: its text, and the page it opens when it has a link.
 */
public class InvoiceTipEntity {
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
