/*
 * Describes a product's specification choices for the cart: the current ppid, price, name and
 * pictures, the spec groups a user picks from, related variants, service offers, package lists and
 * a gift block. The outer sku list holds groups of ListBean options, each option carrying its own
 * ppid with enable and selected flags, so switching to another option means reading that option's
 * ppid. PririlixServiceBean declares its own nested SkuBean, distinct from the outer one. All
 * members are plain fields with getters and setters and no logic.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.data.ProductPackageBean;

import java.util.List;

public class CartProductSpecData {
    private String config;
    private GiftBean gift;
    private String imagePath;
    private List<PririlixServiceBean> pririlixService;
    private String pririlixServiceLink;
    private List<ProductNewPackageBean> newPackagesList;
    private String packageDescription;
    private List<ProductPackageBean> packagesItems;
    private List<ProductPackageBean> packagesList;
    private List<String> pictures;
    private int ppid;
    /**
     * The only field given an explicit initializer; 0 matches Java's default, so a fresh instance
     * reports 0 until setServiceExpendState is called.
     */
    private int serviceExpendState = 0;
    /**
     * Price is text, so any comparison or sum needs parsing by the caller, which must also handle
     * null.
     */
    private String price;
    private String productName;
    private List<RelationBean> relation;
    /**
     * Wildcard element type: elements come back as Object and must be cast, and through this
     * reference nothing but null can be added; supplementOption below works the same way.
     */
    private List<?> repairLabels;
    private String repairTips;
    private String selectedSpec;
    private List<String> showKeys;
    /**
     * Here SkuBean means CartProductSpecData.SkuBean, the groups of selectable ListBean options,
     * not the service SkuBean nested in PririlixServiceBean.
     */
    private List<SkuBean> sku;
    private String skuName;
    private int sourceType;
    private List<?> supplementOption;

    /**
     * A gift block with an int type and an untyped options list; the meaning of each type value is
     * decided by the reader, not here.
     */
    public static class GiftBean {
        private String description;
        private List<?> options;
        private String title;
        private int type;

        public String getDescription() {
            return this.description;
        }

        public List<?> getOptions() {
            return this.options;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOptions(List<?> options) {
            this.options = options;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One service offer with a link, title, icon and its own list of purchasable entries.
     */
    public static class PririlixServiceBean {
        private String desc;
        private String icon;
        private String name;
        private int productId;
        private String serviceLink;
        private String serviceTitle;
        /**
         * Inside this class the simple name SkuBean resolves to the nested
         * PririlixServiceBean.SkuBean, so this list holds a different type from the outer sku list
         * even though both are declared as List<SkuBean>.
         */
        private List<SkuBean> sku;

        /**
         * A purchasable service entry carrying its own ppid, cid, price text and an isBought flag.
         */
        public static class SkuBean {
            private int cid;
            private String config;
            private boolean isBought;
            private String name;
            private int ppid;
            private String price;
            private String remark;

            public int getCid() {
                return this.cid;
            }

            public String getConfig() {
                return this.config;
            }

            public String getName() {
                return this.name;
            }

            public int getPpid() {
                return this.ppid;
            }

            public String getPrice() {
                return this.price;
            }

            public String getRemark() {
                return this.remark;
            }

            /**
             * The getter name comes from the field isBought, giving isIsBought; JavaBeans
             * introspection reads this pair, with setIsBought, as a property named isBought.
             */
            public boolean isIsBought() {
                return this.isBought;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setConfig(String config) {
                this.config = config;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        public String getDesc() {
            return this.desc;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getName() {
            return this.name;
        }

        public int getProductId() {
            return this.productId;
        }

        public String getServiceLink() {
            return this.serviceLink;
        }

        public String getServiceTitle() {
            return this.serviceTitle;
        }

        public List<SkuBean> getSku() {
            return this.sku;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setServiceLink(String serviceLink) {
            this.serviceLink = serviceLink;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }
    }

    /**
     * Has the same seven fields as SkuBean.ListBean but is a separate type, so values must be
     * copied field by field to move between the two.
     */
    public static class RelationBean {
        private String diy;
        private boolean enable;
        private String imagePath;
        private int ppid;
        private int rank;
        private boolean selected;
        private String value;

        public String getDiy() {
            return this.diy;
        }

        public String getImagePath() {
            return this.imagePath;
        }

        public int getPpid() {
            return this.ppid;
        }

        public int getRank() {
            return this.rank;
        }

        public String getValue() {
            return this.value;
        }

        public boolean isEnable() {
            return this.enable;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setDiy(String diy) {
            this.diy = diy;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One spec group; showRankTips and rankTips are stored independently, so nothing here clears
     * the tip text when the flag is false.
     */
    public static class SkuBean {
        private List<ListBean> list;
        /**
         * An int sort key that this class never reads; ordering the groups is left to the caller.
         */
        private int order;
        private String rankTips;
        private boolean showRankTips;
        private String title;

        /**
         * One choosable option inside a spec group; its ppid names the variant that choosing it
         * would lead to.
         */
        public static class ListBean {
            private String diy;
            private boolean enable;
            private String imagePath;
            private int ppid;
            private int rank;
            private boolean selected;
            private String value;

            public String getDiy() {
                return this.diy;
            }

            public String getImagePath() {
                return this.imagePath;
            }

            public int getPpid() {
                return this.ppid;
            }

            public int getRank() {
                return this.rank;
            }

            public String getValue() {
                return this.value;
            }

            public boolean isEnable() {
                return this.enable;
            }

            public boolean isSelected() {
                return this.selected;
            }

            public void setDiy(String diy) {
                this.diy = diy;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public List<ListBean> getList() {
            return this.list;
        }

        public int getOrder() {
            return this.order;
        }

        public String getRankTips() {
            return this.rankTips;
        }

        public String getTitle() {
            return this.title;
        }

        public boolean isShowRankTips() {
            return this.showRankTips;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRankTips(String rankTips) {
            this.rankTips = rankTips;
        }

        public void setShowRankTips(boolean showRankTips) {
            this.showRankTips = showRankTips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getConfig() {
        return this.config;
    }

    public GiftBean getGift() {
        return this.gift;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public List<PririlixServiceBean> getPririlixService() {
        return this.pririlixService;
    }

    public String getPririlixServiceLink() {
        return this.pririlixServiceLink;
    }

    public List<ProductNewPackageBean> getNewPackagesList() {
        return this.newPackagesList;
    }

    public String getPackageDescription() {
        return this.packageDescription;
    }

    /**
     * packagesItems and packagesList share the element type ProductPackageBean but are separate
     * lists; setting one never affects the other.
     */
    public List<ProductPackageBean> getPackagesItems() {
        return this.packagesItems;
    }

    public List<ProductPackageBean> getPackagesList() {
        return this.packagesList;
    }

    public List<String> getPictures() {
        return this.pictures;
    }

    public int getPpid() {
        return this.ppid;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductName() {
        return this.productName;
    }

    public List<RelationBean> getRelation() {
        return this.relation;
    }

    public List<?> getRepairLabels() {
        return this.repairLabels;
    }

    public String getRepairTips() {
        return this.repairTips;
    }

    public String getSelectedSpec() {
        return this.selectedSpec;
    }

    public int getServiceExpendState() {
        return this.serviceExpendState;
    }

    public List<String> getShowKeys() {
        return this.showKeys;
    }

    public List<SkuBean> getSku() {
        return this.sku;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public List<?> getSupplementOption() {
        return this.supplementOption;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setGift(GiftBean giftBean) {
        this.gift = giftBean;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getPririlixService.
     */
    public void setPririlixService(List<PririlixServiceBean> pririlixService) {
        this.pririlixService = pririlixService;
    }

    public void setPririlixServiceLink(String pririlixServiceLink) {
        this.pririlixServiceLink = pririlixServiceLink;
    }

    public void setNewPackagesList(List<ProductNewPackageBean> newPackagesList) {
        this.newPackagesList = newPackagesList;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackagesItems(List<ProductPackageBean> packagesItems) {
        this.packagesItems = packagesItems;
    }

    public void setPackagesList(List<ProductPackageBean> packagesList) {
        this.packagesList = packagesList;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRelation(List<RelationBean> relation) {
        this.relation = relation;
    }

    public void setRepairLabels(List<?> repairLabels) {
        this.repairLabels = repairLabels;
    }

    public void setRepairTips(String repairTips) {
        this.repairTips = repairTips;
    }

    public void setSelectedSpec(String selectedSpec) {
        this.selectedSpec = selectedSpec;
    }

    /**
     * Any int is accepted; no range is checked, so values other than the default 0 pass through
     * unchanged.
     */
    public void setServiceExpendState(int serviceExpendState) {
        this.serviceExpendState = serviceExpendState;
    }

    public void setShowKeys(List<String> showKeys) {
        this.showKeys = showKeys;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSupplementOption(List<?> supplementOption) {
        this.supplementOption = supplementOption;
    }
}
