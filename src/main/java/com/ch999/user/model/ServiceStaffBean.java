/*
 * Mutable holder for one staff member, used both in the recommend response's staff list and in the
 * call-us staff list; all three fields are strings that stay null until set.
 */
package com.ch999.user.model;

/**
 * 专属客服：头像、姓名、岗位。
 */
public class ServiceStaffBean {
    private String avatar;
    private String ch999Name;
    private String jobName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCh999Name() {
        return ch999Name;
    }

    public void setCh999Name(String ch999Name) {
        this.ch999Name = ch999Name;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
