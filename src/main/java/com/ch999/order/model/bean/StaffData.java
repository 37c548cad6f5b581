/*
 * Mirrors a staff home page answer as one flat bean plus four nested types, all bare fields behind
 * getters and setters with no checks. Each rank is an int with its percentage kept beside it as
 * text. The reward data splits into the allowed amounts (rewardList, minReward, maxReward), the
 * permission in rewardInfo, and the record so far (totalReward, ePriceList); nothing here ties
 * these together, for example by keeping min below max or the list between them.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * A staff member's home page: who and where, the scores and ranks, the impressions customers
 * left, and what a customer may reward.
 */
public class StaffData {
    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    private int ch999_id;
    private String ch999_name;
    private String headImg;
    private String title;
    private int uType;
    private int areaId;
    private String areaName;
    /**
     * A primitive boolean read through isZaiZhi, so a missing value reads as false.
     */
    private boolean zaiZhi;
    private String recommend;
    /**
     * A string, so a score like 4.9 is kept as written and not rounded; parse it before comparing
     * two scores.
     */
    private String avgPinFen;
    /**
     * Three rank levels follow (area, areaCode and all), each an int position paired with a string
     * percentage in the next field; keep such pairs together when adding a level.
     */
    private int areaSort;
    private String areaScorePrecent;
    private int areaCodeSort;
    private String areaCodeScorePrecent;
    private int allSort;
    private String allSortPrecent;
    private List<TotalBean> total;
    private List<TagsBean> tags;
    /**
     * Boxed Doubles, so an element may be null, and unboxing a null one to double throws
     * NullPointerException.
     */
    private List<Double> rewardList;
    /**
     * minReward and maxReward are ints while rewardList holds doubles, so an amount like 2.5 can
     * sit in the list but cannot be a bound; compare them as doubles.
     */
    private int minReward;
    private int maxReward;
    private String rewardDescription;
    /**
     * Null when unset; check it before reading canReward or rewardId.
     */
    private RewardInfoBean rewardInfo;
    /**
     * An int, unlike the double prices of one RewardData, so it holds only whole figures.
     */
    private int totalReward;
    /**
     * Each entry keeps only a face picture string; no name or amount travels with it here.
     */
    private List<EPriceBean> ePriceList;

    public int getCh999_id() {
        return ch999_id;
    }

    public void setCh999_id(int ch999_id) {
        this.ch999_id = ch999_id;
    }

    public String getCh999_name() {
        return ch999_name;
    }

    public void setCh999_name(String ch999_name) {
        this.ch999_name = ch999_name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUType() {
        return uType;
    }

    public void setUType(int uType) {
        this.uType = uType;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isZaiZhi() {
        return zaiZhi;
    }

    public void setZaiZhi(boolean zaiZhi) {
        this.zaiZhi = zaiZhi;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getAvgPinFen() {
        return avgPinFen;
    }

    public void setAvgPinFen(String avgPinFen) {
        this.avgPinFen = avgPinFen;
    }

    public int getAreaSort() {
        return areaSort;
    }

    public void setAreaSort(int areaSort) {
        this.areaSort = areaSort;
    }

    public String getAreaScorePrecent() {
        return areaScorePrecent;
    }

    public void setAreaScorePrecent(String areaScorePrecent) {
        this.areaScorePrecent = areaScorePrecent;
    }

    public int getAreaCodeSort() {
        return areaCodeSort;
    }

    public void setAreaCodeSort(int areaCodeSort) {
        this.areaCodeSort = areaCodeSort;
    }

    public String getAreaCodeScorePrecent() {
        return areaCodeScorePrecent;
    }

    public void setAreaCodeScorePrecent(String areaCodeScorePrecent) {
        this.areaCodeScorePrecent = areaCodeScorePrecent;
    }

    public int getAllSort() {
        return allSort;
    }

    public void setAllSort(int allSort) {
        this.allSort = allSort;
    }

    public String getAllSortPrecent() {
        return allSortPrecent;
    }

    public void setAllSortPrecent(String allSortPrecent) {
        this.allSortPrecent = allSortPrecent;
    }

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<Double> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<Double> rewardList) {
        this.rewardList = rewardList;
    }

    public int getMinReward() {
        return minReward;
    }

    public void setMinReward(int minReward) {
        this.minReward = minReward;
    }

    public int getMaxReward() {
        return maxReward;
    }

    public void setMaxReward(int maxReward) {
        this.maxReward = maxReward;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public int getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(int totalReward) {
        this.totalReward = totalReward;
    }

    public List<EPriceBean> getEPriceList() {
        return ePriceList;
    }

    public void setEPriceList(List<EPriceBean> ePriceList) {
        this.ePriceList = ePriceList;
    }


    /**
     * One figure of the staff member, e.g. number 120 unit "单" description "服务订单".
     */
    public static class TotalBean {
        /**
         * All three are strings, so num stays text such as "120" and must be parsed before any
         * sum.
         */
        private String num;
        private String unit;
        private String desc;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


    /**
     * An impression customers gave, with how many gave it.
     */
    public static class TagsBean {
        private String name;
        /**
         * An int, so an impression with no count set reads as 0.
         */
        private int count;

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
     * Whether the user may reward: a reward id of 0 or canReward other than 1 means no, msg says
     * why.
     */
    public static class RewardInfoBean {
        /**
         * Worked: rewardId 7 with canReward 1 allows a reward; rewardId 7 with canReward 0, or
         * rewardId 0 with canReward 1, does not, and msg then holds the reason. Both are ints, so
         * unset values read as 0 and so mean no.
         */
        private int rewardId;
        private int canReward;
        private String msg;

        public int getRewardId() {
            return rewardId;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public int getCanReward() {
            return canReward;
        }

        public void setCanReward(int canReward) {
            this.canReward = canReward;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * A customer who rewarded the staff member.
     */
    public static class EPriceBean {
        /**
         * A string with no check; an unset one is null.
         */
        private String userface;

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }
    }
}
