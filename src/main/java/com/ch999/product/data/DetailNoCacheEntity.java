package com.ch999.product.data;

/**
 * 商品详情中不缓存、每次实时取的部分（价格、库存、配送、会员折扣等，getDetailNotCache / getShopStock）。
 * Here are the member discount tag, which the list's special prices carry as well, and the
 * limit-buy state the detail page reads.
 */
public class DetailNoCacheEntity {

    private LimitbuyBean limitbuy;

    public LimitbuyBean getLimitbuy() {
        return limitbuy;
    }

    public void setLimitbuy(LimitbuyBean limitbuy) {
        this.limitbuy = limitbuy;
    }

    /**
     * 限购/预约：whether the product has a purchase limit, whether buying needs a reservation first,
     * the time left until the sale starts (a number as text), and the page's status code, which the
     * detail page works out from the other three (1: reserve and wait, 2: on sale).
     */
    public static class LimitbuyBean {
        private boolean setLimit;
        private boolean needReserve;
        private String toStartTime;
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
}
