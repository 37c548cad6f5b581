/*
 * Holds two nested record types of an order, each a set of private fields behind getters and
 * setters with no checks, so an unset String stays null and an unset int stays 0. LogsBean carries
 * one log line as raw strings, and SubCh999UserListBean carries one staff member; because it is
 * Serializable it can be written whole into an extra.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * An order as the old user-centre interface describes it; the pages here use only its
 * log entries and the staff who served it.
 */
public class OrderData {

    /**
     * One log line of the order: its text (or, for delivery photos, a JSON array of pictures),
     * when it was written and by whom ("PIC" marks a photo entry).
     */
    public static class LogsBean {
        private String comment;
        /**
         * Kept as the raw text received; nothing here parses it into a time.
         */
        private String dtime;
        private String inUser;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public String getInUser() {
            return inUser;
        }

        public void setInUser(String inUser) {
            this.inUser = inUser;
        }
    }


    /**
     * A staff member who served the order: id, job, name and portrait. Passed between pages
     * as the "data" extra.
     */
    public static class SubCh999UserListBean implements Serializable {
        /**
         * Every field is a primitive or a String, so serialization covers them all; a new field of
         * a non-serializable type would make writing this bean fail.
         */
        private int ch999_id;
        private int job;
        private String ch999_name;
        private String headImg;

        public int getCh999_id() {
            return ch999_id;
        }

        public void setCh999_id(int ch999_id) {
            this.ch999_id = ch999_id;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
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
    }
}
