/*
 * Holds a parcel's tracking lines as pairs of time and text, both kept as the strings received.
 * Nothing here sorts, parses or checks them, and the list stays null until it is set.
 */
package com.ch999.order.model;

import java.util.List;

/**
 * The tracking history of one parcel at its carrier.
 */
public class WuliuLogs {
    private List<WuliuLogItem> logs;

    public List<WuliuLogItem> getLogs() {
        return logs;
    }

    public void setLogs(List<WuliuLogItem> logs) {
        this.logs = logs;
    }


    /**
     * One tracking line: when and what happened.
     */
    public static class WuliuLogItem {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
