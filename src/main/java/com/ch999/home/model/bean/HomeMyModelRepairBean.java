/*
 * Holds a model's repair faults, the floor's background entries, and the repair and model names,
 * parsed from JSON text by Gson in getBean. setMyBgList lets a caller store the floor's own
 * entries in a bean it created. HomeStyleBean does this for styles 37 and 38, and fault stays null
 * in those beans.
 */
package com.ch999.home.model.bean;

import java.util.List;

import com.google.gson.Gson;

/**
 * Repair faults of the user's own model floor.
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class HomeMyModelRepairBean {
    private List<CommonProductBean> fault;
    private List<CommonProductBean> myBgList;
    private String repairName;
    private String link;
    private String modelName;

    /** The faults of the model that may be repaired. */
    public List<CommonProductBean> getFault() {
        return fault;
    }

    /** The floor's own background pictures, kept when its faults are replaced. */
    public List<CommonProductBean> getMyBgList() {
        return myBgList;
    }

    public void setMyBgList(List<CommonProductBean> myBgList) {
        this.myBgList = myBgList;
    }

    /** The repair's name, shown over its faults (style 51). */
    public String getRepairName() {
        return repairName;
    }

    /** The page the repair's name opens. */
    public String getLink() {
        return link;
    }

    /** The user's model the faults are for. */
    public String getModelName() {
        return modelName;
    }

    public static HomeMyModelRepairBean getBean(String json) {
        // Null, empty or the word null returns null. Otherwise Gson builds the bean, and a parse
        // error is logged and also gives null, so callers must check for null either way.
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
