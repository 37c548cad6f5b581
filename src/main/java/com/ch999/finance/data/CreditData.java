/*
 * Holds a credit summary: totalQuota and nextDate as strings plus a list of certification items,
 * whose name and status CreditAdapter shows as each row's title and value.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：信用额度与认证项
 */
public class CreditData {
    private String totalQuota;
    private String nextDate;
    /**
     * Null unless set; RowAdapter's getItemCount treats a null list as empty, so passing it
     * straight to CreditAdapter shows no rows.
     */
    private List<CertificationItemsBean> certificationItems;

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public List<CertificationItemsBean> getCertificationItems() {
        return certificationItems;
    }

    public void setCertificationItems(List<CertificationItemsBean> certificationItems) {
        this.certificationItems = certificationItems;
    }

    public static class CertificationItemsBean {
        private String name;
        /**
         * Shown unchanged as the row's value text by CreditAdapter.
         */
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
