/*
 * Carries one invoice's full detail as twelve independent fields: three primitives that default to
 * 0 or false, and nine Strings that default to null. Nothing ties the fields together, so values
 * that belong together, such as the way of receiving and the e-mail, are set and read separately.
 */
package com.ch999.order.model.bean;

/**
 * The detail of one issued invoice, as the invoice pages read it: its type (3 electronic, others
 * paper), state, title, kind, tax number, amount, date, how it is received, the e-mail it went
 * to, a note, and whether it can be sent again.
 */
public class InvoiceDetailBean {
    /**
     * Starts at 0, so an id that was never set reads the same as an id of 0.
     */
    private int id;
    private int invoiceType;
    private String statusName;
    private String name;
    private String kindName;
    /**
     * Stored as a String, so the code's letters and any leading zeros stay as given.
     */
    private String creditCode;
    private String price;
    private String date;
    private String receiveWay;
    /**
     * Null until set, and nothing here checks its form or requires it for any receiveWay.
     */
    private String email;
    private String tips;
    /**
     * Defaults to false, so an instance never given this value reports through isCanSend that it
     * cannot be sent again.
     */
    private boolean canSend;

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

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getReceiveWay() {
        return receiveWay;
    }

    public void setReceiveWay(String receiveWay) {
        this.receiveWay = receiveWay;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isCanSend() {
        return canSend;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }
}
