/*
 * Holds the QQ and WeChat binding state of the account as plain fields with getters and setters.
 * The QQ and WeChat groups are independent, so one can be bound while the other is not.
 */
package com.ch999.user.model;

import com.ch999.util.WXData;

/**
 * 当前账号绑定的 QQ 与微信：是否已绑定、昵称、openid，微信另带其资料（unionid）。
 */
public class BindUserInfo {

    /**
     * Both bind flags default to false, so an unset flag reads as not bound, and the nickname and
     * openid fields stay null until set.
     */
    private boolean qqBind;
    private String qqnickname;
    private String qqopenid;
    private boolean wxBind;
    private String wxnickname;
    private String wxopenid;
    /**
     * Only the WeChat side has this extra WXData object; QQ has no counterpart.
     */
    private WXData userWxInfo;

    public boolean isQqBind() {
        return qqBind;
    }

    public void setQqBind(boolean qqBind) {
        this.qqBind = qqBind;
    }

    public String getQqnickname() {
        return qqnickname;
    }

    public void setQqnickname(String qqnickname) {
        this.qqnickname = qqnickname;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public String getWxnickname() {
        return wxnickname;
    }

    public void setWxnickname(String wxnickname) {
        this.wxnickname = wxnickname;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public WXData getUserWxInfo() {
        return userWxInfo;
    }

    public void setUserWxInfo(WXData userWxInfo) {
        this.userWxInfo = userWxInfo;
    }
}
