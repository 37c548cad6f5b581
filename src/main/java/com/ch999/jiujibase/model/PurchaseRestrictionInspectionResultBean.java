/*
 * Plain holder of a state code and its message, filled through setters.
 */
package com.ch999.jiujibase.model;

/**
 * The result of a purchase-restriction check: state 0 passes, 1 asks the user to confirm the
 * message, 2 only shows it and stops the checkout.
 */
public class PurchaseRestrictionInspectionResultBean {

    /**
     * An unset state reads as 0, the passing value, so a response without it lets the checkout go
     * on.
     */
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
