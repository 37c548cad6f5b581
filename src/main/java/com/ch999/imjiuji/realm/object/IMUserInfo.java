/*
 * A mutable bean for one user that checks nothing. uid is a primitive long and reads 0 until set,
 * while the three strings read null until set.
 */
package com.ch999.imjiuji.realm.object;

/**
 * An IM user: login name, IM uid, shown name and avatar.
 */
public class IMUserInfo {
    /**
     * Kept apart from username; the two are set and read independently.
     */
    private long uid;
    private String username;
    private String nickname;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
