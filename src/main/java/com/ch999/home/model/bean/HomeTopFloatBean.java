/*
 * Holds a floating entry's id, title, link and image path, read with optString from a JSON object.
 * A null object leaves all four null, while a missing key gives an empty string.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * A floating entry of the home page (top float, shake advert).
 */
public class HomeTopFloatBean {
    private String id;
    private String title;
    private String link;
    private String imagePath;

    public HomeTopFloatBean(JSONObject object) {
        if (object == null) {
            return;
        }
        id = object.optString("id");
        title = object.optString("title");
        link = object.optString("link");
        imagePath = object.optString("imagePath");
    }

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
