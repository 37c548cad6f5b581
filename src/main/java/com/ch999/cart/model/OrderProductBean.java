/*
 * Holds one cart order group's display data: order-level price texts and flags, an optional
 * group-type notice, and a list of products. Each product carries its own prices, counts, tags,
 * gifts, packing options and service choices. Every method in these types only reads or assigns
 * one field, so no value is checked, computed or defaulted beyond Java's field defaults and the
 * explicit false on isTotalPriceUse. Data goes in through setters and comes out through getters.
 * Lists and nested beans are stored and returned by reference, so a caller that edits a returned
 * list edits the bean's own state.
 */
package com.ch999.cart.model;

import java.io.Serializable;
import java.util.List;

/**
 * The nested classes are static, so GroupTypeBean and ProductBean instances can be built on their
 * own without an enclosing OrderProductBean.
 */
public class OrderProductBean {

    /**
     * Prices and savings at this level are kept as strings, so any arithmetic on them needs the
     * caller to parse them first; each stays null until its setter runs.
     */
    private String depositReservationPrice;
    private String economize;
    /**
     * Null unless set, and nothing here decides when a group notice exists, so readers must
     * null-check it before using its title, description or link.
     */
    private GroupTypeBean groupType;
    private String originalTotalPrice;
    private String totalPrice;
    /**
     * The explicit false matches the default a boolean field would get anyway; it is the only
     * field in this file given an initializer.
     */
    private boolean isTotalPriceUse=false;
    private boolean hasOldMachine;
    private boolean isGroup;
    /**
     * Stored by reference in setProduct and handed back unchanged by getProduct, so the bean and
     * its callers share one list; it is null until set, not empty.
     */
    private List<ProductBean> product;


    public String getDepositReservationPrice() {
        return depositReservationPrice;
    }

    public String getEconomize() {
        return economize;
    }

    public GroupTypeBean getGroupType() {
        return groupType;
    }

    public String getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Boolean getters here prefix "is" to the field name, giving isHasOldMachine and isIsGroup,
     * while setters use "set" plus the field name; keep that pairing when adding fields so getter
     * and setter names still line up.
     */
    public boolean isHasOldMachine() {
        return hasOldMachine;
    }

    public boolean isIsGroup() {
        return isGroup;
    }

    /**
     * The getter name equals the field name, and the matching setter is setTotalPriceUse rather
     * than setIsTotalPriceUse, unlike the isGroup pair above.
     */
    public boolean isTotalPriceUse() {
        return isTotalPriceUse;
    }

    public void setDepositReservationPrice(String depositReservationPrice) {
        this.depositReservationPrice = depositReservationPrice;
    }

    public void setEconomize(String economize) {
        this.economize = economize;
    }

    public void setGroupType(GroupTypeBean groupType) {
        this.groupType = groupType;
    }

