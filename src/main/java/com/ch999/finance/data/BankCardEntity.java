/*
 * Holds one bank card of the card list as plain fields that BankCardListPresenter hands to the
 * view as a list; every value comes back exactly as set, with no formatting or checks in the
 * accessors.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：银行卡列表条目
 */
public class BankCardEntity {
    private String id;
    private String bankName;
    private String cardNo;
    private String cardType;
    /**
     * False unless set, since a boolean field starts false.
     */
    private boolean defaultCard;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

}
