package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store's detail page data (area/getShopDetail): who and where it is, when it opens, its pictures.
 * TopicApi parses its coupon list and customer comments on their own. It travels between the
 * store's screens as a serializable extra.
 */
public class ShopdetailData implements Serializable {
    private int dpid;
    private String areaCode;
    private String areaName;
    private String areaAddress;
    private String openTime;
    private String tel;
    private List<String> mainImg;
    private List<InGuideBean> inGuide;

    public int getDpid() {
        return dpid;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getTel() {
        return tel;
    }

    public List<String> getMainImg() {
        return mainImg;
    }

    public List<InGuideBean> getInGuide() {
        return inGuide;
    }

    /** One step of the way to the store: a picture and what to do there. */
    public static class InGuideBean implements Serializable {
        private String img;
        private String guide;

        public String getImg() {
            return img;
        }

        public String getGuide() {
            return guide;
        }
    }

    /** The coupons a store hands out (area/getShopCoupon). */
    public static class CouponListBean {
        private String title;
        private String moreLink;
        private List<CouponsBean> coupons;

        public String getTitle() {
            return title;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }
    }

    /** One coupon of a store: amount, threshold, validity, and whether the user holds it already. */
    public static class CouponsBean {
        private String code;
        private String title;
        private String price;
        private String limitPrice;
        private String effectiveTime;
        private String link;
        private boolean receiveFlag;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getLink() {
            return link;
        }

        public boolean isReceiveFlag() {
            return receiveFlag;
        }
    }

    /** One entry of a store's history: when and what. */
    public static class HistoryBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /** The customer comments of a store. */
    public static class ShopCommentBean {
    }
}
