/*
 * Reads the drop-down float's image, link and size from floor JSON with Gson, which fills the
 * private fields directly. There are no setters, so the values come only from getBean.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Drop-down float (second floor) of the home page: its image, the link it opens and the image
 * size as "width,height".
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class DropDownFloatBean {
    private String image;
    private String link;
    private String size;

    public static DropDownFloatBean getBean(JSONObject json) {
        // An object with no keys returns null instead of a bean whose three fields would all be
        // null.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), DropDownFloatBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getSize() {
        return size;
    }
}