    public void setHasOldMachine(boolean hasOldMachine) {
        this.hasOldMachine = hasOldMachine;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public void setOriginalTotalPrice(String originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Assigns without "this." because the parameter name totalPriceUse differs from the field
     * name, so the field is not shadowed.
     */
    public void setTotalPriceUse(boolean totalPriceUse) {
        isTotalPriceUse = totalPriceUse;
    }

    /**
     * Four independent text fields, all null until set; nothing ties link to linkTitle, so either
     * may be set without the other.
     */
    public static class GroupTypeBean {

        private String description;
        private String link;
        private String linkTitle;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One cart line: identifiers (basketId, ppid, productId, cateId), quantity values, price
     * texts, savings amounts, flags, and optional tag, service, gift and packing data. Numeric ids
     * and counts default to 0, and references default to null until set.
     */
    public static class ProductBean {

        private boolean available;
        private int basketId;
        private boolean canEditCount;
        private int cateId;
        /**
         * count and limitCount are independent ints; no setter compares them, so any limit on
         * count must be enforced by the code that fills or reads this bean.
         */
        private int count;
        /**
         * Savings here are doubles, while OrderProductBean.economize is a string, so comparing or
         * summing values across the two levels needs a conversion.
         */
        private double economize;
        private double groupEconomize;
        /**
         * Like price and originalPrice below, this price is held as text, not as a number.
         */
        private String groupItemPrice;
        private String imagePath;
        private boolean isMobile;
        private boolean isOldMachine;
        private boolean isSale;
        private int limitCount;
        private String name;
        private String originalPrice;
        private String originalPriceText;
        private int ppid;
        private String price;
        private int productId;
        private String saleText;
        /**
         * Each of these nested references is null until its setter runs; the getters return null
         * rather than an empty bean.
         */
        private SaveMoneyTagBean saveMoneyTag;
        private ServiceSelectedBean serviceSelected;
        private SevenDaysReturnBean sevenDaysReturn;
        private String sourceType;
        private SourceTypeTagBean sourceTypeTag;
        /**
         * The three lists are stored by reference. The elements of service are
         * CartProductSpecData.PririlixServiceBean, a type nested in another class, not one of the
         * nested beans in this file.
         */
        private List<GiftBean> gift;
        private List<PackingBean> packing;
        private List<CartProductSpecData.PririlixServiceBean> service;


        public int getBasketId() {
            return basketId;
        }

        public int getCateId() {
            return cateId;
        }

        public int getCount() {
            return count;
        }

        /**
         * Reads detailLink, whose field is declared further down; Java lets a method use a field
         * declared later in the class body.
         */
        public String getDetailLink() {
            return detailLink;
        }

        public double getEconomize() {
            return economize;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public double getGroupEconomize() {
            return groupEconomize;
        }

        public String getGroupItemPrice() {
            return groupItemPrice;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getOriginalPriceText() {
            return originalPriceText;
        }

        public List<PackingBean> getPacking() {
            return packing;
        }

        public int getPpid() {
            return ppid;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public String getSaleText() {
            return saleText;
        }

        public SaveMoneyTagBean getSaveMoneyTag() {
            return saveMoneyTag;
        }

        public List<CartProductSpecData.PririlixServiceBean> getService() {
            return service;
        }

        public ServiceSelectedBean getServiceSelected() {
            return serviceSelected;
        }

        public SevenDaysReturnBean getSevenDaysReturn() {
            return sevenDaysReturn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public SourceTypeTagBean getSourceTypeTag() {
            return sourceTypeTag;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isCanEditCount() {
            return canEditCount;
        }

        /**
         * Uses the same is-plus-field-name naming as the outer class, so the accessors are
         * isIsOldMachine and isIsSale, paired with setters setIsOldMachine and setIsSale.
         */
        public boolean isIsOldMachine() {
            return isOldMachine;
        }

        public boolean isIsSale() {
            return isSale;
        }

        /**
         * Unlike the flags above, the getter for field isMobile is isMobile and its setter is
         * setMobile, which assigns without "this." because its parameter is named mobile.
         */
        public boolean isMobile() {
            return isMobile;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public void setCanEditCount(boolean canEditCount) {
            this.canEditCount = canEditCount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public void setEconomize(double economize) {
            this.economize = economize;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        public void setGroupEconomize(double groupEconomize) {
            this.groupEconomize = groupEconomize;
        }

        public void setGroupItemPrice(String groupItemPrice) {
            this.groupItemPrice = groupItemPrice;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIsOldMachine(boolean isOldMachine) {
            this.isOldMachine = isOldMachine;
        }

        public void setIsSale(boolean isSale) {
            this.isSale = isSale;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public void setMobile(boolean mobile) {
            isMobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalPriceText(String originalPriceText) {
            this.originalPriceText = originalPriceText;
        }

        public void setPacking(List<PackingBean> packing) {
            this.packing = packing;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSaleText(String saleText) {
            this.saleText = saleText;
        }

        public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
            this.saveMoneyTag = saveMoneyTag;
        }

        public void setService(List<CartProductSpecData.PririlixServiceBean> service) {
            this.service = service;
        }

        public void setServiceSelected(ServiceSelectedBean serviceSelected) {
            this.serviceSelected = serviceSelected;
        }

        public void setSevenDaysReturn(SevenDaysReturnBean sevenDaysReturn) {
            this.sevenDaysReturn = sevenDaysReturn;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceTypeTag(SourceTypeTagBean sourceTypeTag) {
            this.sourceTypeTag = sourceTypeTag;
        }

        /**
         * Declared after the accessors but behaves like any other field; it stays null until
         * setDetailLink is called.
         */
        private String detailLink;

        /**
         * A text tag split into prefix, text and suffix, plus an int type. This class and
         * SourceTypeTagBean implement Serializable, while ProductBean and OrderProductBean do not.
         */
        public static class SaveMoneyTagBean implements Serializable {

            private String prefix;
            private String suffix;
            private String text;
            private int type;

            public String getPrefix() {
                return prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A named service with its own productId and a list of SKU choices, all null or 0 until
         * set.
         */
        public static class ServiceBean {

            private String name;
            private int productId;
            private List<SkuBean> sku;

            public String getName() {
                return name;
            }

            public int getProductId() {
                return productId;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }

            /**
             * One selectable SKU; isBought is a plain flag and price is text, so nothing here
             * checks them against each other or totals them.
             */
            public static class SkuBean {

                private boolean isBought;
                private String name;
                private int ppid;
                private String price;

                public boolean isIsBought() {
                    return isBought;
                }

                public String getName() {
                    return name;
                }

                public int getPpid() {
                    return ppid;
                }

                public String getPrice() {
                    return price;
                }

                public void setIsBought(boolean isBought) {
                    this.isBought = isBought;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        /**
         * A gift attached to a product line; count and ppid are ints that default to 0, and name
         * is null until set.
         */
        public static class GiftBean {

            private int count;
            private String name;
            private int ppid;

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public int getPpid() {
                return ppid;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }
        }

        /**
         * Has the same four fields and accessor names as ServiceBean.SkuBean but is a separate
         * type, so code handling both must treat them apart or copy field by field.
         */
        public static class PackingBean {

            private boolean isBought;
            private String name;
            private int ppid;
            private String price;

            public boolean isIsBought() {
                return isBought;
            }

            public String getName() {
                return name;
            }

            public int getPpid() {
                return ppid;
            }

            public String getPrice() {
                return price;
            }

            public void setIsBought(boolean isBought) {
                this.isBought = isBought;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Has the same fields as SaveMoneyTagBean but is a distinct class, so a value of one type
         * cannot be assigned to the other without copying field by field.
         */
        public static class SourceTypeTagBean implements Serializable {

            private String prefix;
            private String suffix;
            private String text;
            private int type;

            public String getPrefix() {
                return prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * support is independent of text and imagePath; no setter clears the others, so a false
         * support may still come with text set.
         */
        public static class SevenDaysReturnBean {

            private String imagePath;
            private boolean support;
            private String text;

            public String getImagePath() {
                return imagePath;
            }

            public boolean isSupport() {
                return support;
            }

            public String getText() {
                return text;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setSupport(boolean support) {
                this.support = support;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Two booleans and two strings, each set independently; no method ties either flag to
         * either text.
         */
        public static class ServiceSelectedBean {

            private boolean accessory;
            private String accessoryTag;
            private boolean selectService;
            private String serviceRecommend;

            public String getAccessoryTag() {
                return accessoryTag;
            }

            public String getServiceRecommend() {
                return serviceRecommend;
            }

            public boolean isAccessory() {
                return accessory;
            }

            public boolean isSelectService() {
                return selectService;
            }

            public void setAccessory(boolean accessory) {
                this.accessory = accessory;
            }

            public void setAccessoryTag(String accessoryTag) {
                this.accessoryTag = accessoryTag;
            }

            public void setSelectService(boolean selectService) {
                this.selectService = selectService;
            }

            public void setServiceRecommend(String serviceRecommend) {
                this.serviceRecommend = serviceRecommend;
            }
        }
    }
}
