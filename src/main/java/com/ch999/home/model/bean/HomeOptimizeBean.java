/*
 * Holds the optimized-products floor's title, more link, product entries and background entries,
 * parsed from JSON text by Gson. HomeStyleBean creates an empty bean for style 11001 and stores
 * only the background entries through setMyBgList, so title, moreLink and product stay null there.
 */
package com.ch999.home.model.bean;

import java.util.List;

import com.google.gson.Gson;

/**
 * Optimized-products floor of the recommend page.
 * Read with Gson from the floor JSON; null when there is nothing to read or it does not parse.
 */
public class HomeOptimizeBean {
    private List<CommonProductBean> product;
    private List<CommonProductBean> myBgList;
    private String title;
    private String moreLink;

    public String getTitle() {
        return title;
    }

    /** The page of all optimized products (the floor's "more" and its pull to the end). */
    public String getMoreLink() {
        return moreLink;
    }

    /** The optimized products. */
    public List<CommonProductBean> getProduct() {
        return product;
    }

    /** The floor's own background pictures, kept when its products are replaced. */
    public List<CommonProductBean> getMyBgList() {
        return myBgList;
    }

    public void setMyBgList(List<CommonProductBean> myBgList) {
        this.myBgList = myBgList;
    }

    public static HomeOptimizeBean getBean(String json) {
        // Text that is null, empty, the word null or not valid JSON for this shape gives null
        // rather than an exception.
        if (json == null || json.toString().isEmpty() || "null".equals(json.toString())) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), HomeOptimizeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
