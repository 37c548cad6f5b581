/*
 * The date is fixed at construction and has no setter, while recordBeans is filled later. Each
 * RecordBean fixes its shop and ppid and lets only duration change, so a record is updated in
 * place as the same product is tried again.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * The demo-machine trial records of one day: per product and shop, how long it was tried.
 * Stored as JSON in the app config, one entity per date.
 */
public class ModelMachineRecordEntity {

    private String date;
    /**
     * Null until setRecordBeans is called, since the constructor sets only date.
     */
    private List<RecordBean> recordBeans;

    public ModelMachineRecordEntity(String date) {
        this.date = date;
    }

    public List<RecordBean> getRecordBeans() {
        return recordBeans;
    }

    public void setRecordBeans(List<RecordBean> recordBeans) {
        this.recordBeans = recordBeans;
    }

    public static class RecordBean {

        private String shopid;
        private String ppid;
        /**
         * Changing it means reading getDuration, adding the new time and writing the sum back
         * through setDuration.
         */
        private long duration;

        public RecordBean(String shopid, String ppid, long duration) {
            this.shopid = shopid;
            this.ppid = ppid;
            this.duration = duration;
        }

        public String getShopid() {
            return shopid;
        }

        public String getPpid() {
            return ppid;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
