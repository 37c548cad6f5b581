/*
 * Holds the installment home figures, total and usable quota, the current bill and the repayment
 * date, all as strings with no parsing or checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：分期首页
 */
public class PririlixStageEntity {
    private String totalQuota;
    /**
     * Set on its own, not computed from totalQuota, so the two show whatever values were set.
     */
    private String usableQuota;
    private String currentBill;
    private String repaymentDate;

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    public String getUsableQuota() {
        return usableQuota;
    }

    public void setUsableQuota(String usableQuota) {
        this.usableQuota = usableQuota;
    }

    public String getCurrentBill() {
        return currentBill;
    }

    public void setCurrentBill(String currentBill) {
        this.currentBill = currentBill;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

}
