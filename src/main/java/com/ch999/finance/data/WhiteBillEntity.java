/*
 * Holds one bill line of month, amount and status strings, returned exactly as set with no parsing
 * or checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：白条账单
 */
public class WhiteBillEntity {
    private String month;
    private String amount;
    /**
     * Free text rather than a code, so callers test it by string comparison.
     */
    private String status;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
