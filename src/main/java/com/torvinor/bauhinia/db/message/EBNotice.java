/*
 * Built with type "notice", so Text.parseExtras parses it back into an EBNotice; only content is
 * exposed, through getContent.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of a notice line in the chat.
 */
public class EBNotice extends Text.MsgBodyBean.ExtrasBean {

    /** Whether the notice is shown as a warning rather than as plain information. */
    private boolean warning;
    private String content;

    public EBNotice(boolean warning, String content) {
        type = "notice";
        this.warning = warning;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
