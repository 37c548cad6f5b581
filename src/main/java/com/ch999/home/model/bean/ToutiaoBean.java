package com.ch999.home.model.bean;

/**
 * A headline (news) record of the news tab.
 */
public class ToutiaoBean {
    private String id;
    private String title;
    private String link;
    private String imagePath;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImagePath() {
        return imagePath;
    }
}
