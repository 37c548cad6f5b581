/*
 * One list row whose type is final, so a row never changes kind, while object and extra have
 * setters. extra is null unless setExtra is called, because the constructor takes only type and
 * object.
 */
package com.ch999.user.model;

/** One row of the VIP club list: its kind and its data (filled later for placeholder rows). */
public class VipShowBean {
    private final int type;
    private Object object;
    private Object extra;

    public VipShowBean(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() { return type; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public Object getExtra() { return extra; }
    public void setExtra(Object extra) { this.extra = extra; }
}
