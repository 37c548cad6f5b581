package com.ch999.cart.model;

import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.model.CouponBean;

import java.io.Serializable;
import java.util.List;

/**
 * Data for the order confirmation screen. Every field stays null until it is set, so callers must
 * check the nested beans and lists before use.
 */
public class CartConfirmOrderEntity {
    private List<AddressBean> address;
    private AppointPersonBean appointPerson;
    private BalanceBean balance;
    private String ch999Id;
    private CouponBean coupon;
    private List<DistributionBean> distribution;
    /**
     * Freight is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String freight;
    private IntegralBean integral;
    private PririlixCornBean pririlixCorn;
    private MemberInterestBean memberInterest;
    private String noCouponAndIntegralTips;
    private List<PayBean> pay;
    private List<OrderProductBean> product;
    private boolean selectRecover;
    private boolean showGuide;
    private StoreBean store;
    private TradeInBean tradeIn;

    /**
     * Name and phone of the person who will pick up or receive the order.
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

        public void setName(String str) {
            this.name = str;
        }

        public void setPhone(String str) {
            this.phone = str;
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

        public void setAutoUse(boolean z) {
            this.autoUse = z;
        }

        /**
         * Takes an int although the field is a double, so a fractional amount passed here must be
         * cast and loses its decimals, for example 12.5 becomes 12.
         */
        public void setDeduction(int i) {
            this.deduction = i;
        }

        public void setEnable(double d) {
            this.enable = d;
        }

        public void setEnableDeduction(int i) {
            this.enableDeduction = i;
        }

        /**
         * Like setDeduction, this int setter drops any fraction; only setEnable accepts a double
         * in this bean.
         */
        public void setTotal(int i) {
            this.total = i;
        }

        public void setUse(int i) {
            this.use = i;
        }
    }

    /**
     * A delivery option. payId lists the ids of the PayBean entries that are allowed with this
     * delivery.
     */
    public static class DistributionBean {
        private String descrip;
        private boolean enable;
        private int id;
        private String name;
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

        public void setDescrip(String str) {
            this.descrip = str;
        }

        public void setEnable(boolean z) {
            this.enable = z;
        }

        public void setId(int i) {
            this.id = i;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPayId(List<Integer> list) {
            this.payId = list;
        }

        public void setSelected(boolean z) {
            this.selected = z;
        }
    }

    /**
     * Unlike the other deduction beans it has a display flag and enableItems, a list of integer
     * ids.
     */
    public static class IntegralBean {
        private boolean autoUse;
        private double deduction;
        private boolean display;
        private double enable;
        private double enableDeduction;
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

        public void setAutoUse(boolean z) {
            this.autoUse = z;
        }

        /**
         * Int parameter: fractional deductions are truncated, while enableDeduction and use keep
         * their decimals.
         */
        public void setDeduction(int i) {
            this.deduction = i;
        }

        public void setDisplay(boolean z) {
            this.display = z;
        }

        public void setEnable(double d) {
            this.enable = d;
        }

        public void setEnableDeduction(double d) {
            this.enableDeduction = d;
        }

        public void setEnableItems(List<Integer> list) {
            this.enableItems = list;
        }

        /**
         * Int parameter, so a total such as 99.9 is stored as 99.0.
         */
        public void setTotal(int i) {
            this.total = i;
        }

        public void setUse(double d) {
            this.use = d;
        }
    }

    /**
     * Deduction bean with the same shape as BalanceBean; here only enableDeduction has an int
     * setter.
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

        public void setAutoUse(boolean z) {
            this.autoUse = z;
        }

        public void setDeduction(double d) {
            this.deduction = d;
        }

        public void setEnable(double d) {
            this.enable = d;
        }

        /**
         * The int parameter drops decimals, even though the other setters in this bean take
         * double.
         */
        public void setEnableDeduction(int i) {
            this.enableDeduction = i;
        }

        public void setTotal(double d) {
            this.total = d;
        }

        public void setUse(double d) {
            this.use = d;
        }
    }

    /**
     * A payment option. Its id is the value that DistributionBean.payId refers to.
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

        public void setEnable(boolean z) {
            this.enable = z;
        }

        public void setHelp(String str) {
            this.help = str;
        }

        public void setHelpLink(String str) {
            this.helpLink = str;
        }

        public void setId(int i) {
            this.id = i;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setSelected(boolean z) {
            this.selected = z;
        }
    }

    /**
     * Trade-in banner text together with a subsidy amount.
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

        public void setContent(String str) {
            this.content = str;
        }

        public void setSubsidyMoney(double d) {
            this.subsidyMoney = d;
        }

        public void setTitle(String str) {
            this.title = str;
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

    public void setAddress(List<AddressBean> list) {
        this.address = list;
    }

    public void setAppointPerson(AppointPersonBean appointPersonBean) {
        this.appointPerson = appointPersonBean;
    }

    public void setBalance(BalanceBean balanceBean) {
        this.balance = balanceBean;
    }

    public void setCh999Id(String str) {
        this.ch999Id = str;
    }

    public void setCoupon(CouponBean couponBean) {
        this.coupon = couponBean;
    }

    public void setDistribution(List<DistributionBean> list) {
        this.distribution = list;
    }

    public void setFreight(String str) {
        this.freight = str;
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

    public void setNoCouponAndIntegralTips(String str) {
        this.noCouponAndIntegralTips = str;
    }

    public void setPay(List<PayBean> list) {
        this.pay = list;
    }

    public void setProduct(List<OrderProductBean> list) {
        this.product = list;
    }

    public void setSelectRecover(boolean z) {
        this.selectRecover = z;
    }

    public void setShowGuide(boolean z) {
        this.showGuide = z;
    }

    public void setStore(StoreBean storeBean) {
        this.store = storeBean;
    }

    public void setTradeIn(TradeInBean tradeInBean) {
        this.tradeIn = tradeInBean;
    }

    /**
     * The only bean here that implements Serializable. Its nested ItemBean and
     * MemberDiscountTagBean do not, so Java serialization fails with NotSerializableException
     * whenever items or memberDiscountTag is non-null.
     */
    public static class MemberInterestBean implements Serializable {
        private boolean display;
        private List<ItemBean> items;
        private int level;
        private MemberDiscountTagBean memberDiscountTag;
        /**
         * selected is a String, unlike the boolean selected on ItemBean.
         */
        private String selected;
        private String title;

        public static class ItemBean {
            /**
             * savedMoney is a String, so amounts must be parsed before they can be summed or
             * compared.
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

            public void setSavedMoney(String str) {
                this.savedMoney = str;
            }

            public void setSavedMoneyText(String str) {
                this.savedMoneyText = str;
            }

            public void setSelected(boolean z) {
                this.selected = z;
            }

            public void setTitle(String str) {
                this.title = str;
            }
        }

        /**
         * The colours are held as raw Strings; parsing them is left to the caller.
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

            public void setDisplay(boolean z) {
                this.display = z;
            }

            public void setEndColor(String str) {
                this.endColor = str;
            }

            public void setStartColor(String str) {
                this.startColor = str;
            }

            public void setText(String str) {
                this.text = str;
            }

            public void setTextColor(String str) {
                this.textColor = str;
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

        public void setDisplay(boolean z) {
            this.display = z;
        }

        public void setItems(List<ItemBean> list) {
            this.items = list;
        }

        public void setLevel(int i) {
            this.level = i;
        }

        public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTagBean) {
            this.memberDiscountTag = memberDiscountTagBean;
        }

        public void setSelected(String str) {
            this.selected = str;
        }

        public void setTitle(String str) {
            this.title = str;
        }
    }
}
