/*
 * The constructor fixes type to "offline", which Text.parseExtras maps back to EBOffline; the
 * three public fields are stored as given.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of the offline tip: the text shown, its title, and whether it asks for an evaluation.
 */
public class EBOffline extends Text.MsgBodyBean.ExtrasBean {

    public String output;
    public String title;
    public boolean isComment;

    public EBOffline(String output, String title, boolean isComment) {
        type = "offline";
        this.output = output;
        this.title = title;
        this.isComment = isComment;
    }
}
