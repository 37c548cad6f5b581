/*
 * Holds the current month's bill: month, amount and declaration strings plus the list of bills,
 * each a BillItemEntity extended with its period.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：当月待还账单
 */
public class CurrentBillEntity {
    private String month;
    private String amount;
    private String declaration;
    /**
     * Null unless set, so callers check it before iterating.
     */
    private List<BillBean> bills;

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

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public List<BillBean> getBills() {
        return bills;
    }

    public void setBills(List<BillBean> bills) {
        this.bills = bills;
    }

    /**
     * 一笔待还的分期
     */
    public static class BillBean extends BillItemEntity {
        /**
         * The only field BillBean adds to the inherited id, name, date and amount; it is a string,
         * so numeric use needs parsing.
         */
        private String period;

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
