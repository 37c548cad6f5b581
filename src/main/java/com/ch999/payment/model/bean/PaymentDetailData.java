/*
 * Describes the payment choices for an order: coin and balance amounts, a tips block, the list of
 * payment methods, and per-method options with selectable items. The top-level fields carry Gson
 * SerializedName keys equal to their names, so under Gson, renaming a field does not change the
 * JSON key it maps to. The nested classes are plain holders whose fields map by their own names.
 * Amounts such as totalPrice and the coin and balance totals are strings, so callers must parse
 * them before doing arithmetic.
 */
package com.ch999.payment.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailData implements Serializable {

    /**
     * The field is named isException while its accessors are isException and setException; the
     * annotation fixes the JSON key to isException whatever the accessor names suggest.
     */
    @SerializedName("isException")
    private boolean isException;
    @SerializedName("coin")
    private CoinBean coin;
    @SerializedName("balance")
    private BalanceBean balance;
    /**
     * An int that stays 0 when the key is absent.
     */
    @SerializedName("payState")
    private int payState;
    @SerializedName("subToken")
    private String subToken;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("originTotalPrice")
    private String originTotalPrice;
    /**
     * Has no SerializedName, so under Gson it maps by its field name, tips.
     */
    private TipsBean tips;
    /**
     * Null when the reply has no payment key; getPayment returns this list itself.
     */
    @SerializedName("payment")
    private List<PaymentBean> payment;
    @SerializedName("interestFree")
    private boolean interestFree;

    public boolean isException() {
        return isException;
    }

    public void setException(boolean isException) {
        this.isException = isException;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public BalanceBean getBalance() {
        return balance;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getSubToken() {
        return subToken;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOriginTotalPrice() {
        return originTotalPrice;
    }

    public void setOriginTotalPrice(String originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    public boolean isInterestFree() {
        return interestFree;
    }

    public void setInterestFree(boolean interestFree) {
        this.interestFree = interestFree;
    }

    /**
     * CoinBean and BalanceBean share the same shape, with total and used as strings. Nothing here
     * checks that used stays within total.
     */
    public static class CoinBean {

        private String total;
        private String used;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }

    public static class BalanceBean {

        private String total;
        private String used;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }

    /**
     * totalSecond is kept as a string and must be parsed before it can be used as a number.
     */
    public static class TipsBean {

        private String text;
        private String goodOrderLink;
        private String totalSecond;
        /**
         * Starts false. Gson builds the object through the no-argument constructor, so the flag
         * stays false when the key is missing.
         */
        private boolean needDisplay = false;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getGoodOrderLink() {
            return goodOrderLink;
        }

        public void setGoodOrderLink(String goodOrderLink) {
            this.goodOrderLink = goodOrderLink;
        }

        public String getTotalSecond() {
            return totalSecond;
        }

        public void setTotalSecond(String totalSecond) {
            this.totalSecond = totalSecond;
        }

        public boolean isNeedDisplay() {
            return needDisplay;
        }

        public void setNeedDisplay(boolean needDisplay) {
            this.needDisplay = needDisplay;
        }
    }

    /**
     * One payment method. Its fields carry no annotation and so map by their names. id is an int
     * and is 0 when unset, and option is null for a method that comes without an option block.
     */
    public static class PaymentBean {

        private String name;
        private int id;
        private String icon;
        private String payUrl;
        private boolean support;
        private boolean selected;
        private boolean interestFreeFlag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * paySwitchNew and option are declared between the accessors; where they sit has no effect
         * on mapping or behaviour.
         */
        private boolean paySwitchNew;

        public OptionBean getOption() {
            return option;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        private OptionBean option;

        public boolean isInterestFreeFlag() {
            return interestFreeFlag;
        }

        public void setInterestFreeFlag(boolean interestFreeFlag) {
            this.interestFreeFlag = interestFreeFlag;
        }

        public boolean isPaySwitchNew() {
            return paySwitchNew;
        }

        public void setPaySwitchNew(boolean paySwitchNew) {
            this.paySwitchNew = paySwitchNew;
        }


        /**
         * A group of selectable items under a payment method. selectPosation is an int set
         * independently of each item's selected flag, and nothing here keeps the two in step.
         */
        public static class OptionBean {

            private String title;
            private int selectPosation;
            private List<ItemBean> item;
            private String tips;
            private String tips2;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSelectPosation() {
                return selectPosation;
            }

            public void setSelectPosation(int selectPosation) {
                this.selectPosation = selectPosation;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getTips2() {
                return tips2;
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            /**
             * One option item. isFreeRate is read with isFreeRate() and set with setFreeRate(),
             * while the field, and so its default Gson key, keeps the is prefix.
             */
            public static class ItemBean {

                private int id;
                private String title;
                private String description;
                private boolean isFreeRate;
                private String tips;
                private boolean selected;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public boolean isFreeRate() {
                    return isFreeRate;
                }

                public void setFreeRate(boolean freeRate) {
                    isFreeRate = freeRate;
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
