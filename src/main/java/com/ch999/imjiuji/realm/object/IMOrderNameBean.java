/*
 * Pairs an order kind's value with its display name. The two-argument constructor sets both at
 * once; the no-argument one leaves both null, for the setters or a reflection-based reader to
 * fill.
 */
package com.ch999.imjiuji.realm.object;

/**
 * The kind of an order: its value and the name shown.
 */
public class IMOrderNameBean {
    public IMOrderNameBean() {
    }

    public IMOrderNameBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
