/*
 * Holds the data behind an order confirmation: candidate addresses, a store, a coupon, the
 * balance, integral and pririlixCorn deduction blocks, delivery and payment options, the ordered
 * products, member-interest savings and a trade-in offer. Every nested bean is a plain mutable
 * holder with getters and setters and no logic, so any totals, defaults or selection rules live in
 * the code that reads these objects. Object fields start null and primitives start at zero or
 * false until a setter assigns them. List setters keep the caller's list itself, not a copy.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.model.CouponBean;

import java.io.Serializable;
import java.util.List;

public class CartConfirmOrderEntity {
    private List<AddressBean> address;
    private AppointPersonBean appointPerson;
    private BalanceBean balance;
    private String ch999Id;
    private CouponBean coupon;
    private List<DistributionBean> distribution;
    /**
     * Freight is held as text rather than a number, so a caller doing arithmetic must parse it and
     * handle null or non-numeric text itself.
     */
    private String freight;
    private IntegralBean integral;
    private PririlixCornBean pririlixCorn;
    private MemberInterestBean memberInterest;
    /**
     * Plain text that stays null until set; nothing in this class derives it from the coupon or
     * integral fields.
     */
    private String noCouponAndIntegralTips;
    private List<PayBean> pay;
    private List<OrderProductBean> product;
    /**
     * Like showGuide below, a bare flag that is false on a fresh instance; no other field here
     * changes when it flips.
     */
    private boolean selectRecover;
    private boolean showGuide;
    private StoreBean store;
    private TradeInBean tradeIn;

    /**
     * Name and phone are free text with no format check here; CommitOrderEntity.isPhoneNum is
     * where an 11-character phone rule is applied.
     */
    public static class AppointPersonBean {
        private String name;
        private String phone;

        public String getName() {
            return this.name;
        }

        public String getPhone() {
            return this.phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Shape shared with IntegralBean and PririlixCornBean: total, enable, enableDeduction, use and
     * deduction amounts plus an autoUse flag.
     */
    public static class BalanceBean {
        private boolean autoUse;
        private double deduction;
        private double enable;
        private double enableDeduction;
        private double total;
        private double use;

        public double getDeduction() {
            return this.deduction;
        }

        public double getEnable() {
            return this.enable;
        }

        public double getEnableDeduction() {
            return this.enableDeduction;
        }

        public double getTotal() {
            return this.total;
        }

        public double getUse() {
            return this.use;
        }

        public boolean isAutoUse() {
            return this.autoUse;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        /**
         * Takes an int, as do setEnableDeduction, setTotal and setUse below, and Java widens it to
         * double, so only whole amounts can be stored through these: passing 12 stores 12.0, and
         * the getter still returns a double.
         */
        public void setDeduction(int deduction) {
            this.deduction = deduction;
        }

        /**
         * The only BalanceBean setter that takes a double, so a fractional enable amount such as
         * 7.5 is kept exactly.
         */
        public void setEnable(double enable) {
            this.enable = enable;
        }

        public void setEnableDeduction(int enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUse(int use) {
            this.use = use;
        }
    }

    /**
     * One delivery option; enable and selected are separate flags with no coupling in this class,
     * so a reader that needs both must check both.
     */
    public static class DistributionBean {
        private String descrip;
        private boolean enable;
        private int id;
        private String name;
        /**
         * Integer ids attached to this delivery option; the list is kept by reference and is null
         * until setPayId runs.
         */
        private List<Integer> payId;
        private boolean selected;

        public String getDescrip() {
            return this.descrip;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public List<Integer> getPayId() {
            return this.payId;
        }

        public boolean isEnable() {
            return this.enable;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayId(List<Integer> payId) {
            this.payId = payId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Extends the shared shape with display and enableItems; here setDeduction and setTotal take
     * int while setEnableDeduction and setUse take double, so passing 3 to setTotal stores 3.0 but
     * setUse can keep 2.5.
     */
    public static class IntegralBean {
        private boolean autoUse;
        private double deduction;
        private boolean display;
        private double enable;
        private double enableDeduction;
        /**
         * Integer ids held by reference; null until setEnableItems is called, so a reader must
         * guard before iterating.
         */
        private List<Integer> enableItems;
        private double total;
        private double use;

        public double getDeduction() {
            return this.deduction;
        }

        public double getEnable() {
            return this.enable;
        }

        public double getEnableDeduction() {
            return this.enableDeduction;
        }

        public List<Integer> getEnableItems() {
            return this.enableItems;
        }

        public double getTotal() {
            return this.total;
        }

        public double getUse() {
            return this.use;
        }

        public boolean isAutoUse() {
            return this.autoUse;
        }

        public boolean isDisplay() {
            return this.display;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        public void setDeduction(int deduction) {
            this.deduction = deduction;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setEnable(double enable) {
            this.enable = enable;
        }

        public void setEnableDeduction(double enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public void setEnableItems(List<Integer> enableItems) {
            this.enableItems = enableItems;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUse(double use) {
            this.use = use;
        }
    }

    /**
     * Setter types differ from BalanceBean: only setEnableDeduction takes an int here, so a
     * fractional total such as 3.5 can be stored directly through setTotal.
     */
    public static class PririlixCornBean {
        private boolean autoUse;
        private double deduction;
        private double enable;
        private double enableDeduction;
        private double total;
        private double use;

        public double getDeduction() {
            return this.deduction;
        }

        public double getEnable() {
            return this.enable;
        }

        public double getEnableDeduction() {
            return this.enableDeduction;
        }

        public double getTotal() {
            return this.total;
        }

        public double getUse() {
            return this.use;
        }

        public boolean isAutoUse() {
            return this.autoUse;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public void setEnable(double enable) {
            this.enable = enable;
        }

        public void setEnableDeduction(int enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setUse(double use) {
            this.use = use;
        }
    }

    /**
     * One payment option; help and helpLink are separate strings, either of which may be null
     * while the other is set.
     */
    public static class PayBean {
        private boolean enable;
        private String help;
        private String helpLink;
        private int id;
        private String name;
        private boolean selected;

        public String getHelp() {
            return this.help;
        }

        public String getHelpLink() {
            return this.helpLink;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public boolean isEnable() {
            return this.enable;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public void setHelpLink(String helpLink) {
            this.helpLink = helpLink;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * subsidyMoney is a double while title and content are text; no formatting of the amount
     * happens in this bean.
     */
    public static class TradeInBean {
        private String content;
        private double subsidyMoney;
        private String title;

        public String getContent() {
            return this.content;
        }

        public double getSubsidyMoney() {
            return this.subsidyMoney;
        }

        public String getTitle() {
            return this.title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSubsidyMoney(double subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<AddressBean> getAddress() {
        return this.address;
    }

    public AppointPersonBean getAppointPerson() {
        return this.appointPerson;
    }

    public BalanceBean getBalance() {
        return this.balance;
    }

    public String getCh999Id() {
        return this.ch999Id;
    }

    public CouponBean getCoupon() {
        return this.coupon;
    }

    public List<DistributionBean> getDistribution() {
        return this.distribution;
    }

    public String getFreight() {
        return this.freight;
    }

    public IntegralBean getIntegral() {
        return this.integral;
    }

    public PririlixCornBean getPririlixCorn() {
        return this.pririlixCorn;
    }

    public MemberInterestBean getMemberInterest() {
        return this.memberInterest;
    }

    public String getNoCouponAndIntegralTips() {
        return this.noCouponAndIntegralTips;
    }

    public List<PayBean> getPay() {
        return this.pay;
    }

    public List<OrderProductBean> getProduct() {
        return this.product;
    }

    public StoreBean getStore() {
        return this.store;
    }

    public TradeInBean getTradeIn() {
        return this.tradeIn;
    }

    public boolean isSelectRecover() {
        return this.selectRecover;
    }

    public boolean isShowGuide() {
        return this.showGuide;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Stores the given bean reference itself, so later changes made to that object show through
     * getAppointPerson; the other bean setters below behave the same way.
     */
    public void setAppointPerson(AppointPersonBean appointPersonBean) {
        this.appointPerson = appointPersonBean;
    }

    public void setBalance(BalanceBean balanceBean) {
        this.balance = balanceBean;
    }

    public void setCh999Id(String ch999Id) {
        this.ch999Id = ch999Id;
    }

    public void setCoupon(CouponBean couponBean) {
        this.coupon = couponBean;
    }

    public void setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setIntegral(IntegralBean integralBean) {
        this.integral = integralBean;
    }

    public void setPririlixCorn(PririlixCornBean pririlixCornBean) {
        this.pririlixCorn = pririlixCornBean;
    }

    public void setMemberInterest(MemberInterestBean memberInterestBean) {
        this.memberInterest = memberInterestBean;
    }

    public void setNoCouponAndIntegralTips(String noCouponAndIntegralTips) {
        this.noCouponAndIntegralTips = noCouponAndIntegralTips;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    /**
     * Keeps the caller's list, so adding to or removing from it afterwards changes what getProduct
     * returns.
     */
    public void setProduct(List<OrderProductBean> product) {
        this.product = product;
    }

    public void setSelectRecover(boolean selectRecover) {
        this.selectRecover = selectRecover;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setStore(StoreBean storeBean) {
        this.store = storeBean;
    }

    public void setTradeIn(TradeInBean tradeInBean) {
        this.tradeIn = tradeInBean;
    }

    /**
     * Groups member-level savings; selected is a String here while each ItemBean carries its own
     * boolean selected, and this class does not keep the two in step.
     */
    public static class MemberInterestBean implements Serializable {
        private boolean display;
        private List<ItemBean> items;
        /**
         * A plain int with default 0 until setLevel runs; no range is checked.
         */
        private int level;
        private MemberDiscountTagBean memberDiscountTag;
        private String selected;
        private String title;

        public static class ItemBean {
            /**
             * Saved money is kept as text next to savedMoneyText, so neither is parsed or
             * formatted by this bean.
             */
            private String savedMoney;
            private String savedMoneyText;
            private boolean selected;
            private String title;

            public String getSavedMoney() {
                return this.savedMoney;
            }

            public String getSavedMoneyText() {
                return this.savedMoneyText;
            }

            public String getTitle() {
                return this.title;
            }

            public boolean isSelected() {
                return this.selected;
            }

            public void setSavedMoney(String savedMoney) {
                this.savedMoney = savedMoney;
            }

            public void setSavedMoneyText(String savedMoneyText) {
                this.savedMoneyText = savedMoneyText;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Colours and text for a discount tag, stored as raw strings; any parsing of startColor,
         * endColor or textColor is left to the reader, which must cope with null or malformed
         * values.
         */
        public static class MemberDiscountTagBean {
            private boolean display;
            private String endColor;
            private String startColor;
            private String text;
            private String textColor;

            public String getEndColor() {
                return this.endColor;
            }

            public String getStartColor() {
                return this.startColor;
            }

            public String getText() {
                return this.text;
            }

            public String getTextColor() {
                return this.textColor;
            }

            public boolean isDisplay() {
                return this.display;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }

            public void setEndColor(String endColor) {
                this.endColor = endColor;
            }

            public void setStartColor(String startColor) {
                this.startColor = startColor;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }

        public List<ItemBean> getItems() {
            return this.items;
        }

        public int getLevel() {
            return this.level;
        }

        public MemberDiscountTagBean getMemberDiscountTag() {
            return this.memberDiscountTag;
        }

        public String getSelected() {
            return this.selected;
        }

        public String getTitle() {
            return this.title;
        }

        public boolean isDisplay() {
            return this.display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTagBean) {
            this.memberDiscountTag = memberDiscountTagBean;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
