/*
 * Holds the start-up values of the invoice page, and answers through isVisibility how one invoice
 * type should be shown. The visibility map is looked up by exact key, so a type must be named with
 * the same string the map uses. The default title is an InvoiceRiseData held by reference.
 */
package com.ch999.order.model.bean;

import java.util.Map;

/**
 * What the invoice page starts from: the user's default title, whether the personal title may
 * be chosen, which invoice types are shown (a View visibility per type, as the server sends it),
 * the notice, the service phone and the delivery text of paper invoices.
 */
public class InvoiceRiseDefaultData {
    /**
     * If these constants are passed to isVisibility, they must match the map's keys exactly, case
     * included, or the lookup finds nothing and returns 8.
     */
    public static final String PAPER = "paper";
    public static final String ELECTRONIC = "electronic";
    public static final String VALUE_ADD_TEXT = "valueAdd";

    private InvoiceRiseData defaultInvoice;
    private boolean headUpTypeFlag;
    private Map<String, Integer> visibility;
    private String notice;
    private String phone;
    private String expressText;

    /**
     * The visibility the server gives for an invoice type; a type it does not name stays hidden
     * (View.GONE).
     */
    public int isVisibility(String type) {
        // A null map, a missing key and a key mapped to null all end here as null.
        Integer value = visibility == null ? null : visibility.get(type);
        // value is unboxed only when it is not null, so the int result cannot throw here. For
        // example, with {paper=0}, isVisibility("paper") returns 0 and isVisibility("electronic")
        // returns 8.
        return value == null ? 8 : value;
    }

    public InvoiceRiseData getDefaultInvoice() {
        return defaultInvoice;
    }

    public void setDefaultInvoice(InvoiceRiseData defaultInvoice) {
        this.defaultInvoice = defaultInvoice;
    }

    public boolean getHeadUpTypeFlag() {
        return headUpTypeFlag;
    }

    public void setHeadUpTypeFlag(boolean headUpTypeFlag) {
        this.headUpTypeFlag = headUpTypeFlag;
    }

    public Map<String, Integer> getVisibility() {
        return visibility;
    }

    public void setVisibility(Map<String, Integer> visibility) {
        this.visibility = visibility;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExpressText() {
        return expressText;
    }

    public void setExpressText(String expressText) {
        this.expressText = expressText;
    }
}
