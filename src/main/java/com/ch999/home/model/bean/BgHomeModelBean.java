/*
 * Turns a floor's JSON object into a BgHomeModelBean through Gson, and gives null for a missing,
 * empty or unparsable object.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONObject;/**
 * Topic float of the home page.
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class BgHomeModelBean {

    public static BgHomeModelBean getBean(JSONObject json) {
        // A null object, or one whose text is empty or the word null, returns null before Gson
        // runs.
        if (json == null || json.toString().isEmpty() || "null".equals(json.toString())) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), BgHomeModelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
