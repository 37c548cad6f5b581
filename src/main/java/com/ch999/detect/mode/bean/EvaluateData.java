/*
 * Read-only holder of the valuation answer; the price is kept as text, not as a number.
 */
package com.ch999.detect.mode.bean;

/**
 * Answer of the valuation: the page that shows it.
 */
public class EvaluateData {
    private String linkUrl;
    private String price;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPrice() {
        return price;
    }
}
