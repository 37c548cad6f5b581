/*
 * Only the limit-buy, store stock and delivery list are fields of this class. The booking, address
 * and member discount types are declared here but held by no field of it. All fields start null,
 * so any part never set reads as null and each getter's result needs a null check.
 * AddressStockBean has getters only, and MemberDiscountTagBean has no fields, so only its presence
 * tells anything.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * 商品详情中不缓存、每次实时取的部分（价格、库存、配送、会员折扣等，getDetailNotCache / getShopStock）。
 * Here are the member discount tag, which the list's special prices carry as well, and the
 * limit-buy state the detail page reads.
 */
public class DetailNoCacheEntity {

    /**
     * Null until set; the detail page's status code is stored inside it.
     */
    private LimitbuyBean limitbuy;
    /**
     * Null until set; its store list is null until set as well.
     */
    private ShopStockBean shopStock;
    /**
     * One entry per delivery way, each with its own selected flag; nothing here keeps exactly one
     * of them selected.
     */
    private List<DistributionBean> distribution;

    public List<DistributionBean> getDistribution() {
        return distribution;
    }

    public void setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
    }

    public ShopStockBean getShopStock() {
        return shopStock;
    }

    public void setShopStock(ShopStockBean shopStock) {
        this.shopStock = shopStock;
    }

    public LimitbuyBean getLimitbuy() {
        return limitbuy;
    }

    public void setLimitbuy(LimitbuyBean limitbuy) {
        this.limitbuy = limitbuy;
    }

    /** 预约：the booking messages of the product in the user's city (of the activity, the label, the sku). */
    public static class CityStockBean {
        /**
         * Three separate texts, one each for the activity, the label and the sku; the bean does
         * not choose which one is shown.
         */
        private String productBookingMsg;
        private String productLabelBookingMsg;
        private String skuBookingMsg;

        public String getProductBookingMsg() {
            return productBookingMsg;
        }

        public void setProductBookingMsg(String productBookingMsg) {
            this.productBookingMsg = productBookingMsg;
        }

        public String getProductLabelBookingMsg() {
            return productLabelBookingMsg;
        }

        public void setProductLabelBookingMsg(String productLabelBookingMsg) {
            this.productLabelBookingMsg = productLabelBookingMsg;
        }

        public String getSkuBookingMsg() {
            return skuBookingMsg;
        }

        public void setSkuBookingMsg(String skuBookingMsg) {
            this.skuBookingMsg = skuBookingMsg;
        }

        /** 定金进度条 */
        public static class DepositBar {
            /** One step (e.g. pay the deposit, pay the rest): its name, its hint, whether it is the step now. */
            public static class BarItem {
                private String text;
                private String info;
                /**
                 * False unless set, so a bar whose steps never had it set marks no step as
                 * current.
                 */
                private boolean selected;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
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

    /**
     * 配送方式: one way the product reaches the user (type 1 express, 2 store pick-up), its name,
     * its description (for pick-up, the store that holds it), and whether it is the one chosen.
     */
    public static class DistributionBean {
        /**
         * A plain int, so an unset type reads as 0, which matches neither express nor pick-up.
         */
        private int type;
        private String name;
        private String description;
        /**
         * False unless set; choosing one entry does not clear the others.
         */
        private boolean selected;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 限购/预约：whether the product has a purchase limit, whether buying needs a reservation first,
     * the time left until the sale starts (a number as text), and the page's status code, which the
     * detail page works out from the other three (1: reserve and wait, 2: on sale).
     */
    public static class LimitbuyBean {
        /**
         * Both flags read false until set, meaning no limit and no reservation.
         */
        private boolean setLimit;
        private boolean needReserve;
        /**
         * Kept as text, so a reader must parse it before using it as a number; null until set.
         */
        private String toStartTime;
        /**
         * Not worked out here: the bean only stores what the detail page computes. It is 0 until
         * set, which matches neither documented code.
         */
        private int statusCode;

        public boolean isSetLimit() {
            return setLimit;
        }

        public void setSetLimit(boolean setLimit) {
            this.setLimit = setLimit;
        }

        public boolean isNeedReserve() {
            return needReserve;
        }

        public void setNeedReserve(boolean needReserve) {
            this.needReserve = needReserve;
        }

        public String getToStartTime() {
            return toStartTime;
        }

        public void setToStartTime(String toStartTime) {
            this.toStartTime = toStartTime;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    /** 会员折扣标签（列表特价与详情共用）；页面只判断它是否存在。 */
    public static class MemberDiscountTagBean {
    }

    /**
     * 用户的一个收货地址，选来查看该地的库存和配送。
     */
    public static class AddressStockBean {
        /**
         * This class sets none of these fields itself and offers no setters for them.
         */
        private String cityName;
        private String address;
        private String consignee;
        private String phone;

        public String getCityName() {
            return cityName;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }
    }

    /** 门店库存：the stores near the user that hold (or can get) the product. */
    public static class ShopStockBean {
        /**
         * Null until set, so callers check it before iterating.
         */
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        /**
         * One store: its id, name and code, address, opening hours, distance, a tag such as the
         * nearest, the stock status (code and text, or the server's own stock text) and the
         * picture of its demo machine, if it has one; hideView is the list's own filter flag.
         */
        public static class ShopListBean {
            /**
             * Id and code are text and compared as strings, not numbers.
             */
            private String id;
            private String name;
            private String code;
            private String address;
            private String openTime;
            /**
             * Distance is kept as text, so ordering stores by it needs parsing.
             */
            private String distance;
            private String tag;
            /**
             * A plain int, 0 until set; the texts beside it are null until set.
             */
            private int status;
            private String statusText;
            private String stockText;
            private String realMachineImg;
            /**
             * Being transient, it is left out of the serialized form by Java serialization and by
             * serializers that honour the keyword; it starts false.
             */
            private transient boolean hideView;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public String getStockText() {
                return stockText;
            }

            public void setStockText(String stockText) {
                this.stockText = stockText;
            }

            public String getRealMachineImg() {
                return realMachineImg;
            }

            public void setRealMachineImg(String realMachineImg) {
                this.realMachineImg = realMachineImg;
            }

            public boolean isHideView() {
                return hideView;
            }

            public void setHideView(boolean hideView) {
                this.hideView = hideView;
            }
        }
    }
}
