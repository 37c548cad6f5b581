package com.ch999.imjiuji.realm.object;

/**
 * The kind of an order: its value and the label shown.
 */
public class IMOrderNameBean {
    public IMOrderNameBean() {
    }

    public IMOrderNameBean(String value, String label) {
        this.value = value;
        this.label = label;
    }

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
