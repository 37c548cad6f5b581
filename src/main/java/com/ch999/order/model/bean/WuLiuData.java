/*
 * Holds one delivery record line as four strings behind getters and setters, with no parsing: the
 * time stays raw text, and the phone sits in its own field rather than being taken from the
 * comment here. Serializable, so a line can be put whole into a Bundle.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * One line of an order's delivery record: who wrote it (PIC when the comment is a JSON list of
 * pictures), the text, its time and a phone number the text may hold.
 */
public class WuLiuData implements Serializable {
    private String inUser;
    private String comment;
    private String dTime;
    private String phone;

    public String getInUser() {
        return inUser;
    }

    public void setInUser(String inUser) {
        this.inUser = inUser;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDTime() {
        return dTime;
    }

    public void setDTime(String dTime) {
        this.dTime = dTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
