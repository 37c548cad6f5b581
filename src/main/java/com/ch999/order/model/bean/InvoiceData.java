/*
 * One list row of invoice values: two ints that start at 0 and five Strings that start at null,
 * with no logic beyond get and set.
 */
package com.ch999.order.model.bean;

/**
 * One invoice of the user's list: its id, type (3 electronic, others paper), state, title,
 * kind, amount and date.
 */
public class InvoiceData {
    private int id;
    /**
     * Starts at 0 when never set, and a reader cannot tell that apart from a real 0.
     */
    private int invoiceType;
    private String statusName;
    private String name;
    private String kindName;
    /**
     * price and date are Strings kept as given, so any arithmetic or date sorting needs parsing
     * first.
     */
    private String price;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
