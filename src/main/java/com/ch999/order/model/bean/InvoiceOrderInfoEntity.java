/*
 * Wraps one String with no logic; it is null until set, so a caller has to handle null as well as
 * empty.
 */
package com.ch999.order.model.bean;

/**
 * What the server answers about an order that may be invoiced: the page that applies for
 * its invoice (empty when the caller's own link is to be used).
 */
public class InvoiceOrderInfoEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
