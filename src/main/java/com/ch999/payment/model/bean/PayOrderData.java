/*
 * Holds an order as the server returns it: contact details, delivery data, order totals and flags,
 * the product lines with their attached items, and log entries. Each nested type is a plain holder
 * with getters and setters and no logic, so its values are only as valid as the data that filled
 * them. Every class implements Serializable, which lets the whole tree be passed as one
 * serializable object. A nested field whose type did not implement it would make serializing the
 * outer object fail.
 */
package com.ch999.payment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields keep Java defaults: objects and lists are null and iscrowd is false, so readers
 * need a null check on every object getter.
 */
public class PayOrderData implements Serializable {

    private LinkmanEntity linkman;
    /**
     * Logistics and Logs start with a capital letter while their accessors are getLogistics and
     * getLogs. A mapper that reads fields sees the capitalised names, and one that reads accessors
     * sees logistics and logs.
     */
    private LogisticsEntity Logistics;
    private OrderInfoEntity orderInfo;
    private boolean iscrowd;
    private List<ProductInventoryEntity> productInventory;
    private List<LogsEntity> Logs;

    public LinkmanEntity getLinkman() {
        return linkman;
    }

    public LogisticsEntity getLogistics() {
        return Logistics;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * order; getProductInventory behaves the same way.
     */
    public List<LogsEntity> getLogs() {
        return Logs;
    }

    public OrderInfoEntity getOrderInfo() {
        return orderInfo;
    }

    public List<ProductInventoryEntity> getProductInventory() {
        return productInventory;
    }

    /**
     * The is-prefixed getter makes the bean property iscrowd, which matches the field name.
     */
    public boolean isIscrowd() {
        return iscrowd;
    }

    public void setIscrowd(boolean iscrowd) {
        this.iscrowd = iscrowd;
    }

    public void setLinkman(LinkmanEntity linkman) {
        this.linkman = linkman;
    }

    public void setLogistics(LogisticsEntity logistics) {
        Logistics = logistics;
    }

    public void setLogs(List<LogsEntity> logs) {
        Logs = logs;
    }

    public void setOrderInfo(OrderInfoEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setProductInventory(List<ProductInventoryEntity> productInventory) {
        this.productInventory = productInventory;
    }

    /**
     * Contact details of the order, all kept as strings exactly as set, with no format checks.
     */
    public static class LinkmanEntity implements Serializable {
        private String sub_adds;
        private String sub_mobile;
        private String sub_to;
        public String getSub_adds() {
            return sub_adds;
        }

        public String getSub_mobile() {
            return sub_mobile;
        }

        public String getSub_to() {
            return sub_to;
        }

        public void setSub_adds(String sub_adds) {
            this.sub_adds = sub_adds;
        }

        public void setSub_mobile(String sub_mobile) {
            this.sub_mobile = sub_mobile;
        }

        public void setSub_to(String sub_to) {
            this.sub_to = sub_to;
        }

    }

    /**
     * Only price is numeric here. The other fields, kuaidiList included, stay strings as received
     * and are not split or parsed by this class.
     */
    public static class LogisticsEntity implements Serializable {

        private String kuaidiList;
        private String sub_send;
        private double price;
        private String kuaidi;
        private String sub_pay;

        public String getKuaidi() {
            return kuaidi;
        }

        public String getKuaidiList() {
            return kuaidiList;
        }

        public double getPrice() {
            return price;
        }

        public String getSub_pay() {
            return sub_pay;
        }

        public String getSub_send() {
            return sub_send;
        }

        public void setKuaidi(String kuaidi) {
            this.kuaidi = kuaidi;
        }

        public void setKuaidiList(String kuaidiList) {
            this.kuaidiList = kuaidiList;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSub_pay(String sub_pay) {
            this.sub_pay = sub_pay;
        }

        public void setSub_send(String sub_send) {
            this.sub_send = sub_send;
        }

    }

    /**
     * One log entry of the order. dtime is kept as a string, so sorting or date arithmetic needs
     * the caller to parse it first.
     */
    public static class LogsEntity implements Serializable {
        private String inuser;
        private String dtime;
        private String comment;

        public String getComment() {
            return comment;
        }

        public String getDtime() {
            return dtime;
        }

        public String getInuser() {
            return inuser;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public void setInuser(String inuser) {
            this.inuser = inuser;
        }

    }

    /**
     * The amounts allPrice, fee, reduce and havePrice are doubles that default to 0 when unset,
     * which reads the same as a real zero. No relation between them is computed here.
     */
    public static class OrderInfoEntity implements Serializable {
        /**
         * sub_check and sub_check_cn are set separately, and nothing in this class keeps them in
         * step.
         */
        private int sub_check;
        private double fee;
        private String sub_date;
        private int sub_number;
        private double allPrice;
        /**
         * Each flag stays false unless its setter is called; the getters add an extra is prefix,
         * as in isIspj.
         */
        private boolean ispj;
        private boolean isqx;
        private boolean iszf;
        private String sub_check_cn;
        private boolean isbx;
        private double reduce;
        private double havePrice;

        public double getAllPrice() {
            return allPrice;
        }

        public double getFee() {
            return fee;
        }

        public double getHavePrice() {
            return havePrice;
        }

        public double getReduce() {
            return reduce;
        }

        public int getSub_check() {
            return sub_check;
        }

        public String getSub_check_cn() {
            return sub_check_cn;
        }

        public String getSub_date() {
            return sub_date;
        }

        public int getSub_number() {
            return sub_number;
        }

        public boolean isIsbx() {
            return isbx;
        }

        public boolean isIspj() {
            return ispj;
        }

        public boolean isIsqx() {
            return isqx;
        }

        public boolean isIszf() {
            return iszf;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setHavePrice(double havePrice) {
            this.havePrice = havePrice;
        }

        public void setIsbx(boolean isbx) {
            this.isbx = isbx;
        }

        public void setIspj(boolean ispj) {
            this.ispj = ispj;
        }

        public void setIsqx(boolean isqx) {
            this.isqx = isqx;
        }

        public void setIszf(boolean iszf) {
            this.iszf = iszf;
        }

        public void setReduce(double reduce) {
            this.reduce = reduce;
        }

        public void setSub_check(int sub_check) {
            this.sub_check = sub_check;
        }

        public void setSub_check_cn(String sub_check_cn) {
            this.sub_check_cn = sub_check_cn;
        }

        public void setSub_date(String sub_date) {
            this.sub_date = sub_date;
        }

        public void setSub_number(int sub_number) {
            this.sub_number = sub_number;
        }

    }

    /**
     * One product line of the order. basket_count is an int, price and reduce are doubles, and
     * zenping holds the attached items.
     */
    public static class ProductInventoryEntity implements Serializable {
        private double reduce;
        private int ppriceid;

        public int getPpriceid() {
            return ppriceid;
        }

        private int basket_count;
        private String product_img;
        /**
         * Null when no attached items were set; getZenping returns this list itself.
         */
        private List<ZenpingEntity> zenping;
        private double price;
        private String product_name;
        private String product_color;
        public int getBasket_count() {
            return basket_count;
        }

        public double getPrice() {
            return price;
        }

        public double getReduce() {
            return reduce;
        }

        public String getProduct_color() {
            return product_color;
        }

        public String getProduct_img() {
            return product_img;
        }

        public List<ZenpingEntity> getZenping() {
            return zenping;
        }

        public String getProduct_name() {
            return product_name;
        }
        public void setBasket_count(int basket_count) {
            this.basket_count = basket_count;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReduce(double reduce) {
            this.reduce = reduce;
        }

        public void setProduct_color(String product_color) {
            this.product_color = product_color;
        }

        public void setProduct_img(String product_img) {
            this.product_img = product_img;
        }

        public void setPpriceid(int ppriceid) {
            this.ppriceid = ppriceid;
        }

        public void setZenping(List<ZenpingEntity> zenping) {
            this.zenping = zenping;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * Has the product-line fields except reduce and color, and adds type as a string. It
         * implements Serializable so a product line carrying these items can be serialized along
         * with it.
         */
        public static class ZenpingEntity implements Serializable {
            private String type;
            private int basket_count;
            private String product_img;
            private double price;
            private String product_name;
            private int ppriceid;

            public int getBasket_count() {
                return basket_count;
            }

            public int getPpriceid() {
                return ppriceid;
            }

            public double getPrice() {
                return price;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getType() {
                return type;
            }

            public void setBasket_count(int basket_count) {
                this.basket_count = basket_count;
            }

            public void setPpriceid(int ppriceid) {
                this.ppriceid = ppriceid;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
