/*
 * Mutable holder for the getMyInfo response. Every field, sex and birthday included, is a plain
 * string that stays null until set, so any formatting, mapping to choices or validation happens
 * wherever the data is shown.
 */
package com.ch999.user.model;

/**
 * 用户基本资料（user/getMyInfo/v1）：头像、用户名、昵称、性别、生日、手机、邮箱、实名。
 */
public class UserMyInfoData {
    private String avatar;
    private String userName;
    private String nickName;
    /**
     * Kept as the server's text rather than an enum or code, so unexpected values pass through
     * unchanged.
     */
    private String sex;
    /**
     * A string, not a date type; nothing here parses or checks it.
     */
    private String birthday;
    /**
     * Only a copy of what the server last returned; changing the number goes through the separate
     * update request with UpdateInfoData.
     */
    private String mobile;
    private String email;
    private String realName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
