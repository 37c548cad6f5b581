/*
 * Holds a store's details as plain fields and groups the related beans as nested types.
 * Serialization reaches the outer object and the types its fields hold, InGuideBean,
 * ShopCommentBean and CommentBean, which all implement Serializable. CouponListBean, CouponsBean
 * and HistoryBean do not, and are built and passed on their own, HistoryBean lists going into
 * ShopHistoryData. ServicesBean is Serializable, but no field here holds it.
 */
package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store's detail page data (area/getShopDetail): who and where it is, when it opens, its pictures.
 * TopicApi parses its coupon list and customer comments on their own. It travels between the
 * store's screens as a serializable extra.
 */
public class ShopdetailData implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape; adding,
     * removing or retyping a field changes it, and a copy written with the old shape fails to read
     * back. dpid is an int that reads 0 when unset.
     */
    private int dpid;
    private String areaCode;
    private String areaName;
    private String areaAddress;
    private String openTime;
    private String tel;
    /**
     * The getters hand back the stored lists themselves, not copies, so a change made through
     * mainImg or inGuide alters this object; both are null until set.
     */
    private List<String> mainImg;
    private List<InGuideBean> inGuide;
    /**
     * Every type reachable from a field must stay Serializable: a field holding a non-serializable
     * object makes writing this object throw NotSerializableException.
     */
    private ShopCommentBean shopComment;

    public ShopCommentBean getShopComment() {
        return shopComment;
    }

    public void setShopComment(ShopCommentBean shopComment) {
        this.shopComment = shopComment;
    }

    public int getDpid() {
        return dpid;
    }

    public void setDpid(int dpid) {
        this.dpid = dpid;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<String> getMainImg() {
        return mainImg;
    }

    public void setMainImg(List<String> mainImg) {
        this.mainImg = mainImg;
    }

    public List<InGuideBean> getInGuide() {
        return inGuide;
    }

    public void setInGuide(List<InGuideBean> inGuide) {
        this.inGuide = inGuide;
    }

    /** One step of the way to the store: a picture and what to do there. */
    public static class InGuideBean implements Serializable {
        /**
         * Serializable because inGuide holds these inside the outer object; without it, writing a
         * ShopdetailData that has guide steps fails.
         */
        private String img;
        private String guide;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGuide() {
            return guide;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }
    }

    /** The coupons a store hands out (area/getShopCoupon). */
    public static class CouponListBean {
        /**
         * Not Serializable, so it can't become a field of the outer class until it implements
         * Serializable; moreLink is kept as a plain string.
         */
        private String title;
        private String moreLink;
        private List<CouponsBean> coupons;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }
    }

    /** One coupon of a store: amount, threshold, validity, and whether the user holds it already. */
    public static class CouponsBean {
        /**
         * Not Serializable, so a coupon can't ride along in the outer object's serialized form.
         */
        private String code;
        private String title;
        /**
         * price and limitPrice are text; comparing an order total against the threshold needs both
         * parsed first.
         */
        private String price;
        private String limitPrice;
        private String effectiveTime;
        private String link;
        /**
         * False by default, so a coupon whose data lacks the flag reads as not yet held by the
         * user.
         */
        private boolean receiveFlag;
        private String tag;
        /**
         * tag and description are extra display strings, null when absent.
         */
        private String description;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isReceiveFlag() {
            return receiveFlag;
        }

        public void setReceiveFlag(boolean receiveFlag) {
            this.receiveFlag = receiveFlag;
        }
    }

    /** One entry of a store's history: when and what. */
    public static class HistoryBean {
        /**
         * Plain pair of strings; ShopHistoryData lists these, and without Serializable they stay
         * out of the outer object's serialized form.
         */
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
    public static class ShopCommentBean implements Serializable {
        /**
         * Serializable because shopComment holds it; its list is null when never set.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }
    }

    /** One customer comment: who (masked phone, avatar, level icon), when, the text and the score. */
    public static class CommentBean implements Serializable {
        /**
         * Serializable because ShopCommentBean's list holds these. All six fields are strings,
         * score included, so ranking or averaging scores means parsing them first.
         */
        private String mobile;
        private String avator;
        private String icon;
        private String time;
        private String des;
        private String score;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /** One service a store offers: its name and icon. */
    public static class ServicesBean implements Serializable {
        /**
         * Serializable, though no field of the outer class holds it; a plain pair of name and icon
         * strings.
         */
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
