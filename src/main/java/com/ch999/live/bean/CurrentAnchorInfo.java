package com.ch999.live.bean;

/**
 * 当前主播：头像和昵称。
 */
public class CurrentAnchorInfo {

    private String portrait;
    private String nick;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
