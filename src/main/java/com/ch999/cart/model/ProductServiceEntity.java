/*
 * Pairs a list of PririlixServiceBean services, a type nested in CartProductSpecData, with one
 * accessory text; the list is stored and returned as given, and both fields are null until set.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * The services that can be chosen for one order line, with the text shown above them.
 */
public class ProductServiceEntity {
    private List<CartProductSpecData.PririlixServiceBean> service;
    private String accessoryText;

    public List<CartProductSpecData.PririlixServiceBean> getService() {
        return this.service;
    }

    public void setService(List<CartProductSpecData.PririlixServiceBean> service) {
        this.service = service;
    }

    public String getAccessoryText() {
        return this.accessoryText;
    }

    public void setAccessoryText(String accessoryText) {
        this.accessoryText = accessoryText;
    }
}
