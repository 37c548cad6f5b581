package com.ch999.user.model;

/**
 * 用户基本资料（user/getMyInfo/v1）：头像、用户名、昵称、性别、生日、手机、邮箱、实名。
 */
public class UserMyInfoData {
    private String avatar;
    private String userName;
    private String nickName;
    private String sex;
    private String birthday;
    private String mobile;
    private String email;
    private String realName;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getRealName() {
        return realName;
    }
}
