/*
 * Holds the product list of a cart as plain data: a top-level list of ProductBean entries, each
 * carrying its own nested lists of packing options, services (each with SKU choices) and gifts,
 * plus one seven-day-return block. Every type here only stores and returns values through getter
 * and setter pairs; nothing is computed or checked. Unset fields keep Java defaults, so counts,
 * ids and prices read 0, flags read false, and strings, lists and nested beans read null until a
 * setter runs.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * Wrapper whose single field holds the entries; a freshly built instance returns null from
 * getProduct rather than an empty list, so callers that iterate it must check for null first.
 */
public class product {

    private List<ProductBean> product;

    public List<ProductBean> getProduct() {
        return product;
    }

    /**
     * Stores the caller's list reference directly, so later additions or removals on that list
     * show through getProduct.
     */
    public void setProduct(List<ProductBean> products) {
        this.product = products;
    }

    /**
     * One cart line. The int ids (basketId, productId, ppid, cateId), price and count are stored
     * as given with no range checks, so a negative count or price is kept as is.
     */
    public static class ProductBean {

        private int basketId;
        private int productId;
        private String name;
        private int count;
        private String imagePath;
        private int limitCount;
        private int ppid;
        private int price;
        private boolean isSale;
        private boolean isOldMachine;
        private boolean available;
        private String saleText;
        private int cateId;
        /**
         * packing, service and gift are separate lists that stay null when not set, so an item
         * with no extras may hold null here instead of an empty list.
         */
        private List<PackingBean> packing;
        private List<ServiceBean> service;
        private List<GiftBean> gift;
        /**
         * A single nested object rather than a list, null until setSevenDaysReturn is called.
         */
        private SevenDaysReturnBean sevenDaysReturn;
        private String serviceLink;

        public String getServiceLink() {
            return serviceLink;
        }

        public void setServiceLink(String serviceLink) {
            this.serviceLink = serviceLink;
        }

        public int getBasketId() {
            return basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Boolean accessors for fields whose names already start with is take the form isIs..., so
         * isOldMachine is read through isIsOldMachine and written through setIsOldMachine; isSale
         * follows the same pattern with isIsSale, while available, whose name has no is prefix,
         * uses plain isAvailable.
         */
        public boolean isIsOldMachine() {
            return isOldMachine;
        }

        public void setIsOldMachine(boolean isOldMachine) {
            this.isOldMachine = isOldMachine;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public String getSaleText() {
            return saleText;
        }

        public void setSaleText(String saleText) {
            this.saleText = saleText;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public List<PackingBean> getPacking() {
            return packing;
        }

        public void setPacking(List<PackingBean> packing) {
            this.packing = packing;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        public SevenDaysReturnBean getSevenDaysReturn() {
            return sevenDaysReturn;
        }

        public void setSevenDaysReturn(SevenDaysReturnBean sevenDaysReturn) {
            this.sevenDaysReturn = sevenDaysReturn;
        }

        public boolean isIsSale() {
            return isSale;
        }

        public void setIsSale(boolean isSale) {
            this.isSale = isSale;
        }

        /**
         * Reads canEditCount, whose field declaration sits below this accessor; its position does
         * not matter to Java, and it starts false, so a line counts as not editable until
         * setCanEditCount(true) is called.
         */
        public boolean isCanEditCount() {
            return canEditCount;
        }

        public void setCanEditCount(boolean canEditCount) {
            this.canEditCount = canEditCount;
        }

        /**
         * 是否可修改数量
         */
        private boolean canEditCount;

        /**
         * A packing option attached to a cart line, with its own ppid and price and two
         * independent flags for whether it was bought and whether it is checked.
         */
        public static class PackingBean {

            private String name;
            private int ppid;
            private int price;
            private boolean isBought;
            private boolean isChecked;

            /**
             * The two flags use different accessor names: isChecked pairs with setChecked, while
             * isBought pairs with isIsBought and setIsBought, so the property names derived from
             * these methods differ in form.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getName() {
                return name;
            }

            public boolean isIsBought() {
                return isBought;
            }

            public void setIsBought(boolean isBought) {
                this.isBought = isBought;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        /**
         * A service offered for a cart line, identified by productId, whose purchasable variants
         * are the SkuBean entries in sku.
         */
        public static class ServiceBean {

            private String name;
            private int productId;
            private List<SkuBean> sku;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }

            /**
             * One variant of a service with its own name, price and ppid; isBought is false by
             * default until setIsBought changes it.
             */
            public static class SkuBean {

                private String name;
                private int price;
                private int ppid;

                private boolean isBought;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getPpid() {
                    return ppid;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public boolean isIsBought() {
                    return isBought;
                }

                public void setIsBought(boolean isBought) {
                    this.isBought = isBought;
                }
            }
        }

        /**
         * A gift item tied to a cart line, carrying the gift's ppid, name and count; its count is
         * not linked to the owning line's count.
         */
        public static class GiftBean {

            private int ppid;
            private String name;
            private int count;

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }


        }

        /**
         * Seven-day-return display data: a support flag plus text and imagePath, both null until
         * set.
         */
        public static class SevenDaysReturnBean {

            private boolean support;
            private String text;
            private String imagePath;

            public boolean isSupport() {
                return support;
            }

            public void setSupport(boolean support) {
                this.support = support;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }


    }
}
