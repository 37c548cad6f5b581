/*
 * Holds the fields of a one-tap login response: the user's id and name, a token, a sign ticket and
 * whether a password reset is required.
 */
package com.ch999.user.model;

/**
 * 本机号码一键登录（运营商 token）换回的登录结果。
 */
public class CMCCLoginData {

    /**
     * Reads 0 when never set.
     */
    private int userId;
    private String username;
    private String token;
    private String signTicket;
    /**
     * This is false unless set, so an absent value means no reset step is asked for.
     */
    private boolean needResetPassword;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignTicket() {
        return signTicket;
    }

    public void setSignTicket(String signTicket) {
        this.signTicket = signTicket;
    }

    public boolean isNeedResetPassword() {
        return needResetPassword;
    }

    public void setNeedResetPassword(boolean needResetPassword) {
        this.needResetPassword = needResetPassword;
    }
}
