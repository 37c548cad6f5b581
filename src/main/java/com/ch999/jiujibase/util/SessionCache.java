/*
 * One eagerly created instance keeps the user id in memory and the token in AppConfig under
 * "Authorization". Null ids and tokens are stored as empty strings, and clear empties both.
 */
package com.ch999.jiujibase.util;

import config.AppConfig;

/**
 * 当前登录会话：用户 id 与令牌。The token is the "Authorization" value the request headers
 * send (RequestHeaderHelper), so clearing it signs the requests out.
 */
public class SessionCache {

    private static final String TOKEN_KEY = "Authorization";
    private static final SessionCache INSTANCE = new SessionCache();

    private String userId = "";

    public static SessionCache getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void setToken(String token) {
        AppConfig.putString(TOKEN_KEY, token == null ? "" : token);
    }

    /** Forgets the user and the token. */
    public void clear() {
        userId = "";
        AppConfig.putString(TOKEN_KEY, "");
    }
}
