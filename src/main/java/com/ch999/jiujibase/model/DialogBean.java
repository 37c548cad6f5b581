/*
 * Carries one dialog as plain fields with getters and setters, and PolicyBean holds three of them.
 * Strings and the list stay null and showCancelBtn stays false until set, so every part is
 * optional to a reader.
 */
package com.ch999.jiujibase.model;

import java.util.List;

/**
 * A dialog the server asks the app to show: title, message (or message items, each with an
 * optional link), the button texts, whether the cancel button shows, and the links the buttons
 * open.
 */
public class DialogBean {

    private String title;
    private String message;
    /**
     * Null until set; a reader has to handle this list and message each being present or absent.
     */
    private List<MessageItemsBean> messageItems;
    private String confirmBtnText;
    private String cancelBtnText;
    /**
     * Defaults to false, so data that leaves it out reads as a hidden cancel button.
     */
    private boolean showCancelBtn;
    /**
     * Either link may be null; nothing here ties a link to its button text being set.
     */
    private String confirmLink;
    private String cancelLink;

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

    public List<MessageItemsBean> getMessageItems() {
        return messageItems;
    }

    public void setMessageItems(List<MessageItemsBean> messageItems) {
        this.messageItems = messageItems;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
    }

    public String getConfirmLink() {
        return confirmLink;
    }

    public void setConfirmLink(String confirmLink) {
        this.confirmLink = confirmLink;
    }

    public String getCancelLink() {
        return cancelLink;
    }

    public void setCancelLink(String cancelLink) {
        this.cancelLink = cancelLink;
    }

    /** One piece of the message; a piece with a link is shown as a link. */
    public static class MessageItemsBean {

        /**
         * Null until set, like every field here; a piece without a link has link null.
         */
        private String message;
        private String link;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
