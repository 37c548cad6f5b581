/*
 * Holds the three parts of the old welcome payload as plain lists, with nested beans for banner
 * entries and action entries. Gson fills it by matching field names. Nothing here checks or copies
 * a list, so a getter returns null when the payload lacked that key, and otherwise the very list
 * instance that was set.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/**
 * The service's welcome in its old form (read with Gson): activities, actions and recommendations.
 */
public class IMWelcomeInfoBeanOld {
    private List<ActivityConfigsBean> activityConfigs;
    private List<ActionsBean> actions;
    /**
     * Recommendations arrive as bare strings, with no type or link attached to them.
     */
    private List<String> recommends;

    public List<ActivityConfigsBean> getActivityConfigs() {
        return activityConfigs;
    }

    public void setActivityConfigs(List<ActivityConfigsBean> activityConfigs) {
        this.activityConfigs = activityConfigs;
    }

    public List<ActionsBean> getActions() {
        return actions;
    }

    public void setActions(List<ActionsBean> actions) {
        this.actions = actions;
    }

    public List<String> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<String> recommends) {
        this.recommends = recommends;
    }

    /**
     * An activity banner: picture and link.
     */
    public static class ActivityConfigsBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * An action entry.
     */
    public static class ActionsBean {
        /**
         * Only murl has a setter, so the other four fields can be filled only by a
         * reflection-based reader such as Gson; otherwise they stay null.
         */
        private String murl;
        private String image;
        private String title;
        private String description;
        private String link;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getMurl() {
            return murl;
        }

        public void setMurl(String murl) {
            this.murl = murl;
        }
    }
}
