/*
 * Stores one product's spec data as a mutable bean: scalar fields describe the current item, and
 * lists of nested types carry spec groups, related items, supplementary options, service add-ons
 * and a gift block. The nested static classes go several levels deep: GiftBean holds OptionsBean,
 * which holds ListBean; PririlixServiceBean holds SkuBeanX; SkuBean holds ListBeanX;
 * SupplementOptionBean holds ListBeanXX. Every class is a plain getter and setter pair with no
 * validation. Getters hand back the stored list references themselves, so changes to a returned
 * list change this object. Nothing here fills the fields, so references stay null until set, while
 * int and boolean fields start at 0 and false.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.data.ProductPackageBean;

import java.util.List;

public class ProductSpecEntity {
    private String imagePath;

    /**
     * Primitive int, so an unset ppid reads as 0 rather than null. RelationBean, ListBeanX and
     * SkuBeanX each have their own ppid field, and nothing in this class links them to this one.
     */
    private int ppid;

    private String productName;
    private String skuName;
    private String selectedSpec;
    /**
     * The price is kept as a String here, while SkuBeanX.price is a double, so comparing the two
     * needs parsing first.
     */
    private String price;
    private String priceTagTitle;
    /**
     * Starts false. Under the bean naming used here its getter becomes isHasPartsSubsidy.
     */
    private boolean hasPartsSubsidy;
    private String packageDescription;
    private List<String> pictures;
    /**
     * packagesItems and packagesList share the element type ProductPackageBean but are separate
     * fields, so filling one leaves the other null.
     */
    private List<ProductPackageBean> packagesItems;
    private List<ProductPackageBean> packagesList;
    /**
     * This list uses ProductNewPackageBean rather than ProductPackageBean, so its entries can't be
     * put into the two lists above.
     */
    private List<ProductNewPackageBean> newPackagesList;
    private List<PririlixServiceBean> pririlixService;
    /**
     * Each SkuBean is one titled group with its own list of ListBeanX entries, giving a two-level
     * structure: groups, then options.
     */
    private List<SkuBean> sku;
    private List<RelationBean> relation;
    /**
     * Each SupplementOptionBean holds its own ListBeanXX entries, which are keyed by id instead of
     * ppid.
     */
    private List<SupplementOptionBean> supplementOption;
    /**
     * A single object rather than a list, so a product with no gift data has this field null.
     */
    private GiftBean gift;

    public GiftBean getGift() {
        return gift;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<PririlixServiceBean> getPririlixService() {
        return pririlixService;
    }

    public List<ProductNewPackageBean> getNewPackagesList() {
        return newPackagesList;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    /**
     * Returns the field's own list, not a copy, so adding to the result changes packagesItems on
     * this object.
     */
    public List<ProductPackageBean> getPackagesItems() {
        return packagesItems;
    }

    public List<ProductPackageBean> getPackagesList() {
        return packagesList;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getPpid() {
        return ppid;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceTagTitle() {
        return priceTagTitle;
    }

    public String getProductName() {
        return productName;
    }

    public List<RelationBean> getRelation() {
        return relation;
    }

    public String getSelectedSpec() {
        return selectedSpec;
    }

    /**
     * Reads serviceExpendState, which is declared further down the class. Methods may refer to
     * fields declared later, so the order is harmless.
     */
    public int getServiceExpendState() {
        return serviceExpendState;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<SupplementOptionBean> getSupplementOption() {
        return supplementOption;
    }

    /**
     * Returns the boolean field directly, which is false until setHasPartsSubsidy(true) is called.
     */
    public boolean isHasPartsSubsidy() {
        return hasPartsSubsidy;
    }

    /**
     * Stores the given reference as it is, so the caller and this object share the same GiftBean,
     * and a null argument clears the gift.
     */
    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setHasPartsSubsidy(boolean hasPartsSubsidy) {
        this.hasPartsSubsidy = hasPartsSubsidy;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPririlixService(List<PririlixServiceBean> pririlixService) {
        this.pririlixService = pririlixService;
    }

    public void setNewPackagesList(List<ProductNewPackageBean> newPackagesList) {
        this.newPackagesList = newPackagesList;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to that list show through
     * getPackagesItems.
     */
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

    public void setPriceTagTitle(String priceTagTitle) {
        this.priceTagTitle = priceTagTitle;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRelation(List<RelationBean> relation) {
        this.relation = relation;
    }

    public void setSelectedSpec(String selectedSpec) {
        this.selectedSpec = selectedSpec;
    }

    /**
     * Takes any int with no range check, so whatever values the consumers expect must be kept by
     * the callers.
     */
    public void setServiceExpendState(int serviceExpendState) {
        this.serviceExpendState = serviceExpendState;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSupplementOption(List<SupplementOptionBean> supplementOption) {
        this.supplementOption = supplementOption;
    }

    /**
     * Starts explicitly at 0, which is the same as the int default. A fresh object therefore
     * reports 0 until setServiceExpendState runs.
     */
    private int serviceExpendState = 0;

    /**
     * One entry of pririlixService: display strings (icon, name, title, link), a productId, and
     * its own sku list of SkuBeanX choices.
     */
    public static class PririlixServiceBean {
        private String icon;
        private String name;
        private int productId;
        private String serviceLink;
        private String serviceTitle;
        /**
         * Here sku is a List<SkuBeanX>, which differs from the outer class's sku of type
         * List<SkuBean>, even though the accessors have the same names.
         */
        private List<SkuBeanX> sku;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getProductId() {
            return productId;
        }

        public String getServiceLink() {
            return serviceLink;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public List<SkuBeanX> getSku() {
            return sku;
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

        public void setSku(List<SkuBeanX> sku) {
            this.sku = sku;
        }

        /**
         * One choice inside a PririlixServiceBean. Unlike the outer product, it keeps its price as
         * a number.
         */
        public static class SkuBeanX {
            private int cid;
            private String config;
            /**
             * The field is named isBought, so its accessors come out as isIsBought and
             * setIsBought.
             */
            private boolean isBought;
            private String name;
            private int ppid;
            /**
             * A binary double, so decimal amounts such as 0.1 are stored only approximately, and
             * summing several prices can drift in the last digits.
             */
            private double price;
            private String remark;

            public int getCid() {
                return cid;
            }

            public String getConfig() {
                return config;
            }

            public String getName() {
                return name;
            }

            public int getPpid() {
                return ppid;
            }

            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public boolean isIsBought() {
                return isBought;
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

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }

    /**
     * Each element of the outer relation list. It has the same value, ppid, rank, selected and
     * enable set as ListBeanX, minus diy and imagePath.
     */
    public static class RelationBean {
        private boolean enable;
        private int ppid;
        /**
         * Only stored here; nothing in this class sorts by rank, so list order is whatever the
         * setter received.
         */
        private int rank;
        private boolean selected;
        private String value;

        public int getPpid() {
            return ppid;
        }

        public int getRank() {
            return rank;
        }

        public String getValue() {
            return value;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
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
     * One spec group: a title, optional tips text, and the selectable ListBeanX entries in list.
     */
    public static class SkuBean {
        /**
         * Explicitly 0, which matches the int default. It is also printed by toString.
         */
        private int expendState = 0;
        private List<ListBeanX> list;
        private String title;
        private String tips;

        public int getExpendState() {
            return expendState;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setExpendState(int expendState) {
            this.expendState = expendState;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Builds a one-line dump in which list is printed through List.toString, which calls each
         * ListBeanX.toString. For example, title "Color" with list, tips null and expendState 0
         * gives SkuBean{title='Color', list=null, tips='null', expendState=0}.
         */
        @Override
        public String toString() {
            return "SkuBean{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    ", tips='" + tips + '\'' +
                    ", expendState=" + expendState +
                    '}';
        }

        /**
         * One selectable option in a SkuBean. Besides the RelationBean fields it carries diy and
         * imagePath strings.
         */
        public static class ListBeanX {

            private String value;
            private int ppid;
            private String diy;
            private boolean selected;
            private boolean enable;
            private int rank;
            private String imagePath;

            public String getDiy() {
                return diy;
            }

            public String getImagePath() {
                return imagePath;
            }

            public int getPpid() {
                return ppid;
            }

            public int getRank() {
                return rank;
            }

            public String getValue() {
                return value;
            }

            public boolean isEnable() {
                return enable;
            }

            public boolean isSelected() {
                return selected;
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

            /**
             * String fields are wrapped in quotes, so a null diy prints as 'null' and can't be
             * told apart from the literal text "null". The ints and booleans print bare.
             */
            @Override
            public String toString() {
                return "ListBeanX{" +
                        "value='" + value + '\'' +
                        ", ppid=" + ppid +
                        ", diy='" + diy + '\'' +
                        ", selected=" + selected +
                        ", enable=" + enable +
                        ", rank=" + rank +
                        ", imagePath='" + imagePath + '\'' +
                        '}';
            }
        }
    }

    /**
     * A titled group of extra choices. The type string is stored as given and is not checked
     * against any set of values here.
     */
    public static class SupplementOptionBean {
        private String title;
        private String type;
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * An entry keyed by an int id rather than a ppid, with the same enable and selected flags
         * as the other option types.
         */
        public static class ListBeanXX {
            private boolean enable;
            private int id;
            private boolean selected;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public boolean isEnable() {
                return enable;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * The gift block: a title and description, an int type with no constants defined here, and a
     * list of OptionsBean choices.
     */
    public static class GiftBean {
        private String description;
        private String title;
        private int type;
        private List<OptionsBean> options;

        public String getDescription() {
            return description;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One gift option: id and name, plus a nested list of ListBean name and link pairs.
         */
        public static class OptionsBean {
            private int id;
            private String name;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The innermost level. It holds only a display name and a link string, and neither is
             * checked.
             */
            public static class ListBean {
                private String link;
                private String name;

                public String getLink() {
                    return link;
                }

                public String getName() {
                    return name;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
