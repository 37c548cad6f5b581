/*
 * Builds the user's model entries from a JSON array through getList; each bean holds only the
 * picture, name, price and link as read.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own model found on the device, with its recycle price (the recycle floor, style 16).
 * Each entry of the array is read with Gson; entries that do not parse are skipped.
 */
public class RecyclerMobileBean {
    private String img;
    private String productName;
    private String price;
    private String link;

    public String getImg() {
        return img;
    }

    public String getProductName() {
        return productName;
    }

    /** The recycle price offered for the model. */
    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }

    /**
     * Always returns a list, empty for a null array, in array order. One Gson reads every entry
     * from its text; an entry it cannot read is printed and left out without stopping the rest.
     */
    public static List<RecyclerMobileBean> getList(JSONArray array) {
        List<RecyclerMobileBean> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null) {
                continue;
            }
            try {
                list.add(gson.fromJson(item.toString(), RecyclerMobileBean.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
