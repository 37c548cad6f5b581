/*
 * Holds the outcome of the bind-phone check in two flags and an optional dialog bean, with plain
 * accessors.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.model.DialogBean;

/**
 * 第三方登录绑定手机号前的检查结果：手机号是否已绑定其他账号，以及要给用户看的提示框。
 */
public class CheckBindPhoneResult {

    private boolean isBind;
    private boolean dialogFlag;
    private DialogBean dialog;

    /**
     * The getter is named isIsBind because the field itself is named isBind, so renaming either
     * one changes the accessor pair.
     */
    public boolean isIsBind() {
        return isBind;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(boolean dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public DialogBean getDialog() {
        return dialog;
    }

    public void setDialog(DialogBean dialog) {
        this.dialog = dialog;
    }
}
