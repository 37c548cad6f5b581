package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Order progress entries of the recommend page.
 * Each entry of the array is read with Gson; entries that do not parse are skipped.
 */
public class OrderContent {

    public static List<OrderContent> getList(JSONArray array) {
        List<OrderContent> list = new ArrayList<>();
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
                list.add(gson.fromJson(item.toString(), OrderContent.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
