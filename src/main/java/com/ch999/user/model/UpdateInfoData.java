/*
 * Request body for a single profile edit: only the field that matches updateCode needs a value,
 * mobile for code 4 and addCode for code 9. addCode is a boxed Boolean, so unlike a primitive it
 * can stay null when the edit concerns the mobile number.
 */
package com.ch999.user.model;

import java.io.Serializable;

/**
 * 修改资料的请求体（以 JSON 提交给 user/updateMyInfo/v1），也作为 "update" 传给修改手机号页。
 * updateCode 说明改的是哪一项：4 手机号，9 加单短信验证开关。
 */
public class UpdateInfoData implements Serializable {

    /**
     * An int defaulting to 0 when never set, which matches neither 4 nor 9.
     */
    private int updateCode;
    private String mobile;
    private Boolean addCode;

    public int getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(int updateCode) {
        this.updateCode = updateCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getAddCode() {
        return addCode;
    }

    public void setAddCode(Boolean addCode) {
        this.addCode = addCode;
    }
}
