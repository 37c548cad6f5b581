/*
 * Holds one promotion and its coupons: a promotion id, an int type, a tag and a description, plus
 * a list of CouponListEntity. Each coupon carries its own TypeEntity. Every class is a mutable
 * bean whose setters keep the references they are given and whose getters return them, so the
 * lists are shared with whoever set them.
 */
package com.ch999.product.data;

import java.util.List;

public class PromotionCouponBean {
    /**
     * The only field with an initializer. Its accessors are isFirst() and setFirst(boolean), so
     * under bean naming the property is called "first", not "isFirst".
     */
    private boolean isFirst = false;

    private List<CouponListEntity> couponList;
    private String description;
    private String promotionId;
    /**
     * A plain int with no constants or checks in this class, so every meaning assigned to its
     * values lives with the callers.
     */
    private int promotionType;
    private String tag;

    public List<CouponListEntity> getCouponList() {
        return couponList;
    }

    public String getDescription() {
        return description;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setCouponList(List<CouponListEntity> couponList) {
        this.couponList = couponList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parameter is named first, so assigning to isFirst needs no this. qualifier.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * One coupon. price, limitPrice and validTime are all Strings, so a threshold check or expiry
     * check needs parsing first; for example, limitPrice "100" must become a number before it can
     * be compared with an order total.
     */
    public static class CouponListEntity {
        private int categoryType;
        private String validTime;
        private boolean used;
        private String price;
        /**
         * A nested object rather than a code, so it is null unless setType is called with a value.
         */
        private TypeEntity type;
        private String code;
        private boolean enable;
        /**
         * The field is named isUserReceive, so its accessors come out as isIsUserReceive and
         * setIsUserReceive.
         */
        private boolean isUserReceive;
        /**
         * The limit texts are kept as a raw list of strings. An empty list and a null list are
         * different states here.
         */
        private List<String> limit;
        private String limitPrice;
        private String limitUrl;

        public int getCategoryType() {
            return categoryType;
        }

        public String getCode() {
            return code;
        }

        public List<String> getLimit() {
            return limit;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getLimitUrl() {
            return limitUrl;
        }

        public String getPrice() {
            return price;
        }

        public TypeEntity getType() {
            return type;
        }

        public String getValidTime() {
            return validTime;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isIsUserReceive() {
            return isUserReceive;
        }

        public boolean isUsed() {
            return used;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setIsUserReceive(boolean isUserReceive) {
            this.isUserReceive = isUserReceive;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setLimitUrl(String limitUrl) {
            this.limitUrl = limitUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setType(TypeEntity type) {
            this.type = type;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Describes a coupon's kind with an int id, a name and an icon string. The same TypeEntity
         * object may be shared by several coupons if a caller sets it that way.
         */
        public static class TypeEntity {
            private String name;
            private int id;
            private String icon;

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
