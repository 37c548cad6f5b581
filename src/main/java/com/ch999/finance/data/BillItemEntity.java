/*
 * Holds the id, name, date and amount that AllBillEntity and CurrentBillEntity.BillBean inherit,
 * so code written against this type handles either kind of bill item.
 */
package com.ch999.finance.data;

/**
 * 描述：一笔待还账单的共有部分（全部待还与当月待还的每一项）
 */
public class BillItemEntity {
    private String id;
    private String name;
    private String date;
    /**
     * A string, so any arithmetic on it needs parsing first.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
