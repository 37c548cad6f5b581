package com.ch999.home.model.bean;

/**
 * A product of the flash sale: its id, whether the user asked to be reminded of its start and
 * the button text that follows from it, and the seconds until its sale starts (with that start
 * as a clock time, once worked out).
 */
public class QiangGouProductBean {
    public int id;
    public boolean appointRemind;
    public String statusName;
    public long startTime;
    public String startTimeStr;

    public boolean isAppointRemind() {
        return appointRemind;
    }

    public void setAppointRemind(boolean appointRemind) {
        this.appointRemind = appointRemind;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }
}
