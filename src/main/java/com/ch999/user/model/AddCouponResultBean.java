/*
 * Carries one string from the add-code response through a plain getter and setter.
 */
package com.ch999.user.model;

/**
 * 添加兑换码的结果；myCode 是提交的码，由页面用来在列表中找到它。
 */
public class AddCouponResultBean {
    private String myCode;

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }
}
