/*
 * Holds the recharge-denomination response: a tips string plus RechargeListBean entries, each a
 * label, a price value and a select flag. Prices stay strings, so any arithmetic on them needs
 * parsing by whoever reads them.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * 话费充值面额列表。
 */
public class RechargeListEntity {
    /** 号码的运营商与归属地。 */
    private String tips;
    /**
     * Stays null when never set; no empty list is substituted here.
     */
    private List<RechargeListBean> rechargeList;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeListBean> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /** 一个面额：label 面额，value 售价，select 是否选中（页面上）。 */
    public static class RechargeListBean {
        private String label;
        private String value;
        /**
         * Page-side state, false by default and changed only through setSelect; nothing in this
         * class keeps just one entry selected.
         */
        private boolean select;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
