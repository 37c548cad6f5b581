/*
 * Holds the user's bound bank card, bank name, card number, holder name and mobile, as strings
 * returned exactly as set, with no masking or format checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：用户绑定的银行卡
 */
public class UserBankData {
    private String bankName;
    /**
     * A string, so leading zeros and any spacing survive as set.
     */
    private String cardNo;
    private String userName;
    private String mobile;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
