/*
 * Keeps the countdown as the raw string from the JSON, not parsed into a number. A null object
 * leaves it null, while a missing key gives an empty string.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Holiday countdown of the recommend page: the seconds left until the holiday starts, as sent.
 */
public class HoldayCountBean {
    private String toStartTime;

    public HoldayCountBean(JSONObject object) {
        if (object == null) {
            return;
        }
        toStartTime = object.optString("toStartTime");
    }

    public String getToStartTime() {
        return toStartTime;
    }
}
