/*
 * Result of a bind or unbind call. rebindTip carries meaning only when rebindTipFlag is true and
 * may be null otherwise, so the flag should be read first. The tip text itself sits one level
 * down, in RebindTipBean.rebindTips.
 */
package com.ch999.user.model;

/**
 * 绑定/解绑第三方账号的结果；rebindTipFlag 为真时该第三方账号已绑定别的账号，rebindTip 是换绑提示。
 */
public class UserBindManageData {

    private boolean rebindTipFlag;
    private RebindTipBean rebindTip;

    public boolean isRebindTipFlag() {
        return rebindTipFlag;
    }

    public void setRebindTipFlag(boolean rebindTipFlag) {
        this.rebindTipFlag = rebindTipFlag;
    }

    public RebindTipBean getRebindTip() {
        return rebindTip;
    }

    public void setRebindTip(RebindTipBean rebindTip) {
        this.rebindTip = rebindTip;
    }

    /**
     * Holds just the rebind tip text shown to the user.
     */
    public static class RebindTipBean {

        private String rebindTips;

        public String getRebindTips() {
            return rebindTips;
        }

        public void setRebindTips(String rebindTips) {
            this.rebindTips = rebindTips;
        }
    }
}
