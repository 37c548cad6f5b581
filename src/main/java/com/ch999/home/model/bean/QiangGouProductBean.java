/*
 * Holds one flash-sale product whose fields are public and also have getters, both giving the same
 * value. Only the remind flag, the status text and the start-time text can be set through methods;
 * everything else stays as read.
 */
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
    /**
     * Read as a count of seconds; startTimeStr is not derived from it here but set from outside.
     */
    public long startTime;
    public String startTimeStr;
    public String name;
    public String description;
    public String imagePath;
    public String price;
    public String originalPrice;
    /** Sold share in percent. */
    public int progress;
    /** 0 or below: not started (remind), 1-2: on sale, 3 and above: sold out. */
    public int statusCode;
    /** The shop's list price, shown struck through in place of originalPrice when above 0. */
    public String marketPrice;
    public int surplusCount;
    public String url;
    /** The id of the day's category it falls in. */
    public int categoryId;

    public String getMarketPrice() {
        return marketPrice;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isAppointRemind() {
        return appointRemind;
    }

    /**
     * Changes only the flag; statusName is set separately, so a caller that flips the reminder
     * also sets the matching text.
     */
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

    /**
     * Has no matching getter, so readers take the public field.
     */
    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }
}
