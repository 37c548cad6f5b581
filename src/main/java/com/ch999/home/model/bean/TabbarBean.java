/*
 * Parses the tab entries by hand with org.json rather than Gson. getList walks the array, copies
 * the three texts and the image list of each entry, and returns plain beans.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab entry sent with the floors: title, link and its images (normal, then selected).
 */
public class TabbarBean {
    private String id;
    private String title;
    private String link;
    /**
     * Set at construction, so getImagePath never returns null, and an entry without images leaves
     * it empty.
     */
    private List<String> imagePath = new ArrayList<>();

    public static List<TabbarBean> getList(JSONArray array) {
        List<TabbarBean> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the result can be shorter than the
            // array.
            if (object == null) {
                continue;
            }
            TabbarBean bean = new TabbarBean();
            // optString gives an empty string for a missing key, so these fields are never null
            // for beans built here.
            bean.id = object.optString("id");
            bean.title = object.optString("title");
            bean.link = object.optString("link");
            JSONArray images = object.optJSONArray("imagePath");
            if (images != null) {
                for (int j = 0; j < images.length(); j++) {
                    bean.imagePath.add(images.optString(j));
                }
            }
            list.add(bean);
        }
        return list;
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

    public List<String> getImagePath() {
        return imagePath;
    }

    @Override
    public String toString() {
        return "TabbarBean{title=" + title + ", link=" + link + "}";
    }
}
