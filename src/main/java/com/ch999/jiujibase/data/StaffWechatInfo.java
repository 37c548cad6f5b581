/*
 * Two Strings with no logic; both stay null until set, and nothing here checks that the QR link or
 * mini-program path is well formed.
 */
package com.ch999.jiujibase.data;

/**
 * How to reach a staff member on WeChat: the QR code link and the mini-program page.
 */
public class StaffWechatInfo {

    private String qrCodeLink;
    private String miniPath;

    public String getQrCodeLink() {
        return qrCodeLink;
    }

    public void setQrCodeLink(String qrCodeLink) {
        this.qrCodeLink = qrCodeLink;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }
}
