/*
 * Models the cart list answer as a tree of mutable beans: a list of CartBean groups, each holding
 * ProductBean lines and nested detail beans, a RecommendBean of suggested products, and a
 * standalone CarPostBean of two ints. Nearly every member is a getter and setter over one field;
 * the only logic is in isMeetArrivealPirce, SourceTypeTagBean.sourceTypeBg and
 * SpecChooseBean.isEmptyBean. Prices, totals and savings stay strings, and only
 * isMeetArrivealPirce converts one to a number. Getters return the stored lists and objects
 * themselves, so edits through them change this tree. Keys missing from the JSON leave Java
 * defaults: null for objects and lists, 0 for ints, false for booleans.
 */
package com.ch999.cart.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.ch999.jiujibase.util.JijiCommonUtils;

import java.util.List;

/**
 * The cart list answer: the cart groups with their products, and the first page of recommended
 * products. Parsed by fastjson, so each field has its setter.
 */
public class CartListData {
    /**
     * Has no default, so it stays null when the answer omits the key; code walking the groups must
     * check for null before iterating.
     */
    private List<CartBean> cart;
    /**
     * Null when omitted; the groups in cart and this recommendation block are set independently,
     * so either may be present without the other.
     */
    private RecommendBean recommend;

    public List<CartBean> getCart() {
        return this.cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    public RecommendBean getRecommend() {
        return this.recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    /**
     * A group is priced by its arrival total only when its active price is queried and the
     * answer carried a positive total.
     */
    public static boolean isMeetArrivealPirce(CartBean bean) {
        // The checks run left to right and stop early: a null bean returns false before any getter
        // runs, and a false needQueryActivePrice means the total is never converted. The
        // comparison is strict, so with the flag true a total converting to 12.5 gives true while
        // one converting to 0 gives false. Only the group's own flag is read here; the
        // needQueryActivePrice on each ProductBean and its selectArrivalPrice play no part.
        return bean != null && bean.isNeedQueryActivePrice() && JijiCommonUtils.toDouble(bean.getTotalArrivalPrice()) > 0.0;
    }

    /**
     * Pairs a source type with a basket id as two ints and nothing else; unlike the other beans
     * here it has constructors of its own.
     */
    public static class CarPostBean {
        private int sourceType;
        private int basketId;

        /**
         * Leaves sourceType and basketId at 0, for code that creates the bean empty and fills it
         * through the setters afterwards.
         */
        public CarPostBean() {
        }

        /**
         * Takes sourceType first and basketId second; both are ints, so swapped arguments still
         * compile and only show up as wrong values. ProductBean's getSourceType and getBasketId
         * supply matching int values.
         */
        public CarPostBean(int sourceType, int basketId) {
            this.sourceType = sourceType;
            this.basketId = basketId;
        }

        public int getSourceType() {
            return this.sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getBasketId() {
            return this.basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }
    }

    /**
     * One cart group. It carries two sets of totals as strings, totalPrice with economize and
     * totalArrivalPrice with totalArrivalEconomize, and isMeetArrivealPirce picks the arrival set
     * only when needQueryActivePrice is true and totalArrivalPrice converts above zero. groupType,
     * activity and settlementVerify are nested objects that may each be null, and product and
     * availableProduct are two separate lists of the same ProductBean type.
     */
    public static class CartBean {
        private int id;
        /**
         * An int here, unlike the boolean checked on each ProductBean; the bean accepts any int,
         * so what each value means is fixed by the answer and not checked here, and an absent key
         * reads as 0.
         */
        private int checked;
        /**
         * Its accessors are isIsGroup and setIsGroup, so under JavaBeans naming the property is
         * isGroup; renaming them to isGroup and setGroup would change the property name to group,
         * which a bean mapper would then match against a different key.
         */
        private boolean isGroup;
        private boolean hasOldMachine;
        /**
         * Gates isMeetArrivealPirce: while false the arrival totals are ignored by that helper
         * whatever they hold, and an absent key reads as false.
         */
        private boolean needQueryActivePrice;
        /**
         * Totals and savings are kept as the answer's strings; any arithmetic on them needs a
         * conversion first, as isMeetArrivealPirce does for totalArrivalPrice.
         */
        private String totalPrice;
        private String economize;
        /**
         * The only arrival field isMeetArrivealPirce converts; totalArrivalEconomize beside it is
         * never read by that helper.
         */
        private String totalArrivalPrice;
        private String totalArrivalEconomize;
        private GroupTypeBean groupType;
        private ActivityBean activity;
        private SettlementVerifyBean settlementVerify;
        /**
         * product and availableProduct are separate lists of the same type; nothing in the bean
         * keeps them consistent, so a line can appear in either or both purely as the answer sends
         * it.
         */
        private List<ProductBean> product;
        private List<ProductBean> availableProduct;

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChecked() {
            return this.checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public boolean isIsGroup() {
            return this.isGroup;
        }

        public void setIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
        }

        public boolean isHasOldMachine() {
            return this.hasOldMachine;
        }

        public void setHasOldMachine(boolean hasOldMachine) {
            this.hasOldMachine = hasOldMachine;
        }

        public boolean isNeedQueryActivePrice() {
            return this.needQueryActivePrice;
        }

        public void setNeedQueryActivePrice(boolean needQueryActivePrice) {
            this.needQueryActivePrice = needQueryActivePrice;
        }

        public String getTotalPrice() {
            return this.totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getEconomize() {
            return this.economize;
        }

        public void setEconomize(String economize) {
            this.economize = economize;
        }

        public String getTotalArrivalPrice() {
            return this.totalArrivalPrice;
        }

        public void setTotalArrivalPrice(String totalArrivalPrice) {
            this.totalArrivalPrice = totalArrivalPrice;
        }

        public String getTotalArrivalEconomize() {
            return this.totalArrivalEconomize;
        }

        public void setTotalArrivalEconomize(String totalArrivalEconomize) {
            this.totalArrivalEconomize = totalArrivalEconomize;
        }

        public GroupTypeBean getGroupType() {
            return this.groupType;
        }

        public void setGroupType(GroupTypeBean groupType) {
            this.groupType = groupType;
        }

        public ActivityBean getActivity() {
            return this.activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public SettlementVerifyBean getSettlementVerify() {
            return this.settlementVerify;
        }

        public void setSettlementVerify(SettlementVerifyBean settlementVerify) {
            this.settlementVerify = settlementVerify;
        }

        public List<ProductBean> getProduct() {
            return this.product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public List<ProductBean> getAvailableProduct() {
            return this.availableProduct;
        }

        public void setAvailableProduct(List<ProductBean> availableProduct) {
            this.availableProduct = availableProduct;
        }
        /**
         * Describes the group's type and heading. Its cartGroupType is a String, the same type
         * CartInfo takes for its group type, and ProductBean carries its own cartGroupType string;
         * nothing here checks that a line's value matches its group's.
         */
        public static class GroupTypeBean {
            private int id;
            private String cartGroupType;
            private String title;
            /**
             * title, description, link and linkTitle are stored as given; nothing checks that link
             * is set when linkTitle is.
             */
            private String description;
            private String link;
            private String linkTitle;
            private String clearText;
            /**
             * Read through getClearFlag rather than isClearFlag; for a boolean both prefixes name
             * the property clearFlag, so the get form does not change how it binds. clearText is a
             * separate string and may be set whatever the flag.
             */
            private boolean clearFlag;
            private boolean rushCart;
            /**
             * A long count of seconds, so values beyond the int range still fit; the bean never
             * counts it down, so it keeps the received value until set again, and nothing ties it
             * to rushCart.
             */
            private long rushResidueSeconds;

            public int getId() {
                return this.id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCartGroupType() {
                return this.cartGroupType;
            }

            public void setCartGroupType(String cartGroupType) {
                this.cartGroupType = cartGroupType;
            }

            public String getTitle() {
                return this.title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return this.description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getLink() {
                return this.link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkTitle() {
                return this.linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getClearText() {
                return this.clearText;
            }

            public void setClearText(String clearText) {
                this.clearText = clearText;
            }

            public boolean getClearFlag() {
                return this.clearFlag;
            }

            public void setClearFlag(boolean clearFlag) {
                this.clearFlag = clearFlag;
            }

            public boolean isRushCart() {
                return this.rushCart;
            }

            public void setRushCart(boolean rushCart) {
                this.rushCart = rushCart;
            }

            public long getRushResidueSeconds() {
                return this.rushResidueSeconds;
            }

            public void setRushResidueSeconds(long rushResidueSeconds) {
                this.rushResidueSeconds = rushResidueSeconds;
            }
        }

        /**
         * Wraps at most one GroupBuyBean; the wrapper and the inner bean can each be null, so
         * reaching title or link takes two null checks.
         */
        public static class ActivityBean {
            private GroupBuyBean groupBuy;

            public GroupBuyBean getGroupBuy() {
                return this.groupBuy;
            }

            public void setGroupBuy(GroupBuyBean groupBuy) {
                this.groupBuy = groupBuy;
            }
            /**
             * Four strings stored as given, with no check that link is present when linkText is.
             */
            public static class GroupBuyBean {
                private String title;
                private String description;
                private String linkText;
                private String link;

                public String getTitle() {
                    return this.title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return this.description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getLinkText() {
                    return this.linkText;
                }

                public void setLinkText(String linkText) {
                    this.linkText = linkText;
                }

                public String getLink() {
                    return this.link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }

        /**
         * The same type serves the group (CartBean.settlementVerify) and each line
         * (ProductBean.settlementVerify) as separate objects. needVerify and verifyType are
         * independent, so verifyType can hold a value while needVerify is false, and an absent
         * verifyType reads as 0.
         */
        public static class SettlementVerifyBean {
            private boolean needVerify;
            private int verifyType;

            public boolean isNeedVerify() {
                return this.needVerify;
            }

            public void setNeedVerify(boolean needVerify) {
                this.needVerify = needVerify;
            }

            public int getVerifyType() {
                return this.verifyType;
            }

            public void setVerifyType(int verifyType) {
                this.verifyType = verifyType;
            }
        }

        /**
         * One cart line. It holds a single basketId next to a basketIds list, several price fields
         * as strings, availability, edit and sale flags, and nested beans for gifts, packing,
         * services, tags, spec choice, return terms and settlement checks; each nested bean or
         * list is null when the answer omits it.
         */
        public static class ProductBean {
            private int basketId;
            /**
             * Boxed Integers, unlike the int basketId: entries can be null, the list is null when
             * absent, and nothing ties its contents to basketId.
             */
            private List<Integer> basketIds;
            private int ppid;
            private int productId;
            /**
             * No bounds are enforced here, and canEditCount does not stop setCount from changing
             * the value.
             */
            private int count;
            /**
             * An int like CarPostBean.sourceType, so getSourceType and getBasketId can feed the
             * CarPostBean constructor directly in that order.
             */
            private int sourceType;
            private String name;
            private String imagePath;
            private String detailLink;
            /**
             * Every price on the line is a string as received; none is converted or compared
             * inside this bean, and originalPriceText is stored separately rather than derived
             * from originalPrice.
             */
            private String price;
            private String originalPrice;
            private String originalPriceText;
            private String rushOriginalPrice;
            private String memberDiscountEconomize;
            /**
             * checked and defaultSelected are separate flags; setChecked never touches
             * defaultSelected, and both read false when absent.
             */
            private boolean checked;
            private boolean defaultSelected;
            /**
             * available and availableText are set independently, so the text may be present
             * whichever way the flag is set.
             */
            private boolean available;
            private String availableText;
            private boolean canEditCount;
            /**
             * Like CartBean.isGroup, these is-prefixed fields use isIsOldMachine and isIsSale
             * accessors, giving bean properties named isOldMachine and isSale; renaming the
             * accessors would rename the properties.
             */
            private boolean isOldMachine;
            private boolean isSale;
            private String saleText;
            /**
             * Read through isShowline; the lowercase l means the property is showline, not
             * showLine.
             */
            private boolean showline;
            private String limitTips;
            private String depreciateInfo;
            private String pushTitle;
            private String referrer;
            /**
             * recommendAreaId is a String while recommendedAttributesId is an int, so an absent
             * area id reads as null but an absent attributes id reads as 0.
             */
            private String recommendAreaId;
            private int recommendedAttributesId;
            private int activeId;
            private int groupId;
            private String cartGroupType;
            /**
             * Read through getNeedQueryActivePrice, while CartBean uses isNeedQueryActivePrice;
             * isMeetArrivealPirce reads only the group's flag, never this one.
             */
            private boolean needQueryActivePrice;
            /**
             * A string like the group totals; no helper here converts it, and isMeetArrivealPirce
             * does not look at it.
             */
            private String selectArrivalPrice;
            /**
             * gift, packing and service are separate lists, each null when absent; packing and
             * service entries carry their own isBought flags, while gifts carry only ppid, name
             * and count.
             */
            private List<GiftBean> gift;
            private List<PackingBean> packing;
            private List<ServiceBean> service;
            /**
             * Reuses ServiceBean.SkuBean directly, so bought entries are bare sku items without
             * the enclosing ServiceBean name, and a change to SkuBean's fields affects both lists.
             */
            private List<ServiceBean.SkuBean> boughtedService;
            private MemberInterestBean memberInterest;
            private SaveMoneyTagBean saveMoneyTag;
            /**
             * May be null; when present, sourceTypeBg may still return null if fewer than three
             * colours came with it.
             */
            private SourceTypeTagBean sourceTypeTag;
            /**
             * May be null when absent; when present, isEmptyBean tells whether it has any text,
             * separately from its showFlag.
             */
            private SpecChooseBean specChoose;
            private SevenDaysReturnBean sevenDaysReturn;
            private SettlementVerifyBean settlementVerify;

            public int getBasketId() {
                return this.basketId;
            }

            public void setBasketId(int basketId) {
                this.basketId = basketId;
            }

            public List<Integer> getBasketIds() {
                return this.basketIds;
            }

            public void setBasketIds(List<Integer> basketIds) {
                this.basketIds = basketIds;
            }

            public int getPpid() {
                return this.ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public int getProductId() {
                return this.productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getCount() {
                return this.count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getSourceType() {
                return this.sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImagePath() {
                return this.imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getDetailLink() {
                return this.detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getPrice() {
                return this.price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginalPrice() {
                return this.originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOriginalPriceText() {
                return this.originalPriceText;
            }

            public void setOriginalPriceText(String originalPriceText) {
                this.originalPriceText = originalPriceText;
            }

            public String getRushOriginalPrice() {
                return this.rushOriginalPrice;
            }

            public void setRushOriginalPrice(String rushOriginalPrice) {
                this.rushOriginalPrice = rushOriginalPrice;
            }

            public String getMemberDiscountEconomize() {
                return this.memberDiscountEconomize;
            }

            public void setMemberDiscountEconomize(String memberDiscountEconomize) {
                this.memberDiscountEconomize = memberDiscountEconomize;
            }

            public boolean isChecked() {
                return this.checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isDefaultSelected() {
                return this.defaultSelected;
            }

            public void setDefaultSelected(boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public boolean isAvailable() {
                return this.available;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public String getAvailableText() {
                return this.availableText;
            }

            public void setAvailableText(String availableText) {
                this.availableText = availableText;
            }

            public boolean isCanEditCount() {
                return this.canEditCount;
            }

            public void setCanEditCount(boolean canEditCount) {
                this.canEditCount = canEditCount;
            }

            public boolean isIsOldMachine() {
                return this.isOldMachine;
            }

            public void setIsOldMachine(boolean isOldMachine) {
                this.isOldMachine = isOldMachine;
            }

            public boolean isIsSale() {
                return this.isSale;
            }

            public void setIsSale(boolean isSale) {
                this.isSale = isSale;
            }

            public String getSaleText() {
                return this.saleText;
            }

            public void setSaleText(String saleText) {
                this.saleText = saleText;
            }

            public boolean isShowline() {
                return this.showline;
            }

            public void setShowline(boolean showline) {
                this.showline = showline;
            }

            public String getLimitTips() {
                return this.limitTips;
            }

            public void setLimitTips(String limitTips) {
                this.limitTips = limitTips;
            }

            public String getDepreciateInfo() {
                return this.depreciateInfo;
            }

            public void setDepreciateInfo(String depreciateInfo) {
                this.depreciateInfo = depreciateInfo;
            }

            public String getPushTitle() {
                return this.pushTitle;
            }

            public void setPushTitle(String pushTitle) {
                this.pushTitle = pushTitle;
            }

            public String getReferrer() {
                return this.referrer;
            }

            public void setReferrer(String referrer) {
                this.referrer = referrer;
            }

            public String getRecommendAreaId() {
                return this.recommendAreaId;
            }

            public void setRecommendAreaId(String recommendAreaId) {
                this.recommendAreaId = recommendAreaId;
            }

            public int getRecommendedAttributesId() {
                return this.recommendedAttributesId;
            }

            public void setRecommendedAttributesId(int recommendedAttributesId) {
                this.recommendedAttributesId = recommendedAttributesId;
            }

            public int getActiveId() {
                return this.activeId;
            }

            public void setActiveId(int activeId) {
                this.activeId = activeId;
            }

            public int getGroupId() {
                return this.groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getCartGroupType() {
                return this.cartGroupType;
            }

            public void setCartGroupType(String cartGroupType) {
                this.cartGroupType = cartGroupType;
            }

            public boolean getNeedQueryActivePrice() {
                return this.needQueryActivePrice;
            }

            public void setNeedQueryActivePrice(boolean needQueryActivePrice) {
                this.needQueryActivePrice = needQueryActivePrice;
            }

            public String getSelectArrivalPrice() {
                return this.selectArrivalPrice;
            }

            public void setSelectArrivalPrice(String selectArrivalPrice) {
                this.selectArrivalPrice = selectArrivalPrice;
            }

            public List<GiftBean> getGift() {
                return this.gift;
            }

            public void setGift(List<GiftBean> gift) {
                this.gift = gift;
            }

            public List<PackingBean> getPacking() {
                return this.packing;
            }

            public void setPacking(List<PackingBean> packing) {
                this.packing = packing;
            }

            public List<ServiceBean> getService() {
                return this.service;
            }

            public void setService(List<ServiceBean> service) {
                this.service = service;
            }

            public List<ServiceBean.SkuBean> getBoughtedService() {
                return this.boughtedService;
            }

            public void setBoughtedService(List<ServiceBean.SkuBean> boughtedService) {
                this.boughtedService = boughtedService;
            }

            public MemberInterestBean getMemberInterest() {
                return this.memberInterest;
            }

            public void setMemberInterest(MemberInterestBean memberInterest) {
                this.memberInterest = memberInterest;
            }

            public SaveMoneyTagBean getSaveMoneyTag() {
                return this.saveMoneyTag;
            }

            public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }

            public SourceTypeTagBean getSourceTypeTag() {
                return this.sourceTypeTag;
            }

            public void setSourceTypeTag(SourceTypeTagBean sourceTypeTag) {
                this.sourceTypeTag = sourceTypeTag;
            }

            public SpecChooseBean getSpecChoose() {
                return this.specChoose;
            }

            public void setSpecChoose(SpecChooseBean specChoose) {
                this.specChoose = specChoose;
            }

            public SevenDaysReturnBean getSevenDaysReturn() {
                return this.sevenDaysReturn;
            }

            public void setSevenDaysReturn(SevenDaysReturnBean sevenDaysReturn) {
                this.sevenDaysReturn = sevenDaysReturn;
            }

            public SettlementVerifyBean getSettlementVerify() {
                return this.settlementVerify;
            }

            public void setSettlementVerify(SettlementVerifyBean settlementVerify) {
                this.settlementVerify = settlementVerify;
            }
            /**
             * A gift with its own ppid and count; its count is independent of the line's count and
             * is not scaled by it here.
             */
            public static class GiftBean {
                private int ppid;
                private String name;
                private int count;

                public int getPpid() {
                    return this.ppid;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public String getName() {
                    return this.name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getCount() {
                    return this.count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }

            /**
             * Adds a level between the line and the discount tag, so reaching the tag text needs
             * null checks on memberInterest and memberDiscountTag.
             */
            public static class MemberInterestBean {
                private MemberDiscountTagBean memberDiscountTag;

                public MemberDiscountTagBean getMemberDiscountTag() {
                    return this.memberDiscountTag;
                }

                public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTag) {
                    this.memberDiscountTag = memberDiscountTag;
                }
                /**
                 * Its three colours stay strings; unlike SourceTypeTagBean, no helper here parses
                 * them. display is a separate flag, so text may be set while display is false.
                 */
                public static class MemberDiscountTagBean {
                    private boolean display;
                    private String text;
                    private String textColor;
                    private String startColor;
                    private String endColor;

                    public boolean isDisplay() {
                        return this.display;
                    }

                    public void setDisplay(boolean display) {
                        this.display = display;
                    }

                    public String getText() {
                        return this.text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getTextColor() {
                        return this.textColor;
                    }

                    public void setTextColor(String textColor) {
                        this.textColor = textColor;
                    }

                    public String getStartColor() {
                        return this.startColor;
                    }

                    public void setStartColor(String startColor) {
                        this.startColor = startColor;
                    }

                    public String getEndColor() {
                        return this.endColor;
                    }

                    public void setEndColor(String endColor) {
                        this.endColor = endColor;
                    }
                }
            }

            /**
             * Same four fields as ServiceBean.SkuBean but a separate type, so packing entries and
             * service sku entries cannot share a list without copying; isIsBought gives the
             * property isBought.
             */
            public static class PackingBean {
                private int ppid;
                private String name;
                private String price;
                private boolean isBought;

                public int getPpid() {
                    return this.ppid;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public String getName() {
                    return this.name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return this.price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public boolean isIsBought() {
                    return this.isBought;
                }

                public void setIsBought(boolean isBought) {
                    this.isBought = isBought;
                }
            }

            /**
             * prefix and text are separate strings; nothing here joins them or checks that either
             * is set.
             */
            public static class SaveMoneyTagBean {
                private String prefix;
                private String text;

                public String getPrefix() {
                    return this.prefix;
                }

                public void setPrefix(String prefix) {
                    this.prefix = prefix;
                }

                public String getText() {
                    return this.text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * A named group of sku choices; its nested SkuBean also stands alone as
             * ProductBean.boughtedService.
             */
            public static class ServiceBean {
                private String name;
                private List<SkuBean> sku;

                public String getName() {
                    return this.name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<SkuBean> getSku() {
                    return this.sku;
                }

                public void setSku(List<SkuBean> sku) {
                    this.sku = sku;
                }
                /**
                 * Each entry carries its own isBought flag, read through isIsBought so the bean
                 * property is isBought.
                 */
                public static class SkuBean {
                    private int ppid;
                    private String name;
                    private String price;
                    private boolean isBought;

                    public int getPpid() {
                        return this.ppid;
                    }

                    public void setPpid(int ppid) {
                        this.ppid = ppid;
                    }

                    public String getName() {
                        return this.name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPrice() {
                        return this.price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public boolean isIsBought() {
                        return this.isBought;
                    }

                    public void setIsBought(boolean isBought) {
                        this.isBought = isBought;
                    }
                }
            }

            public static class SourceTypeTagBean {
                private String text;
                /**
                 * sourceTypeBg needs at least three entries here, each a colour string
                 * Color.parseColor accepts; the list is stored as given and not checked on set.
                 */
                private List<String> bgColors;

                public String getText() {
                    return this.text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public List<String> getBgColors() {
                    return this.bgColors;
                }

                public void setBgColors(List<String> bgColors) {
                    this.bgColors = bgColors;
                }

                /**
                 * Tag colours as gradient start, gradient end and text colour, or null when the tag has no
                 * colours of its own.
                 */
                public int[] sourceTypeBg() {
                    // No list or fewer than three entries yields null rather than a partial array:
                    // two entries give null, while four give an array from the first three with
                    // the fourth ignored.
                    if (bgColors == null || bgColors.size() < 3) {
                        return null;
                    }
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // so one bad entry makes the whole call throw instead of returning null. A new
                    // array is built on every call, so callers may change it freely.
                    return new int[]{Color.parseColor(bgColors.get(0)), Color.parseColor(bgColors.get(1)), Color.parseColor(bgColors.get(2))};
                }
            }

            /**
             * showFlag is separate from isEmptyBean: the helper never reads it, so a bean can have
             * showFlag true and still be empty.
             */
            public static class SpecChooseBean {
                private String specText;
                private String editText;
                private boolean showFlag;

                public String getSpecText() {
                    return this.specText;
                }

                public void setSpecText(String specText) {
                    this.specText = specText;
                }

                public String getEditText() {
                    return this.editText;
                }

                public void setEditText(String editText) {
                    this.editText = editText;
                }

                public boolean isShowFlag() {
                    return this.showFlag;
                }

                public void setShowFlag(boolean showFlag) {
                    this.showFlag = showFlag;
                }

                /** A spec with neither text nor edit hint shows nothing. */
                public boolean isEmptyBean() {
                    // TextUtils.isEmpty counts null and zero-length strings as empty but not
                    // whitespace, so specText null with editText of a single space gives false;
                    // true needs both to be null or zero-length.
                    return TextUtils.isEmpty(specText) && TextUtils.isEmpty(editText);
                }
            }

            /**
             * support is separate from text, imagePath and url, so the strings can be set while
             * support is false; all are stored without checks.
             */
            public static class SevenDaysReturnBean {
                private boolean support;
                private String text;
                private String imagePath;
                private String url;

                public boolean isSupport() {
                    return this.support;
                }

                public void setSupport(boolean support) {
                    this.support = support;
                }

                public String getText() {
                    return this.text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getImagePath() {
                    return this.imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public String getUrl() {
                    return this.url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

    /**
     * over is a plain flag from the answer; this bean never compares it with list, so list may be
     * null or empty whatever over says.
     */
    public static class RecommendBean {
        private String titleImage;
        private boolean over;
        private List<ListBean> list;

        public String getTitleImage() {
            return this.titleImage;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public boolean isOver() {
            return this.over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public List<ListBean> getList() {
            return this.list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
        /**
         * recommend is a flag per entry, separate from the outer RecommendBean, and each entry
         * carries its own sku list, which may be null.
         */
        public static class ListBean {
            private String name;
            private boolean recommend;
            private List<SkuBean> sku;

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isRecommend() {
                return this.recommend;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            public List<SkuBean> getSku() {
                return this.sku;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }
            /**
             * A different type from ProductBean.ServiceBean.SkuBean despite the shared name; the
             * enclosing path decides which one a reference means, and this one has imagePath but
             * no isBought.
             */
            public static class SkuBean {
                private int ppid;
                private String name;
                private String price;
                private String imagePath;

                public int getPpid() {
                    return this.ppid;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public String getName() {
                    return this.name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return this.price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getImagePath() {
                    return this.imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }
            }
        }
    }
}
