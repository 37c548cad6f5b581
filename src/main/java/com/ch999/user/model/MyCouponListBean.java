/*
 * The outer class has no fields and serves only to hold nested types; its nested ListBean holds a
 * coupon's rule code and received flag. YouHuiMaColorBean is nested inside ListBean, so other
 * models name it by the full path MyCouponListBean.ListBean.YouHuiMaColorBean, and moving it would
 * break those references.
 */
package com.ch999.user.model;

/**
 * 我的优惠码。ListBean 是一张优惠码（领取所用的规则码、是否已领取），其券卡颜色
 * YouHuiMaColorBean 也用于兑换码、服务码与联合礼券。
 */
public class MyCouponListBean {

    public static class ListBean {
        /**
         * The rule code is held as a string with no checks.
         */
        private String ruleCode;
        /**
         * This is false until set, so a coupon whose data lacks the flag reads as not yet
         * received.
         */
        private boolean userReceive;

        public String getRuleCode() {
            return ruleCode;
        }

        public void setRuleCode(String ruleCode) {
            this.ruleCode = ruleCode;
        }

        public boolean isUserReceive() {
            return userReceive;
        }

        public void setUserReceive(boolean userReceive) {
            this.userReceive = userReceive;
        }

        /** 券卡颜色（#RRGGBB）：按钮文字与边框、分隔线、卡片上下两部分。 */
        public static class YouHuiMaColorBean {
            /**
             * All five colours are plain strings that nothing here parses or checks, so a
             * malformed value only fails where a caller turns it into a colour.
             */
            private String buttonTextColor;
            private String buttonBackColor;
            private String borderLineColor;
            private String cardUpColor;
            private String cardDownColor;

            public String getButtonTextColor() {
                return buttonTextColor;
            }

            public void setButtonTextColor(String buttonTextColor) {
                this.buttonTextColor = buttonTextColor;
            }

            public String getButtonBackColor() {
                return buttonBackColor;
            }

            public void setButtonBackColor(String buttonBackColor) {
                this.buttonBackColor = buttonBackColor;
            }

            public String getBorderLineColor() {
                return borderLineColor;
            }

            public void setBorderLineColor(String borderLineColor) {
                this.borderLineColor = borderLineColor;
            }

            public String getCardUpColor() {
                return cardUpColor;
            }

            public void setCardUpColor(String cardUpColor) {
                this.cardUpColor = cardUpColor;
            }

            public String getCardDownColor() {
                return cardDownColor;
            }

            public void setCardDownColor(String cardDownColor) {
                this.cardDownColor = cardDownColor;
            }
        }
    }
}
