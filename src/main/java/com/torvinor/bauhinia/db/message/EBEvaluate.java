/*
 * Holds content text, a dialogue id and a staff id as a mutable extras bean for a text message
 * body; until set they remain null, null and 0.
 */
package com.torvinor.bauhinia.db.message;

public class EBEvaluate extends Text.MsgBodyBean.ExtrasBean {

    private String content;
    private String dialogueId;
    private int staffId;


    public String getContent() {
        return content;
    }

    public String getDialogueId() {
        return dialogueId;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }
}
