/*
 * Models the discount codes offered for an order, nested two levels deep: the outer
 * DiscountCodeData and its DataBean carry no fields of their own, and only CodesBean holds data.
 * Each CodesBean is a mutable record of strings and flags with a getter and setter per field.
 * Times and amounts stay strings and are never parsed here, so any comparison or arithmetic
 * belongs to the caller.
 */
package com.ch999.cart.model;

/**
 * The discount codes an order may use: each code with its range, condition, amount, validity and
 * whether it can be used here (with the reason when not).
 */
public class DiscountCodeData {
    /**
     * Has no fields; it only scopes CodesBean, so a code's type reads
     * DiscountCodeData.DataBean.CodesBean.
     */
    public static class DataBean {
        public static class CodesBean {
            private String ma;
            private String range;
            private String totalRemark;
            private String total;
            /**
             * startTime and endTime are kept as the strings given; nothing checks that one comes
             * before the other.
             */
            private String startTime;
            private String endTime;
            /**
             * setChecked changes only this record; nothing here unchecks the other codes.
             */
            private boolean checked;
            private boolean limit2;
            /**
             * Named ispass, so its getter reads isIspass.
             */
            private boolean ispass;
            /**
             * A string kept beside ispass; nothing here ties its value to that flag.
             */
            private String result;
            private String limit1;

            public String getMa() {
                return this.ma;
            }

            public void setMa(String ma) {
                this.ma = ma;
            }

            public String getRange() {
                return this.range;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public String getTotalRemark() {
                return this.totalRemark;
            }

            public void setTotalRemark(String totalRemark) {
                this.totalRemark = totalRemark;
            }

            public String getTotal() {
                return this.total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getStartTime() {
                return this.startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return this.endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public boolean isChecked() {
                return this.checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isLimit2() {
                return this.limit2;
            }

            public void setLimit2(boolean limit2) {
                this.limit2 = limit2;
            }

            public boolean isIspass() {
                return this.ispass;
            }

            public void setIspass(boolean ispass) {
                this.ispass = ispass;
            }

            public String getResult() {
                return this.result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getLimit1() {
                return this.limit1;
            }

            public void setLimit1(String limit1) {
                this.limit1 = limit1;
            }
        }
    }
}
