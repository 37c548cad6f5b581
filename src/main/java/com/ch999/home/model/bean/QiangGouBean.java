/*
 * Groups one flash-sale day as public fields with no accessors, so callers read tab, products and
 * categories directly and may change them in place.
 */
package com.ch999.home.model.bean;

import java.util.List;

/**
 * One day of the flash-sale floor: its date tab, the products on sale that day and the categories
 * they fall in (none on a day without a category bar).
 */
public class QiangGouBean {
    public TabBean tab;
    public List<QiangGouProductBean> products;
    public List<QiangGouCategoryBean> categories;

    /** A date tab: its title (the day), its state text ("已结束", "即将开始" ...) and whether it is today. */
    public static class TabBean {
        public String title;
        public String description;
        public boolean isToday;
    }
}
