/*
 * Holds one headline as read, with getters only. A missing type or pageView reads as 0, and a type
 * of 0 is none of the three kinds, so callers branch on type before choosing a layout.
 */
package com.ch999.home.model.bean;

/**
 * A headline (news) record: its id, title, link and pictures, its kind (1 an article link, 2 a
 * picture story, 3 a video) and how often it was read.
 */
public class ToutiaoBean {
    private int id;
    private String title;
    private String url;
    private String picture;
    private String imagePath;
    private int type;
    private int pageView;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPicture() {
        return picture;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getType() {
        return type;
    }

    public int getPageView() {
        return pageView;
    }
}
