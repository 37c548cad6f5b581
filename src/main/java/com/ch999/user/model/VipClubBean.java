package com.ch999.user.model;

import java.util.List;

/**
 * The VIP club index (vipClub/index/v4): the member's card, points, ads, sales, privileges and,
 * merged in later, the task section.
 */
public class VipClubBean {
    private UserInfoBean userInfo;
    private List<PropertyBean> pointInfo;
    private List<MenuBean> ad;
    private List<CouponBean> sales;
    private String moreWelfareButton;
    private String saleLink;
    private List<PrivilegeBean> privilege;
    private String privilegeLink;
    private TaskInfoBean taskInfo;

    public UserInfoBean getUserInfo() { return userInfo; }
    public List<PropertyBean> getPointInfo() { return pointInfo; }
    public List<MenuBean> getAd() { return ad; }
    public List<CouponBean> getSales() { return sales; }
    public String getMoreWelfareButton() { return moreWelfareButton; }
    public String getSaleLink() { return saleLink; }
    public List<PrivilegeBean> getPrivilege() { return privilege; }
    public String getPrivilegeLink() { return privilegeLink; }
    public TaskInfoBean getTaskInfo() { return taskInfo; }
    public void setTaskInfo(TaskInfoBean taskInfo) { this.taskInfo = taskInfo; }

    /** The member shown on the club card: level and growth towards the next level. */
    public static class UserInfoBean {
        private String avatar;
        private String nickName;
        private String userClassName;
        private int currentGrowth;
        private int nextGrowth;
        private String nextUserClassName;

        public String getAvatar() { return avatar; }
        public String getNickName() { return nickName; }
        public String getUserClassName() { return userClassName; }
        public int getCurrentGrowth() { return currentGrowth; }
        public int getNextGrowth() { return nextGrowth; }
        public String getNextUserClassName() { return nextUserClassName; }
    }

    public static class PropertyBean {
        private String name;
        private int number;
        private String link;

        public String getName() { return name; }
        public int getNumber() { return number; }
        public String getLink() { return link; }
    }

    public static class MenuBean {
        private String title;
        private String icon;
        private String link;
        private int num;
        private String numInfo;
        private String description;

        public String getTitle() { return title; }
        public String getIcon() { return icon; }
        public String getLink() { return link; }
        public int getNum() { return num; }
        public String getNumInfo() { return numInfo; }
        public String getDescription() { return description; }
    }

    public static class CouponBean {
        private String price;
        private String description;
        private int needPoint;

        public String getPrice() { return price; }
        public String getDescription() { return description; }
        public int getNeedPoint() { return needPoint; }
    }

    public static class PrivilegeBean {
        private String icon;
        private String name;
        private String url;

        public PrivilegeBean() {
        }

        public PrivilegeBean(String icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public String getIcon() { return icon; }
        public String getName() { return name; }
        public String getUrl() { return url; }
    }

    /** The task section (centerTask/getCenterTasks/v2). */
    public static class TaskInfoBean {
        private List<BasicsTasksBean> dailyTasks;
        private List<BasicsTasksBean> advancedTasks;
        private List<BasicsTasksBean> basicsTasks;

        public List<BasicsTasksBean> getDailyTasks() { return dailyTasks; }
        public List<BasicsTasksBean> getAdvancedTasks() { return advancedTasks; }
        public List<BasicsTasksBean> getBasicsTasks() { return basicsTasks; }
        public void setBasicsTasks(List<BasicsTasksBean> basicsTasks) { this.basicsTasks = basicsTasks; }

        public static class BasicsTasksBean {
            private String image;
            private String taskName;
            private String desc;
            private StatusBean status;

            public String getImage() { return image; }
            public String getTaskName() { return taskName; }
            public String getDesc() { return desc; }
            public StatusBean getStatus() { return status; }

            public static class StatusBean {
                private String name;
                private String link;

                public String getName() { return name; }
                public String getLink() { return link; }
            }
        }
    }
}
