/*
 * Wraps a single NewUserCenterData.UserBean, so the settings page reads the same user shape as the
 * user center.
 */
package com.ch999.user.model;

/**
 * 设置页首页（member/settingIndex/v1）：当前用户资料。
 */
public class SettingUserCenterData {
    private NewUserCenterData.UserBean user;

    public NewUserCenterData.UserBean getUser() {
        return user;
    }

    public void setUser(NewUserCenterData.UserBean user) {
        this.user = user;
    }
}
