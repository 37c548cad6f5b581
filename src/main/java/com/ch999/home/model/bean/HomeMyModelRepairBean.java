package com.ch999.home.model.bean;

import com.google.gson.Gson;

/**
 * Repair faults of the user's own model floor.
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class HomeMyModelRepairBean {

    public static HomeMyModelRepairBean getBean(String json) {
        if (json == null || json.toString().isEmpty() || "null".equals(json.toString())) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), HomeMyModelRepairBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
