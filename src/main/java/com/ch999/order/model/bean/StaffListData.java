/*
 * Holds one page of a staff ranking as a list of ItemsBean, each a bare set of fields behind
 * getters and setters. The page carries no page number or total, so whoever asks for pages must
 * track paging; items is null when unset.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * One page of a staff ranking.
 */
public class StaffListData {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }


    /**
     * One ranked staff member; a rank of -1 means not ranked.
     */
    public static class ItemsBean {
        private int ch999_id;
        private String ch999_name;
        private String headImg;
        private String areaName;
        /**
         * A string, so sorting by it needs a parse first; as text, "9.5" sorts after "10".
         */
        private String points;
        /**
         * An int, so a missing rank reads as 0, not -1; only an explicit -1 marks unranked.
         */
        private int ranks;

        public int getCh999_id() {
            return ch999_id;
        }

        public void setCh999_id(int ch999_id) {
            this.ch999_id = ch999_id;
        }

        public String getCh999_name() {
            return ch999_name;
        }

        public void setCh999_name(String ch999_name) {
            this.ch999_name = ch999_name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public int getRanks() {
            return ranks;
        }

        public void setRanks(int ranks) {
            this.ranks = ranks;
        }
    }
}
