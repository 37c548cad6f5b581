/*
 * Holds the five values of the pre-cancel check as plain fields with getters and setters, and does
 * no checking or conversion of its own. Whoever builds the check sets all five, and whoever shows
 * it reads them back.
 */
package com.ch999.order.model.bean;

/**
 * The check before an order is cancelled. Type 1 asks the user first, with the title, message
 * and button texts given here; any other type goes straight on to the cancel reasons.
 */
public class CancelOrderCheckBean {
    /**
     * type starts at 0 and the four Strings start at null until set, and each setter stores its
     * value as given.
     */
    private int type;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
