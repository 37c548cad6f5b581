package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Holiday countdown of the recommend page: its title and the time it ends.
 */
public class HoldayCountBean {
    private String title;
    private long endTime;

    public HoldayCountBean(JSONObject object) {
        if (object == null) {
            return;
        }
        title = object.optString("title");
        endTime = object.optLong("endTime");
    }
}
