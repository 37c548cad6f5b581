/*
 * Plain mutable holder for a QQ user's profile; nickname and figureurl_qq_2 come from the profile
 * data, while openid stays null until a caller copies it in with setOpenid.
 */
package com.ch999.user.model;

/**
 * QQ 用户资料（昵称、头像）；openid 由登录结果补上。
 */
public class QQInfo {

    /**
     * Nothing in this class fills it; it is only ever set from outside.
     */
    private String openid;
    private String nickname;
    private String figureurl_qq_2;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }
}
