/*
 * Holds one repayment record: id, date, amount, stagePayType and status, all strings returned
 * exactly as set.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：还款记录
 */
public class PaymentRecordEntity {
    private String id;
    private String date;
    private String amount;
    /**
     * stagePayType and status are free strings, not enums, so any test of them is a string
     * comparison that must match the received text exactly.
     */
    private String stagePayType;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStagePayType() {
        return stagePayType;
    }

    public void setStagePayType(String stagePayType) {
        this.stagePayType = stagePayType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
