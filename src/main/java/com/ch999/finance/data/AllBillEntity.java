/*
 * Adds paymentProcess and delay strings to BillItemEntity's id, name, date and amount for an
 * outstanding bill entry, with no checks in its accessors.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：待还账单（按月）
 */
public class AllBillEntity extends BillItemEntity {
    private String paymentProcess;
    private String delay;

    public String getPaymentProcess() {
        return paymentProcess;
    }

    public void setPaymentProcess(String paymentProcess) {
        this.paymentProcess = paymentProcess;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

}
