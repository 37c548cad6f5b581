/*
 * Mirrors the club index response as nested mutable beans: the top class holds the member card,
 * point counters, ad items, sale coupons, privileges with their links, and a task section.
 * taskInfo comes from a separate task endpoint and stays null until setTaskInfo is called.
 * MenuBean is also the ad type of VipAdInfoEntity, so its fields serve both endpoints. A list the
 * server omits stays null; nothing here substitutes an empty list.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * The VIP club index (vipClub/index/v4): the member's card, points, ads, sales, privileges and,
 * merged in later, the task section.
 */
public class VipClubBean {
    private UserInfoBean userInfo;
    /**
     * Point counters as PropertyBean entries, each a name, an int number and a link.
     */
    private List<PropertyBean> pointInfo;
    private List<MenuBean> ad;
    private List<CouponBean> sales;
    private String moreWelfareButton;
    private String saleLink;
    private List<PrivilegeBean> privilege;
    private String privilegeLink;
    private TaskInfoBean taskInfo;

    public UserInfoBean getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
    public List<PropertyBean> getPointInfo() { return pointInfo; }
    public void setPointInfo(List<PropertyBean> pointInfo) { this.pointInfo = pointInfo; }
    public List<MenuBean> getAd() { return ad; }
    public void setAd(List<MenuBean> ad) { this.ad = ad; }
    public List<CouponBean> getSales() { return sales; }
    public void setSales(List<CouponBean> sales) { this.sales = sales; }
    public String getMoreWelfareButton() { return moreWelfareButton; }
    public void setMoreWelfareButton(String moreWelfareButton) { this.moreWelfareButton = moreWelfareButton; }
    public String getSaleLink() { return saleLink; }
    public void setSaleLink(String saleLink) { this.saleLink = saleLink; }
    public List<PrivilegeBean> getPrivilege() { return privilege; }
    public void setPrivilege(List<PrivilegeBean> privilege) { this.privilege = privilege; }
    public String getPrivilegeLink() { return privilegeLink; }
    public void setPrivilegeLink(String privilegeLink) { this.privilegeLink = privilegeLink; }
    public TaskInfoBean getTaskInfo() { return taskInfo; }
    public void setTaskInfo(TaskInfoBean taskInfo) { this.taskInfo = taskInfo; }

    /** The member shown on the club card: level and growth towards the next level. */
    public static class UserInfoBean {
        private String avatar;
        private String nickName;
        private String userClassName;
        /**
         * Growth values are plain ints that default to 0. If a ratio is computed from
         * currentGrowth and nextGrowth, convert to floating point before dividing, because 300 /
         * 1000 in int arithmetic gives 0, and check for a nextGrowth of 0 first.
         */
        private int currentGrowth;
        private int nextGrowth;
        private String nextUserClassName;

        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getUserClassName() { return userClassName; }
        public void setUserClassName(String userClassName) { this.userClassName = userClassName; }
        public int getCurrentGrowth() { return currentGrowth; }
        public void setCurrentGrowth(int currentGrowth) { this.currentGrowth = currentGrowth; }
        public int getNextGrowth() { return nextGrowth; }
        public void setNextGrowth(int nextGrowth) { this.nextGrowth = nextGrowth; }
        public String getNextUserClassName() { return nextUserClassName; }
        public void setNextUserClassName(String nextUserClassName) { this.nextUserClassName = nextUserClassName; }
    }

    /**
     * A counter tile: a name, an int number that reads 0 when absent, and a link to open.
     */
    public static class PropertyBean {
        private String name;
        private int number;
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getNumber() { return number; }
        public void setNumber(int number) { this.number = number; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }

    /**
     * Item shape shared by the index ads and VipAdInfoEntity. num is an int that reads 0 when
     * absent, and numInfo is a separate string, so a page can show either one.
     */
    public static class MenuBean {
        private String title;
        private String icon;
        private String link;
        private int num;
        private String numInfo;
        private String description;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        public String getNumInfo() { return numInfo; }
        public void setNumInfo(String numInfo) { this.numInfo = numInfo; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
    }

    /**
     * A sale coupon: price stays a string as the server sends it, while needPoint is an int point
     * cost that reads 0 when absent.
     */
    public static class CouponBean {
        private int id;
        private String price;
        private String description;
        private int needPoint;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public int getNeedPoint() { return needPoint; }
        public void setNeedPoint(int needPoint) { this.needPoint = needPoint; }
    }

    /**
     * A privilege tile; the no-argument constructor creates an empty tile for its setters to fill,
     * and the two-argument one builds a tile locally.
     */
    public static class PrivilegeBean {
        private String icon;
        private String name;
        private String url;

        public PrivilegeBean() {
        }

        /**
         * Sets only icon and name; url stays null until setUrl is called.
         */
        public PrivilegeBean(String icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }

    /** The task section (centerTask/getCenterTasks/v2). */
    public static class TaskInfoBean {
        /**
         * Three lists of the same BasicsTasksBean type, one per task group, so every group is
         * drawn from one item shape.
         */
        private List<BasicsTasksBean> dailyTasks;
        private List<BasicsTasksBean> advancedTasks;
        private List<BasicsTasksBean> basicsTasks;

        public List<BasicsTasksBean> getDailyTasks() { return dailyTasks; }
        public void setDailyTasks(List<BasicsTasksBean> dailyTasks) { this.dailyTasks = dailyTasks; }
        public List<BasicsTasksBean> getAdvancedTasks() { return advancedTasks; }
        public void setAdvancedTasks(List<BasicsTasksBean> advancedTasks) { this.advancedTasks = advancedTasks; }
        public List<BasicsTasksBean> getBasicsTasks() { return basicsTasks; }
        public void setBasicsTasks(List<BasicsTasksBean> basicsTasks) { this.basicsTasks = basicsTasks; }

        /**
         * Despite its name, it is the item type of the daily and advanced lists too.
         */
        public static class BasicsTasksBean {
            private String image;
            private String taskName;
            private String desc;
            /**
             * The status carries its own name and link, so a task's action label and its target
             * travel together.
             */
            private StatusBean status;

            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getTaskName() { return taskName; }
            public void setTaskName(String taskName) { this.taskName = taskName; }
            public String getDesc() { return desc; }
            public void setDesc(String desc) { this.desc = desc; }
            public StatusBean getStatus() { return status; }
            public void setStatus(StatusBean status) { this.status = status; }

            public static class StatusBean {
                private String name;
                private String link;

                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getLink() { return link; }
                public void setLink(String link) { this.link = link; }
            }
        }
    }
}
