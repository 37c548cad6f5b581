/*
 * Holds a list of side-bar entries that callers build with the setters and then pass on whole. The
 * entries expose setters only, so nothing in this class reads their values back.
 */
package com.ch999.home.model.bean;

import java.util.List;

/**
 * Home page data posted to the app shell: the side bar icons built from the bottom tabs (per tab,
 * one entry with the normal image, then one with the selected image).
 */
public class HomeData {
    private List<SidebariconEntity> sidebaricon;

    public List<SidebariconEntity> getSidebaricon() {
        return sidebaricon;
    }

    public void setSidebaricon(List<SidebariconEntity> sidebaricon) {
        this.sidebaricon = sidebaricon;
    }

    /**
     * One side-bar entry with four string fields, each null until its setter runs.
     */
    public static class SidebariconEntity {
        private String advId;
        private String imgurl;
        private String activitytitle;
        private String url;

        public void setAdvId(String advId) {
            this.advId = advId;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setActivitytitle(String activitytitle) {
            this.activitytitle = activitytitle;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
