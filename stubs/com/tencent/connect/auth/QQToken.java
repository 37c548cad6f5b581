package com.tencent.connect.auth;

/**
 * Stand-in for the QQ Open SDK: the app id, open id and access token of a QQ session.
 */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
