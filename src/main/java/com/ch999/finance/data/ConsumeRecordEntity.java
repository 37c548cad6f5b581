/*
 * Holds one month's consumption summary with year, month, amount and count all as strings, so even
 * count needs parsing before arithmetic.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：消费记录（按月）
 */
public class ConsumeRecordEntity {
    /**
     * year and month are kept apart, so any combined label is the caller's to build.
     */
    private String year;
    private String month;
    private String amount;
    private String count;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
