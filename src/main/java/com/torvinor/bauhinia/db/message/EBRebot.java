/*
 * Builds an extras bean whose inherited type is always set to "rebot" and which carries a reply
 * id, content and reply type, plus an optional order id and assistant action. Both constructors
 * set type; the four-argument form also fixes reply type to 1 and fills the order and action
 * fields, which otherwise stay null. The setters can change every field except type.
 */
package com.torvinor.bauhinia.db.message;

public class EBRebot extends Text.MsgBodyBean.ExtrasBean {
    /**
     * The caller chooses replyType here, while orderId and assistantAction are left null.
     */
    public EBRebot(String replyId, String content, int replyType) {
        type = "rebot";
        this.replyId = replyId;
        this.content = content;
        this.replyType = replyType;
    }

    public EBRebot(String replyId, String content, String orderId, String assistantAction) {
        type = "rebot";
        this.replyId = replyId;
        this.content = content;
        // Reply type is always 1 in this form, whatever else is passed.
        this.replyType = 1;
        this.orderId = orderId;
        this.assistantAction = assistantAction;
    }


    private String replyId;
    private String content;
    private int replyType;
    private String assistantAction;
    private String orderId;


    public String getAssistantAction() {
        return assistantAction;
    }

    public String getContent() {
        return content;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }
}
