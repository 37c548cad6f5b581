/*
 * Turns the bargain floor's JSON object into a bean through getBean; the getters only hand back
 * what Gson wrote.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

/**
 * The user's bargain floor.
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class MyBargainModelBean {
    private String titleImage;
    private String moreTitle;
    private String moreLink;
    private List<BargainProductBean> myBargainList;

    public String getTitleImage() {
        return titleImage;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public String getMoreLink() {
        return moreLink;
    }

    /** The products the user is bargaining for. */
    public List<BargainProductBean> getMyBargainList() {
        return myBargainList;
    }

    /**
     * Null input gives null. Otherwise the object's text goes to a fresh Gson, and any parse error
     * is printed and also gives null, so callers cannot tell a bad floor from an absent one. An
     * object with none of the keys gives a bean whose fields, the list included, are null.
     */
    public static MyBargainModelBean getBean(JSONObject json) {
        if (json == null || json.toString().isEmpty() || "null".equals(json.toString())) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), MyBargainModelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
