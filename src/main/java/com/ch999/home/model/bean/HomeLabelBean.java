/*
 * Reads the home page's tabs from a JSON array and, in the same pass, records in static fields
 * where the special tabs sit. The indexes are shared statics, so each getList call overwrites the
 * previous result. They are valid only for the list read most recently.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab (label) of the home page. The static indexes say at which tab position the special pages
 * stand; they are set while the labels are read, -1 when the list has no such tab.
 */
public class HomeLabelBean {
    /**
     * getList leaves homeIndex untouched, so it keeps its starting 0 unless assigned directly.
     */
    public static int homeIndex = 0;
    public static int qianggouIndex = -1;
    public static int pintuanIndex = -1;
    public static int bargainIndex = -1;
    public static int toplineIndex = -1;
    public static int newProIndex = -1;

    private String id;
    private String title;
    private String type;
    private String tabKey;
    private boolean noCache;

    public static List<HomeLabelBean> getList(JSONArray array) {
        List<HomeLabelBean> list = new ArrayList<>();
        // The reset happens before the null check, so even a null array leaves every special index
        // at -1.
        qianggouIndex = pintuanIndex = bargainIndex = toplineIndex = newProIndex = -1;
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            HomeLabelBean bean = new HomeLabelBean();
            bean.id = object.optString("id");
            bean.title = object.optString("title");
            bean.type = object.optString("type");
            bean.tabKey = object.optString("tabKey");
            bean.noCache = object.optBoolean("noCache");
            // The index is the position in the result list, not in the array, because skipped
            // non-object items do not count. For example, [5, {"type":"pintuan"}] gives
            // pintuanIndex 0.
            int index = list.size();
            // When two tabs share a type, the later one wins; an unknown or empty type changes no
            // index.
            switch (bean.type) {
                case "qianggou":
                    qianggouIndex = index;
                    break;
                case "pintuan":
                    pintuanIndex = index;
                    break;
                case "bargain":
                    bargainIndex = index;
                    break;
                case "topline":
                    toplineIndex = index;
                    break;
                case "newProduct":
                    newProIndex = index;
                    break;
                default:
                    break;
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

    public String getTabKey() {
        return tabKey;
    }

    public boolean isNoCache() {
        return noCache;
    }
}
