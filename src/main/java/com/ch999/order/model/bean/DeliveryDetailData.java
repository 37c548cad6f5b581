/*
 * Nests the delivery answer three levels deep: the root holds steps and contact links, each step
 * holds log lines, and a log line may hold a carrier link. All types are mutable holders whose
 * getters return the stored reference, so a list read from a getter is the same object held here,
 * and changes to it show through. Every object and list field starts null until set, so a reader
 * must check each level before walking down to the next.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * The delivery of an order as the logistics interface gives it: its steps (each with log lines)
 * and the contact links (call, copy the number, open a page).
 */
public class DeliveryDetailData {
    /**
     * Null until set, and a missing step list is a different value from an empty one. The steps
     * and the links are set apart, so either list may be present without the other.
     */
    private List<OrderLogistics> orderLogistics;
    private List<Link> links;

    public List<OrderLogistics> getOrderLogistics() {
        return orderLogistics;
    }

    public void setOrderLogistics(List<OrderLogistics> orderLogistics) {
        this.orderLogistics = orderLogistics;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }


    /**
     * One step of the delivery, labelled, with its log lines.
     */
    public static class OrderLogistics {
        private String label;
        /**
         * Null until set, so a step with no lines may hold either null or an empty list, and a
         * reader must handle both.
         */
        private List<Log> logs;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<Log> getLogs() {
            return logs;
        }

        public void setLogs(List<Log> logs) {
            this.logs = logs;
        }
    }


    /**
     * One log line; a line with a carrier tracking number can open its history.
     */
    public static class Log {
        private String label;
        private String time;
        /**
         * Null on a line that carries no parcel; within Log this field is the only way to reach a
         * carrier and tracking number.
         */
        private LogisticsDetailLink logisticsDetailLink;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public LogisticsDetailLink getLogisticsDetailLink() {
            return logisticsDetailLink;
        }

        public void setLogisticsDetailLink(LogisticsDetailLink logisticsDetailLink) {
            this.logisticsDetailLink = logisticsDetailLink;
        }


        /**
         * The carrier and tracking number of a parcel.
         */
        public static class LogisticsDetailLink {
            /**
             * Both values are stored as given with no format check, and each is null until set.
             */
            private String company;
            private String logisticsNo;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }
        }
    }


    /**
     * A contact entry: type says whether a tap calls the phone, copies the order number or opens
     * the link.
     */
    public static class Link {
        /**
         * A free-form String rather than an enum, so any value that is set is kept, and code that
         * branches on it must handle values it does not know.
         */
        private String type;
        private String label;
        private String icon;
        /**
         * phone, orderNo and link are independent fields, each null until set, and nothing here
         * ties any of them to the value of type.
         */
        private String phone;
        private String orderNo;
        private String link;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
