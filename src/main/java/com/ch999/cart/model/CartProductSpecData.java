package com.ch999.cart.model;

import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.data.ProductPackageBean;

import java.util.List;

/**
 * Spec-selection data for one cart product. Only serviceExpendState has an explicit default, which
 * is 0; every other reference field starts as null.
 */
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
     * Explicit 0 default; the only values written afterwards are those passed to
     * setServiceExpendState.
     */
    private int serviceExpendState = 0;
    private String price;
    private String productName;
    private List<RelationBean> relation;
    /**
     * Element type is unspecified (List<?>), so callers must cast each item they read.
     */
    private List<?> repairLabels;
    private String repairTips;
    private String selectedSpec;
    private List<String> showKeys;
    private List<SkuBean> sku;
    private String skuName;
    private int sourceType;
    /**
     * Untyped, as repairLabels is; the element type is not fixed by this class.
     */
    private List<?> supplementOption;

    /**
     * options is List<?> and type is a bare int, so the valid codes are not constrained here.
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

        public void setDescription(String str) {
            this.description = str;
        }

        public void setOptions(List<?> list) {
            this.options = list;
        }

        public void setTitle(String str) {
            this.title = str;
        }

        public void setType(int i) {
            this.type = i;
        }
    }

    /**
     * An add-on service with its own purchasable SKUs, held in the nested SkuBean that shadows the
     * outer SkuBean.
     */
    public static class PririlixServiceBean {
        private String desc;
        private String icon;
        private String name;
        private int productId;
        private String serviceLink;
        private String serviceTitle;
        private List<SkuBean> sku;

        /**
         * Nested SKU of a service. It is a different class from CartProductSpecData.SkuBean
         * despite the same name, so imports must be qualified.
         */
        public static class SkuBean {
            private int cid;
            private String config;
            private boolean isBought;
            private String name;
            private int ppid;
            /**
             * The price is a String, as on the parent product.
             */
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
             * The getter is named isIsBought because the boolean field itself is called isBought.
             */
            public boolean isIsBought() {
                return this.isBought;
            }

            public void setCid(int i) {
                this.cid = i;
            }

            public void setConfig(String str) {
                this.config = str;
            }

            public void setIsBought(boolean z) {
                this.isBought = z;
            }

            public void setName(String str) {
                this.name = str;
            }

            public void setPpid(int i) {
                this.ppid = i;
            }

            public void setPrice(String str) {
                this.price = str;
            }

            public void setRemark(String str) {
                this.remark = str;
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

        public void setDesc(String str) {
            this.desc = str;
        }

        public void setIcon(String str) {
            this.icon = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setProductId(int i) {
            this.productId = i;
        }

        public void setServiceLink(String str) {
            this.serviceLink = str;
        }

        public void setServiceTitle(String str) {
            this.serviceTitle = str;
        }

        public void setSku(List<SkuBean> list) {
            this.sku = list;
        }
    }

    /**
     * One related-product choice. Its fields match SkuBean.ListBean but the two are separate types
     * and do not convert into each other.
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

        public void setDiy(String str) {
            this.diy = str;
        }

        public void setEnable(boolean z) {
            this.enable = z;
        }

        public void setImagePath(String str) {
            this.imagePath = str;
        }

        public void setPpid(int i) {
            this.ppid = i;
        }

        public void setRank(int i) {
            this.rank = i;
        }

        public void setSelected(boolean z) {
            this.selected = z;
        }

        public void setValue(String str) {
            this.value = str;
        }
    }

    /**
     * A spec dimension: a title plus its selectable values in list. order and rankTips carry
     * display ordering and hint text.
     */
    public static class SkuBean {
        private List<ListBean> list;
        private int order;
        private String rankTips;
        private boolean showRankTips;
        private String title;

        /**
         * One selectable value. ppid is the product id this choice points to; enable and selected
         * are per-value flags.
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

            public void setDiy(String str) {
                this.diy = str;
            }

            public void setEnable(boolean z) {
                this.enable = z;
            }

            public void setImagePath(String str) {
                this.imagePath = str;
            }

            public void setPpid(int i) {
                this.ppid = i;
            }

            public void setRank(int i) {
                this.rank = i;
            }

            public void setSelected(boolean z) {
                this.selected = z;
            }

            public void setValue(String str) {
                this.value = str;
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

        public void setOrder(int i) {
            this.order = i;
        }

        public void setRankTips(String str) {
            this.rankTips = str;
        }

        public void setShowRankTips(boolean z) {
            this.showRankTips = z;
        }

        public void setTitle(String str) {
            this.title = str;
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

    public void setConfig(String str) {
        this.config = str;
    }

    public void setGift(GiftBean giftBean) {
        this.gift = giftBean;
    }

    public void setImagePath(String str) {
        this.imagePath = str;
    }

    public void setPririlixService(List<PririlixServiceBean> list) {
        this.pririlixService = list;
    }

    public void setPririlixServiceLink(String str) {
        this.pririlixServiceLink = str;
    }

    public void setNewPackagesList(List<ProductNewPackageBean> list) {
        this.newPackagesList = list;
    }

    public void setPackageDescription(String str) {
        this.packageDescription = str;
    }

    public void setPackagesItems(List<ProductPackageBean> list) {
        this.packagesItems = list;
    }

    public void setPackagesList(List<ProductPackageBean> list) {
        this.packagesList = list;
    }

    public void setPictures(List<String> list) {
        this.pictures = list;
    }

    public void setPpid(int i) {
        this.ppid = i;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setRelation(List<RelationBean> list) {
        this.relation = list;
    }

    public void setRepairLabels(List<?> list) {
        this.repairLabels = list;
    }

    public void setRepairTips(String str) {
        this.repairTips = str;
    }

    public void setSelectedSpec(String str) {
        this.selectedSpec = str;
    }

    public void setServiceExpendState(int i) {
        this.serviceExpendState = i;
    }

    public void setShowKeys(List<String> list) {
        this.showKeys = list;
    }

    public void setSku(List<SkuBean> list) {
        this.sku = list;
    }

    public void setSkuName(String str) {
        this.skuName = str;
    }

    public void setSourceType(int i) {
        this.sourceType = i;
    }

    public void setSupplementOption(List<?> list) {
        this.supplementOption = list;
    }
}
