/*
 * The constructor fixes type to "text", the key Text.parseExtras turns back into EBText; content
 * can only be read after that.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of a plain text message.
 */
public class EBText extends Text.MsgBodyBean.ExtrasBean {

    private String content;

    public EBText(String content) {
        type = "text";
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
