/*
 * Holds one bargain-floor product and exposes it through getters only. Fields left unset keep Java
 * defaults: null for the strings and the list, 0 for id.
 */
package com.ch999.home.model.bean;

import java.util.List;

/**
 * A product of the bargain floor: its activity id, picture, title, price, the page telling about
 * it (detailLink) and its buttons (the first one starts bargaining).
 */
public class BargainProductBean {
    private int id;
    private String title;
    private String imagePath;
    /**
     * Kept as a string, so it is shown as given rather than computed on.
     */
    private String price;
    private String detailLink;
    private List<ButtonBean> buttons;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getDetailLink() {
        return detailLink;
    }

    /**
     * Per the class note, the first button starts bargaining. The list may be null or empty, so
     * callers check before taking the first.
     */
    public List<ButtonBean> getButtons() {
        return buttons;
    }

    /** A button: its text and the link it opens. */
    public static class ButtonBean {
        private String text;
        private String link;

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }
}
